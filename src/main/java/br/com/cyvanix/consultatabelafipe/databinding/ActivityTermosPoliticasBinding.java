/*
 * Holds typed references to the views of the activity_termos_politicas layout. bind looks up four
 * required children by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it; otherwise it stores them with the ConstraintLayout root in
 * public final fields. Both inflate overloads build the layout and then call bind, so every
 * instance has passed the same checks and has no null field.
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

public final class ActivityTermosPoliticasBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only place an instance is made, and only after every lookup has
   * succeeded.
   */
  private ActivityTermosPoliticasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabFipeConsultaFormSalvar,
      @NonNull ImageView imageView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.fabFipeConsultaFormSalvar = fabFipeConsultaFormSalvar;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermosPoliticasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermosPoliticasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it; the add happens by hand below. A true flag with a null parent fails at parent.addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_termos_politicas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermosPoliticasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fabFipeConsultaFormSalvar;
      // findChildViewById returns null when no child under rootView has this id, which sends
      // control to the throw below.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all four children were found.
      return new ActivityTermosPoliticasBinding((ConstraintLayout) rootView,
          fabFipeConsultaFormSalvar, imageView3, textView4, textView5);
    }
    // getResourceName gives the full form, e.g. "br.com.cyvanix.consultatabelafipe:id/textView5",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
