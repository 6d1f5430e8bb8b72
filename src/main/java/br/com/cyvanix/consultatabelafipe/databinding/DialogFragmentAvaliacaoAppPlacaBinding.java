/*
 * Gives typed access to the views of the dialog_fragment_avaliacao_app_placa layout: two buttons,
 * an image and three text views under a LinearLayout root. Callers can use inflate, which builds
 * the layout and passes its root to bind, or they can call bind on a tree they already hold. bind
 * finds each child by ID once and throws if any child is absent. Once bind succeeds, the public
 * final fields replace repeated findViewById calls, and getRoot gives the view to show.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class DialogFragmentAvaliacaoAppPlacaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAvaliacao;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewAgradecimento;

  @NonNull
  public final TextView textViewMensagem;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * arguments are positional and several share a type, so swapping two Buttons or two TextViews in
   * the call would still compile but bind the wrong views.
   */
  private DialogFragmentAvaliacaoAppPlacaBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAvaliacao, @NonNull Button buttonCancelar,
      @NonNull ImageView imageView, @NonNull TextView textViewAgradecimento,
      @NonNull TextView textViewMensagem, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAvaliacao = buttonAvaliacao;
    this.buttonCancelar = buttonCancelar;
    this.imageView = imageView;
    this.textViewAgradecimento = textViewAgradecimento;
    this.textViewMensagem = textViewMensagem;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAvaliacaoAppPlacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAvaliacaoAppPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. The parent is still passed so that the root's layout attributes become parameters
    // suited to it; with the one-argument inflate there is no parent, so none are created.
    View root = inflater.inflate(R.layout.dialog_fragment_avaliacao_app_placa, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAvaliacaoAppPlacaBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of ID name, and a failure breaks out of the labeled block
    // with id still naming that view. For example, if textViewMensagem and textViewTitle were both
    // absent, textViewMensagem would be the one reported.
    missingId: {
      id = R.id.buttonAvaliacao;
      Button buttonAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvaliacao == null) {
        break missingId;
      }

      id = R.id.buttonCancelar;
      Button buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewAgradecimento;
      TextView textViewAgradecimento = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgradecimento == null) {
        break missingId;
      }

      id = R.id.textViewMensagem;
      TextView textViewMensagem = ViewBindings.findChildViewById(rootView, id);
      if (textViewMensagem == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new DialogFragmentAvaliacaoAppPlacaBinding((LinearLayout) rootView, buttonAvaliacao,
          buttonCancelar, imageView, textViewAgradecimento, textViewMensagem, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
