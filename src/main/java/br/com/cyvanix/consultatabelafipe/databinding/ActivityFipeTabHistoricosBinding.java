/*
 * Binds the activity_fipe_tab_historicos layout. Either inflate overload creates the tree, and
 * bind resolves tabs, toolbar, toolbar_layout and view_pager2 by id in that order. The private
 * constructor stores them with the ConstraintLayout root. A missing view makes bind throw a
 * NullPointerException naming that id, so every instance carries four non-null views.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding for ActivityFipeTabHistoricosBinding
 */
public final class ActivityFipeTabHistoricosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is found by searching below the root, so toolbar is resolved on its own whether or
   * not it sits inside this AppBarLayout.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * This is ViewPager2, so it takes a RecyclerView.Adapter. Nothing in this class links it to
   * tabs; that pairing is left to callers.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityFipeTabHistoricosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFipeTabHistoricosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFipeTabHistoricosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_fipe_tab_historicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFipeTabHistoricosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityFipeTabHistoricosBinding((ConstraintLayout) rootView, tabs, toolbar,
          toolbarLayout, viewPager2);
    }
    // Example: with tabs, toolbar and toolbar_layout present but view_pager2 absent, the first
    // three lookups pass and the message names view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
