/*
 * Holds typed references to the views of the adapter_recycler_view_fipe_consulta layout. bind
 * checks four children by id in a fixed order and throws a NullPointerException with the resource
 * name of the first one missing. The fifth view is the LinearLayout root itself, taken without a
 * lookup. The inflate overloads create the layout through a LayoutInflater and pass it to bind, so
 * both entry points give back an object whose fields are all set.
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

public final class AdapterRecyclerViewFipeConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSeta;

  @NonNull
  public final ImageView imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca;

  /**
   * Not a child view: it is the root LinearLayout, so padding, background or click handling set
   * through it apply to the whole layout.
   */
  @NonNull
  public final LinearLayout linerLayoutAdapterRecyclerviewProdutos;

  @NonNull
  public final TextView textViewFipeConsultaRecyclerViewAdapterMarca;

  @NonNull
  public final TextView textViewFipeConsultaRecyclerViewAdapterModelo;

  /**
   * Private; instances come only from bind, after every lookup has passed.
   */
  private AdapterRecyclerViewFipeConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSeta,
      @NonNull ImageView imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca,
      @NonNull LinearLayout linerLayoutAdapterRecyclerviewProdutos,
      @NonNull TextView textViewFipeConsultaRecyclerViewAdapterMarca,
      @NonNull TextView textViewFipeConsultaRecyclerViewAdapterModelo) {
    this.rootView = rootView;
    this.imageSeta = imageSeta;
    this.imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca = imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca;
    this.linerLayoutAdapterRecyclerviewProdutos = linerLayoutAdapterRecyclerviewProdutos;
    this.textViewFipeConsultaRecyclerViewAdapterMarca = textViewFipeConsultaRecyclerViewAdapterMarca;
    this.textViewFipeConsultaRecyclerViewAdapterModelo = textViewFipeConsultaRecyclerViewAdapterModelo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerViewFipeConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerViewFipeConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps parent's layout params on the root but leaves the
    // add to the branch below. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_recycler_view_fipe_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerViewFipeConsultaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageSeta;
      // Lookups run in this order, so with two views missing only the first is reported.
      ImageView imageSeta = ViewBindings.findChildViewById(rootView, id);
      if (imageSeta == null) {
        break missingId;
      }

      id = R.id.imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca;
      ImageView imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca == null) {
        break missingId;
      }

      // No lookup is done here and id keeps the previous value; the cast throws ClassCastException
      // if the root is not a LinearLayout, before the two text lookups run.
      LinearLayout linerLayoutAdapterRecyclerviewProdutos = (LinearLayout) rootView;

      // The resource id is written with an underscore while the field is camelCase; renaming the
      // id in the layout changes this constant, and this reference must follow.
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

      // The root is passed twice: once as rootView and once as
      // linerLayoutAdapterRecyclerviewProdutos.
      return new AdapterRecyclerViewFipeConsultaBinding((LinearLayout) rootView, imageSeta,
          imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca, linerLayoutAdapterRecyclerviewProdutos,
          textViewFipeConsultaRecyclerViewAdapterMarca, textViewFipeConsultaRecyclerViewAdapterModelo);
    }
    // The message carries the full resource name, e.g.
    // "br.com.cyvanix.consultatabelafipe:id/imageSeta", not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
