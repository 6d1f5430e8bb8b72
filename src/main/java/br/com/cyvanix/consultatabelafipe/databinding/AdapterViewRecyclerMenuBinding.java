/*
 * Holds typed references to the views of the adapter_view_recycler_menu layout, whose root is a
 * ConstraintLayout. bind finds four children by id in a fixed order, an icon, a nested
 * LinearLayout and two texts, and throws a NullPointerException naming the first one missing. The
 * inflate overloads build the layout and call bind, so each instance has passed the same checks
 * and has no null field.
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

public final class AdapterViewRecyclerMenuBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRecyclerMenuIcon;

  /**
   * Looked up under the root by id, so it is a different object from rootView, unlike the line
   * views in bindings whose root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout linerLayoutAdapterRecyclerviewMenu;

  @NonNull
  public final TextView textViewRecyclerMenuTitulo;

  @NonNull
  public final TextView textViewRecyclerMenuTituloGrupo;

  /**
   * Private; instances exist only through bind.
   */
  private AdapterViewRecyclerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRecyclerMenuIcon,
      @NonNull LinearLayout linerLayoutAdapterRecyclerviewMenu,
      @NonNull TextView textViewRecyclerMenuTitulo,
      @NonNull TextView textViewRecyclerMenuTituloGrupo) {
    this.rootView = rootView;
    this.imageViewRecyclerMenuIcon = imageViewRecyclerMenuIcon;
    this.linerLayoutAdapterRecyclerviewMenu = linerLayoutAdapterRecyclerviewMenu;
    this.textViewRecyclerMenuTitulo = textViewRecyclerMenuTitulo;
    this.textViewRecyclerMenuTituloGrupo = textViewRecyclerMenuTituloGrupo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while false stops the inflater from attaching; the add below
    // happens only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.adapter_view_recycler_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewRecyclerMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewRecyclerMenuIcon;
      // A null here, or from any later lookup, leaves the block with id naming the view that was
      // not found.
      ImageView imageViewRecyclerMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecyclerMenuIcon == null) {
        break missingId;
      }

      id = R.id.linerLayoutAdapterRecyclerviewMenu;
      LinearLayout linerLayoutAdapterRecyclerviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutAdapterRecyclerviewMenu == null) {
        break missingId;
      }

      id = R.id.textViewRecyclerMenuTitulo;
      TextView textViewRecyclerMenuTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerMenuTitulo == null) {
        break missingId;
      }

      id = R.id.textViewRecyclerMenuTituloGrupo;
      TextView textViewRecyclerMenuTituloGrupo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerMenuTituloGrupo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even with all
      // four children present.
      return new AdapterViewRecyclerMenuBinding((ConstraintLayout) rootView,
          imageViewRecyclerMenuIcon, linerLayoutAdapterRecyclerviewMenu, textViewRecyclerMenuTitulo,
          textViewRecyclerMenuTituloGrupo);
    }
    // Turns the failed id into its full name, e.g.
    // "br.com.cyvanix.consultatabelafipe:id/imageViewRecyclerMenuIcon", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
