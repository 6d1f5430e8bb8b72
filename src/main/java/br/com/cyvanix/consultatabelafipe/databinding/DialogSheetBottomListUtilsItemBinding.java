/*
 * Binds dialog_sheet_bottom_list_utils_item, a LinearLayout root containing an icon, a nested
 * LinearLayout, a RadioButton and a text view. inflate builds the tree and hands it to bind. bind
 * fetches the four children by ID and either throws with the first missing ID's name or returns an
 * instance whose fields are all set.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class DialogSheetBottomListUtilsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Looked up by its own ID, unlike rootView, which is simply the view passed to bind.
   */
  @NonNull
  public final LinearLayout linearLayoutClique;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView text;

  private DialogSheetBottomListUtilsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull LinearLayout linearLayoutClique,
      @NonNull RadioButton radioButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutClique = linearLayoutClique;
    this.radioButton = radioButton;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBottomListUtilsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBottomListUtilsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout parameters for that parent, while
    // adding the view is left to the caller or to the line below.
    View root = inflater.inflate(R.layout.dialog_sheet_bottom_list_utils_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBottomListUtilsItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order imageViewIcon, linearLayoutClique, radioButton, text, and the first
    // null ends the block. So a tree missing both radioButton and text reports radioButton.
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutClique;
      LinearLayout linearLayoutClique = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClique == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class fails this cast with ClassCastException.
      return new DialogSheetBottomListUtilsItemBinding((LinearLayout) rootView, imageViewIcon,
          linearLayoutClique, radioButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
