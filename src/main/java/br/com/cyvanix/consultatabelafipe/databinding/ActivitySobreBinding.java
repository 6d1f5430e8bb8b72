/*
 * Binds the views of the activity_sobre layout to typed fields: a floating action button, an image
 * and four text views. Both inflate overloads end in bind, and bind can also wrap a tree the
 * caller inflated elsewhere. bind looks up the six children by ID in order and returns a binding
 * only if all are present. Otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivitySobreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts it to ConstraintLayout only
   * once all six children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabFipeConsultaFormSalvar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewDesenv;

  @NonNull
  public final TextView textViewVersao;

  private ActivitySobreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabFipeConsultaFormSalvar,
      @NonNull ImageView imageView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textViewDesenv, @NonNull TextView textViewVersao) {
    this.rootView = rootView;
    this.fabFipeConsultaFormSalvar = fabFipeConsultaFormSalvar;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewDesenv = textViewDesenv;
    this.textViewVersao = textViewVersao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root, for example by
   * passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflating.
   */
  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sobre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root. It checks the six IDs in the order of the fields and stops at the
   * first one not found.
   */
  @NonNull
  public static ActivitySobreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the view
    // that was absent.
    missingId: {
      id = R.id.fabFipeConsultaFormSalvar;
      ExtendedFloatingActionButton fabFipeConsultaFormSalvar = ViewBindings.findChildViewById(rootView, id);
      if (fabFipeConsultaFormSalvar == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewDesenv;
      TextView textViewDesenv = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesenv == null) {
        break missingId;
      }

      id = R.id.textViewVersao;
      TextView textViewVersao = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersao == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field is actually filled.
      return new ActivitySobreBinding((ConstraintLayout) rootView, fabFipeConsultaFormSalvar,
          imageView3, textView4, textView5, textViewDesenv, textViewVersao);
    }
    // getResourceName maps the numeric ID back to its resource name, giving a readable message for
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
