/*
 * Holds typed references to the views of the adapter_recyclerview_list_fipe_consulta_resultado
 * layout. bind searches the children for four required views in a fixed order, including a nested
 * LinearLayout, and throws a NullPointerException naming the first one absent. When all four are
 * present, it casts the root to LinearLayout and stores everything in public final fields. Both
 * inflate overloads build the layout first and then delegate to bind.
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

public final class AdapterRecyclerviewListFipeConsultaResultadoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the nested line layout below is a separate object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerLayoutFipeValorResultadoRecyclerViewAdapterLine;

  @NonNull
  public final TextView textViewFipeResultadoRecyclerViewAdapterDestaque;

  @NonNull
  public final TextView textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo;

  @NonNull
  public final TextView textViewRecyclerTituloGrupo;

  /**
   * Private; bind is the only caller, so no field can be null.
   */
  private AdapterRecyclerviewListFipeConsultaResultadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerLayoutFipeValorResultadoRecyclerViewAdapterLine,
      @NonNull TextView textViewFipeResultadoRecyclerViewAdapterDestaque,
      @NonNull TextView textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo,
      @NonNull TextView textViewRecyclerTituloGrupo) {
    this.rootView = rootView;
    this.linerLayoutFipeValorResultadoRecyclerViewAdapterLine = linerLayoutFipeValorResultadoRecyclerViewAdapterLine;
    this.textViewFipeResultadoRecyclerViewAdapterDestaque = textViewFipeResultadoRecyclerViewAdapterDestaque;
    this.textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo = textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo;
    this.textViewRecyclerTituloGrupo = textViewRecyclerTituloGrupo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerviewListFipeConsultaResultadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerviewListFipeConsultaResultadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false means the returned view is always the layout
    // root and never the parent; the manual addView below attaches it when asked. A null parent
    // with a true flag throws.
    View root = inflater.inflate(R.layout.adapter_recyclerview_list_fipe_consulta_resultado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerviewListFipeConsultaResultadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linerLayoutFipeValorResultadoRecyclerViewAdapterLine;
      // Returns null when no child under rootView carries this id, which ends the block early.
      LinearLayout linerLayoutFipeValorResultadoRecyclerViewAdapterLine = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutFipeValorResultadoRecyclerViewAdapterLine == null) {
        break missingId;
      }

      id = R.id.textViewFipeResultadoRecyclerViewAdapterDestaque;
      TextView textViewFipeResultadoRecyclerViewAdapterDestaque = ViewBindings.findChildViewById(rootView, id);
      if (textViewFipeResultadoRecyclerViewAdapterDestaque == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterRecyclerviewListFipeConsultaResultadoBinding((LinearLayout) rootView,
          linerLayoutFipeValorResultadoRecyclerViewAdapterLine, textViewFipeResultadoRecyclerViewAdapterDestaque,
          textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo, textViewRecyclerTituloGrupo);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "br.com.cyvanix.consultatabelafipe:id/textViewRecyclerTituloGrupo" when the last lookup was
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
