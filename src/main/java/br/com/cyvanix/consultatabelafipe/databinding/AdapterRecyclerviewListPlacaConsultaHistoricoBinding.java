/*
 * Holds typed references to the views of the adapter_recyclerview_list_placa_consulta_historico
 * layout. bind looks up four children by id, two images and two texts, in a fixed order, and
 * throws a NullPointerException with the resource name of the first one missing. The root is cast
 * to LinearLayout and used both as the root and as a named line view, with no lookup. The inflate
 * overloads build the layout and hand it to bind, so every instance comes out of those checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class AdapterRecyclerviewListPlacaConsultaHistoricoBinding implements ViewBinding {
  /**
   * Same object as linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine; bind fills both
   * fields from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSeta;

  @NonNull
  public final ImageView imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca;

  /**
   * The whole row rather than a child, so anything set on it, such as a click listener, covers
   * every view in the layout.
   */
  @NonNull
  public final LinearLayout linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine;

  @NonNull
  public final TextView textViewFipeConsultaRecyclerViewAdapterMarca;

  @NonNull
  public final TextView textViewFipeConsultaRecyclerViewAdapterModelo;

  /**
   * Private; only bind constructs, after all four lookups have succeeded.
   */
  private AdapterRecyclerviewListPlacaConsultaHistoricoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSeta,
      @NonNull ImageView imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca,
      @NonNull LinearLayout linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine,
      @NonNull TextView textViewFipeConsultaRecyclerViewAdapterMarca,
      @NonNull TextView textViewFipeConsultaRecyclerViewAdapterModelo) {
    this.rootView = rootView;
    this.imageSeta = imageSeta;
    this.imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca = imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca;
    this.linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine = linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine;
    this.textViewFipeConsultaRecyclerViewAdapterMarca = textViewFipeConsultaRecyclerViewAdapterMarca;
    this.textViewFipeConsultaRecyclerViewAdapterModelo = textViewFipeConsultaRecyclerViewAdapterModelo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerviewListPlacaConsultaHistoricoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is created without a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerviewListPlacaConsultaHistoricoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater; the branch below
    // adds it only when attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.adapter_recyclerview_list_placa_consulta_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerviewListPlacaConsultaHistoricoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageSeta;
      // A null result means no child under rootView has this id; control then goes to the throw
      // with id still set to imageSeta.
      ImageView imageSeta = ViewBindings.findChildViewById(rootView, id);
      if (imageSeta == null) {
        break missingId;
      }

      id = R.id.imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca;
      ImageView imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca == null) {
        break missingId;
      }

      // No lookup, so id is not changed; the cast throws ClassCastException if the root is not a
      // LinearLayout, and the text lookups then never run.
      LinearLayout linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine = (LinearLayout) rootView;

      // The id uses an underscore and the field does not; a change to the id in the layout must be
      // made here too.
      id = R.id.textViewFipe_consultaRecyclerViewAdapterMarca;
      TextView textViewFipeConsultaRecyclerViewAdapterMarca = ViewBindings.findChildViewById(rootView, id);
      if (textViewFipeConsultaRecyclerViewAdapterMarca == null) {
        break missingId;
      }

      id = R.id.textViewFipe_consultaRecyclerViewAdapterModelo;
      TextView textViewFipeConsultaRecyclerViewAdapterModelo = ViewBindings.findChildViewById(rootView, id);
      if (textViewFipeConsultaRecyclerViewAdapterModelo == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as the line layout.
      return new AdapterRecyclerviewListPlacaConsultaHistoricoBinding((LinearLayout) rootView,
          imageSeta, imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca,
          linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine, textViewFipeConsultaRecyclerViewAdapterMarca,
          textViewFipeConsultaRecyclerViewAdapterModelo);
    }
    // The exception text holds the full name, e.g.
    // "br.com.cyvanix.consultatabelafipe:id/imageSeta", taken from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
