/*
 * Binds the views of the activity_list_fipe_consulta_resultado layout to typed final fields, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order, then
 * hands the results to the private constructor. A binding is built only when every child is found;
 * otherwise bind throws and returns no partial object.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds references only: every field is final and set once in the constructor, so each one stays
 * the same view object for the binding's lifetime.
 */
public final class ActivityListFipeConsultaResultadoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final Button buttonCarregarHistorico;

  @NonNull
  public final ExtendedFloatingActionButton fabFipeConsultaAtualizarConsulta;

  @NonNull
  public final FloatingActionButton fabFipeConsultaList;

  @NonNull
  public final ImageView imageViewStatusIcon;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBarCharts;

  @NonNull
  public final RecyclerView recyclerViewFipeConsultaList;

  @NonNull
  public final TextView textViewFipeConsultaVazio;

  @NonNull
  public final TextView textViewHistorico;

  @NonNull
  public final TextView textViewHistorico6Meses;

  @NonNull
  public final TextView textViewTopoMes;

  @NonNull
  public final TextView textViewTopoValor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which reaches this call only after checking that
   * none of the looked-up views is null.
   */
  private ActivityListFipeConsultaResultadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BarChart barchart,
      @NonNull Button buttonCarregarHistorico,
      @NonNull ExtendedFloatingActionButton fabFipeConsultaAtualizarConsulta,
      @NonNull FloatingActionButton fabFipeConsultaList, @NonNull ImageView imageViewStatusIcon,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBarCharts,
      @NonNull RecyclerView recyclerViewFipeConsultaList,
      @NonNull TextView textViewFipeConsultaVazio, @NonNull TextView textViewHistorico,
      @NonNull TextView textViewHistorico6Meses, @NonNull TextView textViewTopoMes,
      @NonNull TextView textViewTopoValor, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barchart = barchart;
    this.buttonCarregarHistorico = buttonCarregarHistorico;
    this.fabFipeConsultaAtualizarConsulta = fabFipeConsultaAtualizarConsulta;
    this.fabFipeConsultaList = fabFipeConsultaList;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.progressBar3 = progressBar3;
    this.progressBarCharts = progressBarCharts;
    this.recyclerViewFipeConsultaList = recyclerViewFipeConsultaList;
    this.textViewFipeConsultaVazio = textViewFipeConsultaVazio;
    this.textViewHistorico = textViewHistorico;
    this.textViewHistorico6Meses = textViewHistorico6Meses;
    this.textViewTopoMes = textViewTopoMes;
    this.textViewTopoValor = textViewTopoValor;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get a CoordinatorLayout without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the layout root's layout_* attributes into
   * LayoutParams, and the returned view is detached.
   */
  @NonNull
  public static ActivityListFipeConsultaResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attaching off, so LayoutParams are still built from
   * the parent's type. The view is then added by hand only when attachToParent is true. That case
   * needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static ActivityListFipeConsultaResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_fipe_consulta_resultado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. Lookups run in field order inside the labeled block,
   * and the first null breaks out with id still set, so later views are never searched. Example:
   * app_bar and barchart are found but buttonCarregarHistorico is absent; id equals
   * R.id.buttonCarregarHistorico, and the exception names it.
   */
  @NonNull
  public static ActivityListFipeConsultaResultadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The generic result is cast to the declared type, so a view with the right id but a
      // different class fails with ClassCastException rather than with the message below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.buttonCarregarHistorico;
      Button buttonCarregarHistorico = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregarHistorico == null) {
        break missingId;
      }

      id = R.id.fabFipeConsultaAtualizarConsulta;
      ExtendedFloatingActionButton fabFipeConsultaAtualizarConsulta = ViewBindings.findChildViewById(rootView, id);
      if (fabFipeConsultaAtualizarConsulta == null) {
        break missingId;
      }

      id = R.id.fabFipeConsultaList;
      FloatingActionButton fabFipeConsultaList = ViewBindings.findChildViewById(rootView, id);
      if (fabFipeConsultaList == null) {
        break missingId;
      }

      id = R.id.imageViewStatusIcon;
      ImageView imageViewStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusIcon == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBarCharts;
      ProgressBar progressBarCharts = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCharts == null) {
        break missingId;
      }

      id = R.id.recyclerViewFipeConsultaList;
      RecyclerView recyclerViewFipeConsultaList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFipeConsultaList == null) {
        break missingId;
      }

      id = R.id.textViewFipeConsultaVazio;
      TextView textViewFipeConsultaVazio = ViewBindings.findChildViewById(rootView, id);
      if (textViewFipeConsultaVazio == null) {
        break missingId;
      }

      id = R.id.textViewHistorico;
      TextView textViewHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistorico == null) {
        break missingId;
      }

      id = R.id.textViewHistorico6Meses;
      TextView textViewHistorico6Meses = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistorico6Meses == null) {
        break missingId;
      }

      id = R.id.textViewTopoMes;
      TextView textViewTopoMes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopoMes == null) {
        break missingId;
      }

      id = R.id.textViewTopoValor;
      TextView textViewTopoValor = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopoValor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the root passed in to be
      // a CoordinatorLayout itself; any other root type throws ClassCastException here.
      return new ActivityListFipeConsultaResultadoBinding((CoordinatorLayout) rootView, appBar,
          barchart, buttonCarregarHistorico, fabFipeConsultaAtualizarConsulta,
          fabFipeConsultaList, imageViewStatusIcon, progressBar3, progressBarCharts,
          recyclerViewFipeConsultaList, textViewFipeConsultaVazio, textViewHistorico,
          textViewHistorico6Meses, textViewTopoMes, textViewTopoValor, toolbar, toolbarLayout);
    }
    // id still holds the failed lookup, turned into its full package:type/entry resource name. The
    // error then surfaces at bind time instead of at the first use of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
