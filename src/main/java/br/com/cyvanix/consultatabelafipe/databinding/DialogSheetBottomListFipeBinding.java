/*
 * Holds typed references to the seven identified views of the dialog_sheet_bottom_list_fipe
 * layout, whose root is a ConstraintLayout. inflate builds the layout and always hands its root to
 * bind, and bind can also be called on its own with an existing tree. bind resolves every ID once
 * and stops at the first one it cannot find, so every returned instance has all seven fields set.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class DialogSheetBottomListFipeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is ConstraintLayout because bind casts the
   * given view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextTextPesquisar;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listPrincipais;

  @NonNull
  public final ProgressBar progressBarList;

  @NonNull
  public final TextView textTituloResultPesquisa;

  @NonNull
  public final TextView textTituloSpinnerList;

  /**
   * Only bind calls this, after its null checks. list and listPrincipais are both RecyclerViews,
   * so the compiler cannot catch those two arguments being swapped.
   */
  private DialogSheetBottomListFipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextTextPesquisar, @NonNull ImageView imageViewClose,
      @NonNull RecyclerView list, @NonNull RecyclerView listPrincipais,
      @NonNull ProgressBar progressBarList, @NonNull TextView textTituloResultPesquisa,
      @NonNull TextView textTituloSpinnerList) {
    this.rootView = rootView;
    this.editTextTextPesquisar = editTextTextPesquisar;
    this.imageViewClose = imageViewClose;
    this.list = list;
    this.listPrincipais = listPrincipais;
    this.progressBarList = progressBarList;
    this.textTituloResultPesquisa = textTituloResultPesquisa;
    this.textTituloSpinnerList = textTituloSpinnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBottomListFipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, leaving it to the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBottomListFipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. The
    // parent, when given, only decides the kind of layout parameters the root gets.
    View root = inflater.inflate(R.layout.dialog_sheet_bottom_list_fipe, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBottomListFipeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // IDs are checked in alphabetical order, and the first absent one ends the block with id set
    // to it. For example, if both list and listPrincipais were absent, list would be the one
    // named.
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listPrincipais;
      RecyclerView listPrincipais = ViewBindings.findChildViewById(rootView, id);
      if (listPrincipais == null) {
        break missingId;
      }

      id = R.id.progressBarList;
      ProgressBar progressBarList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarList == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new DialogSheetBottomListFipeBinding((ConstraintLayout) rootView,
          editTextTextPesquisar, imageViewClose, list, listPrincipais, progressBarList,
          textTituloResultPesquisa, textTituloSpinnerList);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
