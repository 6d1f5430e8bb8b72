/*
 * Binds the dialog_sheet_bottom_list_multa layout, a LinearLayout holding a search EditText, a
 * close image, one RecyclerView and two title texts. inflate creates the tree and calls bind, and
 * bind looks up the five children once, throwing with the missing view's name if any lookup fails.
 * A returned instance has all five public fields set and exposes its root through getRoot.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class DialogSheetBottomListMultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTextPesquisar;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textTituloResultPesquisa;

  @NonNull
  public final TextView textTituloSpinnerList;

  /**
   * Callable only from bind, so every reference stored here has already passed a null check.
   */
  private DialogSheetBottomListMultaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextTextPesquisar, @NonNull ImageView imageViewClose,
      @NonNull RecyclerView list, @NonNull TextView textTituloResultPesquisa,
      @NonNull TextView textTituloSpinnerList) {
    this.rootView = rootView;
    this.editTextTextPesquisar = editTextTextPesquisar;
    this.imageViewClose = imageViewClose;
    this.list = list;
    this.textTituloResultPesquisa = textTituloResultPesquisa;
    this.textTituloSpinnerList = textTituloSpinnerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBottomListMultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBottomListMultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so its return value is this layout's root;
    // attaching, when requested, is done just below.
    View root = inflater.inflate(R.layout.dialog_sheet_bottom_list_multa, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBottomListMultaBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves the block early with id set to the missing view. Because the checks
    // run alphabetically, a tree lacking both imageViewClose and list reports imageViewClose.
    missingId: {
      id = R.id.editTextTextPesquisar;
      EditText editTextTextPesquisar = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPesquisar == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // R.id.list is a single app-wide constant that other layouts' views use too. The lookup is
      // confined to rootView's tree, so it finds this layout's list.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textTituloResultPesquisa;
      TextView textTituloResultPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (textTituloResultPesquisa == null) {
        break missingId;
      }

      id = R.id.textTituloSpinnerList;
      TextView textTituloSpinnerList = ViewBindings.findChildViewById(rootView, id);
      if (textTituloSpinnerList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSheetBottomListMultaBinding((LinearLayout) rootView, editTextTextPesquisar,
          imageViewClose, list, textTituloResultPesquisa, textTituloSpinnerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
