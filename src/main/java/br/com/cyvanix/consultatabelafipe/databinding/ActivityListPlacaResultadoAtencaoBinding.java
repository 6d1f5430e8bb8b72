/*
 * Binds the activity_list_placa_resultado_atencao layout, including one embedded layout, to typed
 * final fields. inflate builds the tree and passes it to bind. bind resolves thirteen children in
 * order, wraps the included one in its own IncludeBannerManagerBinding, and passes everything to
 * the private constructor. If any child is missing, bind stops with an exception naming that id,
 * so a returned binding always has every field set.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityListPlacaResultadoAtencaoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabPlacaShared;

  @NonNull
  public final ImageView imageViewLogoMarca;

  @NonNull
  public final ImageView imageViewStatusIcon;

  /**
   * A nested binding rather than a View; the included layout's children are reached through this
   * object's fields.
   */
  @NonNull
  public final IncludeBannerManagerBinding includeBanner;

  @NonNull
  public final RecyclerView recyclerViewPlacaList;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewInfo2;

  @NonNull
  public final TextView textViewPlaca;

  @NonNull
  public final TextView textViewPlacaVazio;

  @NonNull
  public final TextView textViewSituacao;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Receives the nested binding already built, so the included layout is bound once per call to
   * the outer bind.
   */
  private ActivityListPlacaResultadoAtencaoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fabPlacaShared,
      @NonNull ImageView imageViewLogoMarca, @NonNull ImageView imageViewStatusIcon,
      @NonNull IncludeBannerManagerBinding includeBanner,
      @NonNull RecyclerView recyclerViewPlacaList, @NonNull TextView textViewInfo,
      @NonNull TextView textViewInfo2, @NonNull TextView textViewPlaca,
      @NonNull TextView textViewPlacaVazio, @NonNull TextView textViewSituacao,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fabPlacaShared = fabPlacaShared;
    this.imageViewLogoMarca = imageViewLogoMarca;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.includeBanner = includeBanner;
    this.recyclerViewPlacaList = recyclerViewPlacaList;
    this.textViewInfo = textViewInfo;
    this.textViewInfo2 = textViewInfo2;
    this.textViewPlaca = textViewPlaca;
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
   * Gives a detached view with no parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityListPlacaResultadoAtencaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly after a
   * detached inflate.
   */
  @NonNull
  public static ActivityListPlacaResultadoAtencaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_placa_resultado_atencao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the include is fifth. If it is missing, the search stops
   * before recyclerViewPlacaList and every later id.
   */
  @NonNull
  public static ActivityListPlacaResultadoAtencaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fabPlacaShared;
      FloatingActionButton fabPlacaShared = ViewBindings.findChildViewById(rootView, id);
      if (fabPlacaShared == null) {
        break missingId;
      }

      id = R.id.imageViewLogoMarca;
      ImageView imageViewLogoMarca = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoMarca == null) {
        break missingId;
      }

      id = R.id.imageViewStatusIcon;
      ImageView imageViewStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusIcon == null) {
        break missingId;
      }

      id = R.id.include_banner;
      // The include's root is looked up as a plain View by the include's id, because only a View
      // is needed to build the nested binding.
      View include_banner = ViewBindings.findChildViewById(rootView, id);
      if (include_banner == null) {
        break missingId;
      }
      // This runs before the remaining outer lookups and only after the null check, so it never
      // receives null. Any exception it raises leaves bind directly rather than through the
      // missingId path.
      IncludeBannerManagerBinding binding_includeBanner = IncludeBannerManagerBinding.bind(include_banner);

      id = R.id.recyclerViewPlacaList;
      RecyclerView recyclerViewPlacaList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlacaList == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewInfo2;
      TextView textViewInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo2 == null) {
        break missingId;
      }

      id = R.id.textViewPlaca;
      TextView textViewPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaca == null) {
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

      // Reached only after all thirteen lookups succeed. The cast requires the root itself to be a
      // CoordinatorLayout.
      return new ActivityListPlacaResultadoAtencaoBinding((CoordinatorLayout) rootView, appBar,
          fabPlacaShared, imageViewLogoMarca, imageViewStatusIcon, binding_includeBanner,
          recyclerViewPlacaList, textViewInfo, textViewInfo2, textViewPlaca, textViewPlacaVazio,
          textViewSituacao, toolbar, toolbarLayout);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception, so the
    // error shows at bind time, not on the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
