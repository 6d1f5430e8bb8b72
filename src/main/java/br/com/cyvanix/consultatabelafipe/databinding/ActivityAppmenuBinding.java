/*
 * Holds typed references to the views of the activity_appmenu layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id, in
 * the order the fields are declared, and throws a NullPointerException naming the first absent id.
 * Because the constructor is private, every instance comes from bind, and all of its fields are
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

/**
 * ViewBinding for ActivityAppmenuBinding
 */
public final class ActivityAppmenuBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the view it receives to this
   * type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerViewAppmenuMenu;

  @NonNull
  public final RecyclerView recyclerViewAppmenuMenuParte2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAppmenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerViewAppmenuMenu,
      @NonNull RecyclerView recyclerViewAppmenuMenuParte2, @NonNull TextView textView2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerViewAppmenuMenu = recyclerViewAppmenuMenu;
    this.recyclerViewAppmenuMenuParte2 = recyclerViewAppmenuMenuParte2;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_appmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppmenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that was not found.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view_appmenu_menu;
      RecyclerView recyclerViewAppmenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppmenuMenu == null) {
        break missingId;
      }

      id = R.id.recycler_view_appmenu_menu_parte_2;
      RecyclerView recyclerViewAppmenuMenuParte2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppmenuMenuParte2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAppmenuBinding((ConstraintLayout) rootView, imageView,
          recyclerViewAppmenuMenu, recyclerViewAppmenuMenuParte2, textView2, toolbar);
    }
    // Example: if imageView is found but recycler_view_appmenu_menu is not, id holds that second
    // value, and getResourceName turns it into a package:id/recycler_view_appmenu_menu name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
