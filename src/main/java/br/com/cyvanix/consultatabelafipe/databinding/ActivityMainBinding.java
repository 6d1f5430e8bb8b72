package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ViewBinding gerado automaticamente a partir de {@code R.layout.activity_main}.
 *
 * <p>Substitui chamadas como {@code findViewById(R.id.toolbar)} por acessos
 * diretos e type-safe: {@code binding.toolbar}.</p>
 */
public final class ActivityMainBinding implements ViewBinding {
    // Raiz do layout (CoordinatorLayout).
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; instances come only from bind(), after both views were found.
     */
    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Infla o layout usando um LayoutInflater (sem anexar ao pai). */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Infla o layout usando um LayoutInflater, opcionalmente anexando ao pai. */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind(); with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Faz o binding a partir da View raiz já inflada. */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Sai do bloco com o id da primeira view ausente.
        int id;
        // fab is checked before toolbar, so if both are absent only fab's id appears in the
        // exception.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
            return new ActivityMainBinding((CoordinatorLayout) rootView, fab, toolbar);
        }
        // Reports the resource name rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
