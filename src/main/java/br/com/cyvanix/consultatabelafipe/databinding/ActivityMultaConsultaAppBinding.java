/*
 * Binds the views of the activity_multa_consulta_app layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and end in
 * bind, and a caller that already holds an inflated root can pass it to bind directly. bind looks
 * up seven child views by ID in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException that names the first missing ID. Every field is final
 * and set once in the private constructor, so one binding always refers to the views of a single
 * inflated tree.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMultaConsultaAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot. bind casts the root to
   * ConstraintLayout only after all lookups succeed, so a root of another type still reports any
   * missing view first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabMultaFormSalvar;

  @NonNull
  public final LinearLayout linearLayoutContentGrupoMulta;

  @NonNull
  public final LinearLayout linearLayoutGroupHiddenMulta;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayoutMultaFormEstado;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewInfo;

  private ActivityMultaConsultaAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabMultaFormSalvar,
      @NonNull LinearLayout linearLayoutContentGrupoMulta,
      @NonNull LinearLayout linearLayoutGroupHiddenMulta, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout textInputLayoutMultaFormEstado, @NonNull TextView textView,
      @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.fabMultaFormSalvar = fabMultaFormSalvar;
    this.linearLayoutContentGrupoMulta = linearLayoutContentGrupoMulta;
    this.linearLayoutGroupHiddenMulta = linearLayoutGroupHiddenMulta;
    this.scrollView = scrollView;
    this.textInputLayoutMultaFormEstado = textInputLayoutMultaFormEstado;
    this.textView = textView;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMultaConsultaAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating.
   */
  @NonNull
  public static ActivityMultaConsultaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that
    // container while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.activity_multa_consulta_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root. The lookups run in field order and stop at the first view that
   * is absent.
   */
  @NonNull
  public static ActivityMultaConsultaAppBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed, and
    // the message below names exactly that view.
    missingId: {
      id = R.id.fabMultaFormSalvar;
      ExtendedFloatingActionButton fabMultaFormSalvar = ViewBindings.findChildViewById(rootView, id);
      if (fabMultaFormSalvar == null) {
        break missingId;
      }

      id = R.id.linearLayoutContentGrupoMulta;
      LinearLayout linearLayoutContentGrupoMulta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContentGrupoMulta == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupHiddenMulta;
      LinearLayout linearLayoutGroupHiddenMulta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupHiddenMulta == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMultaFormEstado;
      TextInputLayout textInputLayoutMultaFormEstado = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMultaFormEstado == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is what lets every field carry
      // @NonNull.
      return new ActivityMultaConsultaAppBinding((ConstraintLayout) rootView, fabMultaFormSalvar,
          linearLayoutContentGrupoMulta, linearLayoutGroupHiddenMulta, scrollView,
          textInputLayoutMultaFormEstado, textView, textViewInfo);
    }
    // getResourceName turns the numeric ID into its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
