/*
 * Wraps the plate-result layout in a typed object so that callers reach each of its views through
 * a final field. Both inflate overloads end in bind. It looks up thirteen child ids in a fixed
 * order and wraps the one at include_banner in a nested binding. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming it, so a binding either holds every
 * view or is never created.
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

/**
 * ViewBinding que substitui {@code findViewById()} para a tela de detalhe de resultado
 * de consulta de placa.
 */
public final class ActivityListPlacaResultadoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts its argument to
     * CoordinatorLayout only after all lookups succeed, so a root of another type fails there with
     * ClassCastException.
     */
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
     * Unlike the other fields, this holds a nested binding rather than a View, so the included
     * layout's views are reached through that binding's own fields.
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
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityListPlacaResultadoBinding(@NonNull CoordinatorLayout rootView,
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
     * Passes no parent and no attachment, so the inflated root gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityListPlacaResultadoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListPlacaResultadoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and addView does the attaching. This way bind always receives the layout's
        // own root, whereas inflate with attachToRoot true would return the parent.
        View root = inflater.inflate(R.layout.activity_list_placa_resultado, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere, provided that root is this layout's
     * CoordinatorLayout and contains every required id.
     */
    @NonNull
    public static ActivityListPlacaResultadoBinding bind(@NonNull View rootView) {
        // Sai do bloco com o id da primeira view ausente.
        int id;
        missingId: {
            // Checks run in this order and the first null wins. For example, if app_bar and
            // fabPlacaShared are found but imageViewLogoMarca is not, id holds
            // R.id.imageViewLogoMarca when the block is left, and the later views are never looked
            // up.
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
            View includeBanner = ViewBindings.findChildViewById(rootView, id);
            if (includeBanner == null) {
                break missingId;
            }
            // Built only after the null check above, so the nested bind never receives a null
            // view.
            IncludeBannerManagerBinding binding_includeBanner = IncludeBannerManagerBinding.bind(includeBanner);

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

            // Reached only when all thirteen lookups returned non-null; the cast requires the root
            // itself to be a CoordinatorLayout.
            return new ActivityListPlacaResultadoBinding((CoordinatorLayout) rootView, appBar,
                    fabPlacaShared, imageViewLogoMarca, imageViewStatusIcon, binding_includeBanner,
                    recyclerViewPlacaList, textViewInfo, textViewInfo2, textViewPlaca,
                    textViewPlacaVazio, textViewSituacao, toolbar, toolbarLayout);
        }
        // Reached only through a break, with id set to the failing view. getResourceName turns the
        // numeric id into its readable resource name (package:type/entry) for the message, and
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
