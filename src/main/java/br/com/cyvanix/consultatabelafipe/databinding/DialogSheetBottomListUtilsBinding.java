/*
 * Binds the dialog_sheet_bottom_list_utils layout, a LinearLayout with one RecyclerView and one
 * title text. inflate creates the layout and passes its root to bind, which fetches both children
 * by ID and throws, naming the missing one, if either is absent. Otherwise, the two public fields
 * and getRoot give direct access to the views.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class DialogSheetBottomListUtilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textTituloSpinnerList;

  private DialogSheetBottomListUtilsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView textTituloSpinnerList) {
    this.rootView = rootView;
    this.list = list;
    this.textTituloSpinnerList = textTituloSpinnerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBottomListUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBottomListUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root; the parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_sheet_bottom_list_utils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBottomListUtilsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The list is checked before the title, so if both are absent, the list's ID is the one named
    // in the exception.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textTituloSpinnerList;
      TextView textTituloSpinnerList = ViewBindings.findChildViewById(rootView, id);
      if (textTituloSpinnerList == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogSheetBottomListUtilsBinding((LinearLayout) rootView, list,
          textTituloSpinnerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
