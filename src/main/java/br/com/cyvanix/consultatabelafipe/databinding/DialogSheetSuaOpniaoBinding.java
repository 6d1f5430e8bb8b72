/*
 * Binds the dialog_sheet_sua_opniao layout, a LinearLayout root with fifteen identified views:
 * five buttons, an EditText, three images, three nested LinearLayouts and three text views.
 * inflate creates the layout and passes its root to bind, and bind can also be used on a tree
 * built elsewhere. bind looks up each ID once, in alphabetical order, and at the first absent view
 * throws with that view's resource name, so a returned instance never has an unset field. Callers
 * then use the public final fields and getRoot instead of their own lookups.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class DialogSheetSuaOpniaoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as the LinearLayout that bind casts its argument to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAvaliarNaLoja;

  @NonNull
  public final Button buttonEnviarFeedBack;

  @NonNull
  public final Button buttonFechar;

  @NonNull
  public final Button buttonTenhoNao;

  @NonNull
  public final Button buttonTenhoSim;

  @NonNull
  public final EditText editTextTextFeedback;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewDislike;

  @NonNull
  public final ImageView imageViewLike;

  /**
   * These nested layouts are found by their own IDs, unlike rootView, which is the view given to
   * bind.
   */
  @NonNull
  public final LinearLayout linearLayoutDislike;

  @NonNull
  public final LinearLayout linearLayoutLike;

  @NonNull
  public final LinearLayout linearLayoutTemCerteza;

  @NonNull
  public final TextView textFeedbak;

  @NonNull
  public final TextView textTituloMensagem;

  @NonNull
  public final TextView textTituloSpinnerList;

  /**
   * Takes sixteen positional parameters: five Buttons, three ImageViews, three TextViews and four
   * LinearLayouts counting the root. Swapping two of the same type in the call from bind would
   * still compile but bind the wrong views. Only bind calls this, after checking every view.
   */
  private DialogSheetSuaOpniaoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAvaliarNaLoja, @NonNull Button buttonEnviarFeedBack,
      @NonNull Button buttonFechar, @NonNull Button buttonTenhoNao, @NonNull Button buttonTenhoSim,
      @NonNull EditText editTextTextFeedback, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewDislike, @NonNull ImageView imageViewLike,
      @NonNull LinearLayout linearLayoutDislike, @NonNull LinearLayout linearLayoutLike,
      @NonNull LinearLayout linearLayoutTemCerteza, @NonNull TextView textFeedbak,
      @NonNull TextView textTituloMensagem, @NonNull TextView textTituloSpinnerList) {
    this.rootView = rootView;
    this.buttonAvaliarNaLoja = buttonAvaliarNaLoja;
    this.buttonEnviarFeedBack = buttonEnviarFeedBack;
    this.buttonFechar = buttonFechar;
    this.buttonTenhoNao = buttonTenhoNao;
    this.buttonTenhoSim = buttonTenhoSim;
    this.editTextTextFeedback = editTextTextFeedback;
    this.imageViewClose = imageViewClose;
    this.imageViewDislike = imageViewDislike;
    this.imageViewLike = imageViewLike;
    this.linearLayoutDislike = linearLayoutDislike;
    this.linearLayoutLike = linearLayoutLike;
    this.linearLayoutTemCerteza = linearLayoutTemCerteza;
    this.textFeedbak = textFeedbak;
    this.textTituloMensagem = textTituloMensagem;
    this.textTituloSpinnerList = textTituloSpinnerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetSuaOpniaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetSuaOpniaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's root and not the parent.
    // The parent, if any, only decides the kind of layout parameters created.
    View root = inflater.inflate(R.layout.dialog_sheet_sua_opniao, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetSuaOpniaoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the block with id left on that view. With fifteen checks in
    // alphabetical order, a tree lacking both buttonTenhoSim and imageViewLike reports only
    // buttonTenhoSim; once that view exists, the next run reports imageViewLike.
    missingId: {
      id = R.id.buttonAvaliarNaLoja;
      Button buttonAvaliarNaLoja = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvaliarNaLoja == null) {
        break missingId;
      }

      id = R.id.buttonEnviarFeedBack;
      Button buttonEnviarFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarFeedBack == null) {
        break missingId;
      }

      id = R.id.buttonFechar;
      Button buttonFechar = ViewBindings.findChildViewById(rootView, id);
      if (buttonFechar == null) {
        break missingId;
      }

      id = R.id.buttonTenhoNao;
      Button buttonTenhoNao = ViewBindings.findChildViewById(rootView, id);
      if (buttonTenhoNao == null) {
        break missingId;
      }

      id = R.id.buttonTenhoSim;
      Button buttonTenhoSim = ViewBindings.findChildViewById(rootView, id);
      if (buttonTenhoSim == null) {
        break missingId;
      }

      id = R.id.editTextTextFeedback;
      EditText editTextTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextFeedback == null) {
        break missingId;
      }

      // imageViewClose and textTituloSpinnerList are also ID names in other layouts. IDs are
      // app-wide constants, but the lookup only searches rootView's tree.
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewDislike;
      ImageView imageViewDislike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDislike == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.linearLayoutDislike;
      LinearLayout linearLayoutDislike = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDislike == null) {
        break missingId;
      }

      id = R.id.linearLayoutLike;
      LinearLayout linearLayoutLike = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLike == null) {
        break missingId;
      }

      id = R.id.linearLayoutTemCerteza;
      LinearLayout linearLayoutTemCerteza = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTemCerteza == null) {
        break missingId;
      }

      id = R.id.textFeedbak;
      TextView textFeedbak = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbak == null) {
        break missingId;
      }

      id = R.id.textTituloMensagem;
      TextView textTituloMensagem = ViewBindings.findChildViewById(rootView, id);
      if (textTituloMensagem == null) {
        break missingId;
      }

      id = R.id.textTituloSpinnerList;
      TextView textTituloSpinnerList = ViewBindings.findChildViewById(rootView, id);
      if (textTituloSpinnerList == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded at this point; the cast then requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new DialogSheetSuaOpniaoBinding((LinearLayout) rootView, buttonAvaliarNaLoja,
          buttonEnviarFeedBack, buttonFechar, buttonTenhoNao, buttonTenhoSim, editTextTextFeedback,
          imageViewClose, imageViewDislike, imageViewLike, linearLayoutDislike, linearLayoutLike,
          linearLayoutTemCerteza, textFeedbak, textTituloMensagem, textTituloSpinnerList);
    }
    // Converts the int saved in id into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
