/*
 * Holds typed references to the views of the adapter_recyclerview_list_placa_resultado layout.
 * bind looks for four children by id in a fixed order, including a nested LinearLayout. It throws
 * a NullPointerException naming the first missing one, or else casts the root to LinearLayout and
 * stores all five views. The inflate overloads create the layout through a LayoutInflater and then
 * delegate to bind, so every instance has all its fields set.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class AdapterRecyclerviewListPlacaResultadoBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; the line layout below is a separate view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child by id, not taken from the root, so it can be changed without affecting the
   * root.
   */
  @NonNull
  public final LinearLayout linerLayoutPlacaResultadoRecyclerViewAdapterLine;

  @NonNull
  public final TextView textViewPlacaResultadoRecyclerViewAdapterDestaque;

  @NonNull
  public final TextView textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo;

  @NonNull
  public final TextView textViewRecyclerTituloGrupo;

  /**
   * Private; the only caller is bind, which reaches it after every lookup has passed.
   */
  private AdapterRecyclerviewListPlacaResultadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerLayoutPlacaResultadoRecyclerViewAdapterLine,
      @NonNull TextView textViewPlacaResultadoRecyclerViewAdapterDestaque,
      @NonNull TextView textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo,
      @NonNull TextView textViewRecyclerTituloGrupo) {
    this.rootView = rootView;
    this.linerLayoutPlacaResultadoRecyclerViewAdapterLine = linerLayoutPlacaResultadoRecyclerViewAdapterLine;
    this.textViewPlacaResultadoRecyclerViewAdapterDestaque = textViewPlacaResultadoRecyclerViewAdapterDestaque;
    this.textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo = textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo;
    this.textViewRecyclerTituloGrupo = textViewRecyclerTituloGrupo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerviewListPlacaResultadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerviewListPlacaResultadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, and false keeps the inflater from
    // adding it, so the returned view is always the layout root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.adapter_recyclerview_list_placa_resultado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerviewListPlacaResultadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linerLayoutPlacaResultadoRecyclerViewAdapterLine;
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order is reported.
      LinearLayout linerLayoutPlacaResultadoRecyclerViewAdapterLine = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutPlacaResultadoRecyclerViewAdapterLine == null) {
        break missingId;
      }

      id = R.id.textViewPlacaResultadoRecyclerViewAdapterDestaque;
      TextView textViewPlacaResultadoRecyclerViewAdapterDestaque = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlacaResultadoRecyclerViewAdapterDestaque == null) {
        break missingId;
      }

      id = R.id.textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo;
      TextView textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo == null) {
        break missingId;
      }

      id = R.id.textViewRecyclerTituloGrupo;
      TextView textViewRecyclerTituloGrupo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerTituloGrupo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterRecyclerviewListPlacaResultadoBinding((LinearLayout) rootView,
          linerLayoutPlacaResultadoRecyclerViewAdapterLine, textViewPlacaResultadoRecyclerViewAdapterDestaque,
          textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo, textViewRecyclerTituloGrupo);
    }
    // The name has the form package:id/entry, e.g.
    // "br.com.cyvanix.consultatabelafipe:id/textViewRecyclerTituloGrupo", which makes the message
    // readable where the raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
