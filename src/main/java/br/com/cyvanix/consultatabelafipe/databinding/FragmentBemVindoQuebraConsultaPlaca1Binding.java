/*
 * Binds the fragment_bem_vindo_quebra_consulta_placa_1 layout, whose root is a FrameLayout holding
 * an image and a LinearLayout. inflate builds the layout and passes the root to bind. bind finds
 * both children by ID once and throws, naming the first missing one, if either is absent.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class FragmentBemVindoQuebraConsultaPlaca1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Only bind calls this, so both children are non-null when stored.
   */
  private FragmentBemVindoQuebraConsultaPlaca1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBemVindoQuebraConsultaPlaca1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing getRoot on screen is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBemVindoQuebraConsultaPlaca1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_bem_vindo_quebra_consulta_placa_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBemVindoQuebraConsultaPlaca1Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // imageView4 is checked first, so if both views are absent, its name is the one in the
    // exception.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a FrameLayout.
      return new FragmentBemVindoQuebraConsultaPlaca1Binding((FrameLayout) rootView, imageView4,
          linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
