/*
 * Binds the activity_bem_vindo_quebra_consulta_placa layout. inflate creates the tree, and bind
 * resolves four child views by id in the order buttonPular, galleryItem, imageViewVoltar,
 * radiogroup. The private constructor stores them with the ConstraintLayout root. If any lookup
 * returns null, bind throws a NullPointerException naming that id instead of returning a partial
 * binding.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.cyvanix.consultatabelafipe.R;

/**
 * ViewBinding for ActivityBemVindoQuebraConsultaPlacaBinding
 */
public final class ActivityBemVindoQuebraConsultaPlacaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPular;

  /**
   * This is a classic ViewPager, not ViewPager2, so it is driven by a PagerAdapter.
   */
  @NonNull
  public final ViewPager galleryItem;

  @NonNull
  public final ImageView imageViewVoltar;

  @NonNull
  public final RadioGroup radiogroup;

  private ActivityBemVindoQuebraConsultaPlacaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPular, @NonNull ViewPager galleryItem,
      @NonNull ImageView imageViewVoltar, @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.buttonPular = buttonPular;
    this.galleryItem = galleryItem;
    this.imageViewVoltar = imageViewVoltar;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBemVindoQuebraConsultaPlacaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // In the one-argument form nothing is attached, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBemVindoQuebraConsultaPlacaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView instead, so
    // a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bem_vindo_quebra_consulta_placa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBemVindoQuebraConsultaPlacaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.buttonPular;
      Button buttonPular = ViewBindings.findChildViewById(rootView, id);
      if (buttonPular == null) {
        break missingId;
      }

      id = R.id.gallery_item;
      ViewPager galleryItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem == null) {
        break missingId;
      }

      id = R.id.imageViewVoltar;
      ImageView imageViewVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoltar == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a ConstraintLayout. Any other root throws
      // ClassCastException here, even after all four lookups have passed.
      return new ActivityBemVindoQuebraConsultaPlacaBinding((ConstraintLayout) rootView,
          buttonPular, galleryItem, imageViewVoltar, radiogroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
