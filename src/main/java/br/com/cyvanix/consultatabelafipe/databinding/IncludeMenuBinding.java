/*
 * Holds typed references to the menu layout's root ConstraintLayout and its fifteen child views:
 * five LinearLayouts, five ImageViews and five TextViews. Callers get an instance from inflate,
 * which builds R.layout.include_menu and hands the result to bind, or by calling bind directly on
 * a tree already inflated from that layout. bind resolves every child by id before constructing
 * the binding, so every public field of an existing instance is non-null and needs no further
 * lookup.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls, so a
 * binding stays tied to one view tree; a fresh inflate is needed to get views from a new tree.
 */
public final class IncludeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMenuAlcoolouGasolina;

  @NonNull
  public final ImageView imageViewMenuFipe;

  @NonNull
  public final ImageView imageViewMenuMenu;

  @NonNull
  public final ImageView imageViewMenuMulta;

  @NonNull
  public final ImageView imageViewMenuPlaca;

  @NonNull
  public final LinearLayout linearButtonMenuFipe;

  /**
   * This field is filled from R.id.linearButtonMenuÁlcoolouGasolina, so its name does not match
   * the layout id; renaming either one means updating the lookup in bind.
   */
  @NonNull
  public final LinearLayout linearButtonMenuLcoolouGasolina;

  @NonNull
  public final LinearLayout linearButtonMenuMenu;

  @NonNull
  public final LinearLayout linearButtonMenuMulta;

  @NonNull
  public final LinearLayout linearButtonMenuPlaca;

  @NonNull
  public final TextView textViewMenuAlcoolouGasolina;

  @NonNull
  public final TextView textViewMenuFipe;

  @NonNull
  public final TextView textViewMenuMenu;

  @NonNull
  public final TextView textViewMenuMulta;

  @NonNull
  public final TextView textViewMenuPlaca;

  private IncludeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMenuAlcoolouGasolina, @NonNull ImageView imageViewMenuFipe,
      @NonNull ImageView imageViewMenuMenu, @NonNull ImageView imageViewMenuMulta,
      @NonNull ImageView imageViewMenuPlaca, @NonNull LinearLayout linearButtonMenuFipe,
      @NonNull LinearLayout linearButtonMenuLcoolouGasolina,
      @NonNull LinearLayout linearButtonMenuMenu, @NonNull LinearLayout linearButtonMenuMulta,
      @NonNull LinearLayout linearButtonMenuPlaca,
      @NonNull TextView textViewMenuAlcoolouGasolina, @NonNull TextView textViewMenuFipe,
      @NonNull TextView textViewMenuMenu, @NonNull TextView textViewMenuMulta,
      @NonNull TextView textViewMenuPlaca) {
    this.rootView = rootView;
    this.imageViewMenuAlcoolouGasolina = imageViewMenuAlcoolouGasolina;
    this.imageViewMenuFipe = imageViewMenuFipe;
    this.imageViewMenuMenu = imageViewMenuMenu;
    this.imageViewMenuMulta = imageViewMenuMulta;
    this.imageViewMenuPlaca = imageViewMenuPlaca;
    this.linearButtonMenuFipe = linearButtonMenuFipe;
    this.linearButtonMenuLcoolouGasolina = linearButtonMenuLcoolouGasolina;
    this.linearButtonMenuMenu = linearButtonMenuMenu;
    this.linearButtonMenuMulta = linearButtonMenuMulta;
    this.linearButtonMenuPlaca = linearButtonMenuPlaca;
    this.textViewMenuAlcoolouGasolina = textViewMenuAlcoolouGasolina;
    this.textViewMenuFipe = textViewMenuFipe;
    this.textViewMenuMenu = textViewMenuMenu;
    this.textViewMenuMulta = textViewMenuMulta;
    this.textViewMenuPlaca = textViewMenuPlaca;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, the top of the tree whose
   * children the fields reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it in a hierarchy.
   */
  @NonNull
  public static IncludeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. Passing
   * parent to inflate with attach left false lets the inflater build layout params suited to that
   * parent, while bind still receives the layout's own root instead of the parent that an
   * attaching inflate would return.
   */
  @NonNull
  public static IncludeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and id is assigned before each lookup, so a null
   * result leaves the labelled block with id naming the first missing view. For example, if
   * textViewMenuFipe is absent but every view checked before it exists, the error names that id
   * and the remaining lookups are skipped. The cast to ConstraintLayout happens only after all
   * lookups succeed, so a root of another type fails with ClassCastException, not the missing-id
   * error.
   */
  @NonNull
  public static IncludeMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewMenuAlcoolouGasolina;
      ImageView imageViewMenuAlcoolouGasolina = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuAlcoolouGasolina == null) {
        break missingId;
      }

      id = R.id.imageViewMenuFipe;
      ImageView imageViewMenuFipe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuFipe == null) {
        break missingId;
      }

      id = R.id.imageViewMenuMenu;
      ImageView imageViewMenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuMenu == null) {
        break missingId;
      }

      id = R.id.imageViewMenuMulta;
      ImageView imageViewMenuMulta = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuMulta == null) {
        break missingId;
      }

      id = R.id.imageViewMenuPlaca;
      ImageView imageViewMenuPlaca = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuPlaca == null) {
        break missingId;
      }

      id = R.id.linearButtonMenuFipe;
      LinearLayout linearButtonMenuFipe = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonMenuFipe == null) {
        break missingId;
      }

      id = R.id.linearButtonMenuÁlcoolouGasolina;
      LinearLayout linearButtonMenuLcoolouGasolina = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonMenuLcoolouGasolina == null) {
        break missingId;
      }

      id = R.id.linearButtonMenuMenu;
      LinearLayout linearButtonMenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonMenuMenu == null) {
        break missingId;
      }

      id = R.id.linearButtonMenuMulta;
      LinearLayout linearButtonMenuMulta = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonMenuMulta == null) {
        break missingId;
      }

      id = R.id.linearButtonMenuPlaca;
      LinearLayout linearButtonMenuPlaca = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonMenuPlaca == null) {
        break missingId;
      }

      id = R.id.textViewMenuAlcoolouGasolina;
      TextView textViewMenuAlcoolouGasolina = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuAlcoolouGasolina == null) {
        break missingId;
      }

      id = R.id.textViewMenuFipe;
      TextView textViewMenuFipe = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuFipe == null) {
        break missingId;
      }

      id = R.id.textViewMenuMenu;
      TextView textViewMenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuMenu == null) {
        break missingId;
      }

      id = R.id.textViewMenuMulta;
      TextView textViewMenuMulta = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuMulta == null) {
        break missingId;
      }

      id = R.id.textViewMenuPlaca;
      TextView textViewMenuPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuPlaca == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new IncludeMenuBinding((ConstraintLayout) rootView, imageViewMenuAlcoolouGasolina,
          imageViewMenuFipe, imageViewMenuMenu, imageViewMenuMulta, imageViewMenuPlaca,
          linearButtonMenuFipe, linearButtonMenuLcoolouGasolina, linearButtonMenuMenu,
          linearButtonMenuMulta, linearButtonMenuPlaca, textViewMenuAlcoolouGasolina,
          textViewMenuFipe, textViewMenuMenu, textViewMenuMulta, textViewMenuPlaca);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
