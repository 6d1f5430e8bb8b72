/*
 * Binds the activity_list_placa_consulta_historico layout's app bar, a LinearLayout, a
 * RecyclerView, two TextViews and the two toolbar views to final fields. It follows the same path
 * as the other bindings here: inflate creates the tree, bind resolves seven children in order, and
 * the private constructor stores them together with the root. No binding is returned unless every
 * child was found.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityListPlacaConsultaHistoricoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearLayoutTiuloBar;

  @NonNull
  public final RecyclerView recyclerViewPlacaList;

  @NonNull
  public final TextView textViewPlacaVazio;

  @NonNull
  public final TextView textViewSituacao;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityListPlacaConsultaHistoricoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout linearLayoutTiuloBar,
      @NonNull RecyclerView recyclerViewPlacaList, @NonNull TextView textViewPlacaVazio,
      @NonNull TextView textViewSituacao, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linearLayoutTiuloBar = linearLayoutTiuloBar;
    this.recyclerViewPlacaList = recyclerViewPlacaList;
    this.textViewPlacaVazio = textViewPlacaVazio;
    this.textViewSituacao = textViewSituacao;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view with no parent-derived LayoutParams; the caller must attach it or set it
   * as content separately.
   */
  @NonNull
  public static ActivityListPlacaConsultaHistoricoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The view is added after inflation, so
   * LayoutParams come from the parent whether or not it is attached.
   */
  @NonNull
  public static ActivityListPlacaConsultaHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_placa_consulta_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups stop at the first missing view. For example, if linearLayoutTiuloBar is
   * absent, recyclerViewPlacaList and the later ids are never searched, and the message names
   * linearLayoutTiuloBar.
   */
  @NonNull
  public static ActivityListPlacaConsultaHistoricoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutTiuloBar;
      LinearLayout linearLayoutTiuloBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTiuloBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlacaList;
      RecyclerView recyclerViewPlacaList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlacaList == null) {
        break missingId;
      }

      id = R.id.textViewPlacaVazio;
      TextView textViewPlacaVazio = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlacaVazio == null) {
        break missingId;
      }

      id = R.id.textViewSituacao;
      TextView textViewSituacao = ViewBindings.findChildViewById(rootView, id);
      if (textViewSituacao == null) {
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

      // The lookups searched only under rootView, and the root itself is cast directly, so it must
      // be a CoordinatorLayout or a ClassCastException is thrown.
      return new ActivityListPlacaConsultaHistoricoBinding((CoordinatorLayout) rootView, appBar,
          linearLayoutTiuloBar, recyclerViewPlacaList, textViewPlacaVazio, textViewSituacao,
          toolbar, toolbarLayout);
    }
    // Resolves the id left by the failed lookup to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
