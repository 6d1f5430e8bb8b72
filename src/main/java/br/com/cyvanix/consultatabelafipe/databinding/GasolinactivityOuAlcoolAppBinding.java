/*
 * Binds a ConstraintLayout-rooted screen layout to typed, final, non-null fields so callers can
 * reach its views without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each required child by id and wraps the two included sub-layouts in their own
 * binding classes. Only after that does it call the private constructor. If a view is absent, bind
 * stops at that point and throws NullPointerException naming the id, so an instance never holds a
 * null field.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. It keeps no state
 * beyond the view references captured at bind time.
 */
public final class GasolinactivityOuAlcoolAppBinding implements ViewBinding {
  /**
   * This is the same object as activityRoot, because bind casts the one root view to
   * ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final ExtendedFloatingActionButton fabMultaFormSalvar;

  @NonNull
  public final ImageView imageView2;

  /**
   * Nested binding for the included banner layout, built by IncludeBannerManagerBinding.bind, so
   * its views are reached as includeBanner.adBanner1 and so on.
   */
  @NonNull
  public final IncludeBannerManagerBinding includeBanner;

  @NonNull
  public final IncludeMenuBinding includeMenu;

  @NonNull
  public final LinearLayout linearLayoutAlcool;

  @NonNull
  public final LinearLayout linearLayoutGasolina;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayoutAlcool;

  @NonNull
  public final TextInputLayout textInputLayoutGasolina;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewAlcool;

  @NonNull
  public final TextView textViewAlcoolInfo;

  @NonNull
  public final TextView textViewGasolina;

  @NonNull
  public final TextView textViewGasolinaInfo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private GasolinactivityOuAlcoolAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot,
      @NonNull ExtendedFloatingActionButton fabMultaFormSalvar, @NonNull ImageView imageView2,
      @NonNull IncludeBannerManagerBinding includeBanner, @NonNull IncludeMenuBinding includeMenu,
      @NonNull LinearLayout linearLayoutAlcool, @NonNull LinearLayout linearLayoutGasolina,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout textInputLayoutAlcool,
      @NonNull TextInputLayout textInputLayoutGasolina, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textViewAlcool,
      @NonNull TextView textViewAlcoolInfo, @NonNull TextView textViewGasolina,
      @NonNull TextView textViewGasolinaInfo) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.fabMultaFormSalvar = fabMultaFormSalvar;
    this.imageView2 = imageView2;
    this.includeBanner = includeBanner;
    this.includeMenu = includeMenu;
    this.linearLayoutAlcool = linearLayoutAlcool;
    this.linearLayoutGasolina = linearLayoutGasolina;
    this.scrollView = scrollView;
    this.textInputLayoutAlcool = textInputLayoutAlcool;
    this.textInputLayoutGasolina = textInputLayoutGasolina;
    this.textView = textView;
    this.textView3 = textView3;
    this.textViewAlcool = textViewAlcool;
    this.textViewAlcoolInfo = textViewAlcoolInfo;
    this.textViewGasolina = textViewGasolina;
    this.textViewGasolinaInfo = textViewGasolinaInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasolinactivityOuAlcoolAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent layout params are created for the root and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasolinactivityOuAlcoolAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns this layout's own root
    // rather than parent; parent only supplies matching layout params. When attachment is asked
    // for, it is done by hand below.
    View root = inflater.inflate(R.layout.gasolinactivity_ou_alcool_app, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasolinactivityOuAlcoolAppBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. When a lookup yields null, the break leaves it on that id
    // so the code after the block can name it.
    int id;
    missingId: {
      // The root itself serves as activityRoot. If the root is some other view type, this cast
      // throws ClassCastException rather than the NullPointerException below.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent view, so only that one id is
      // reported. For example, with fabMultaFormSalvar present and imageView2 absent, id ends as
      // R.id.imageView2.
      id = R.id.fabMultaFormSalvar;
      ExtendedFloatingActionButton fabMultaFormSalvar = ViewBindings.findChildViewById(rootView, id);
      if (fabMultaFormSalvar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include_banner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The included view must also contain every view IncludeBannerManagerBinding requires, or
      // that bind throws its own exception naming the inner id.
      IncludeBannerManagerBinding binding_includeBanner = IncludeBannerManagerBinding.bind(includeBanner);

      id = R.id.include_menu;
      View includeMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeMenu == null) {
        break missingId;
      }
      // Same rule as the banner include: IncludeMenuBinding.bind runs its own checks on the
      // included view.
      IncludeMenuBinding binding_includeMenu = IncludeMenuBinding.bind(includeMenu);

      id = R.id.linearLayoutAlcool;
      LinearLayout linearLayoutAlcool = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlcool == null) {
        break missingId;
      }

      id = R.id.linearLayoutGasolina;
      LinearLayout linearLayoutGasolina = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGasolina == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAlcool;
      TextInputLayout textInputLayoutAlcool = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAlcool == null) {
        break missingId;
      }

      id = R.id.textInputLayoutGasolina;
      TextInputLayout textInputLayoutGasolina = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGasolina == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewAlcool;
      TextView textViewAlcool = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlcool == null) {
        break missingId;
      }

      id = R.id.textViewAlcoolInfo;
      TextView textViewAlcoolInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlcoolInfo == null) {
        break missingId;
      }

      id = R.id.textViewGasolina;
      TextView textViewGasolina = ViewBindings.findChildViewById(rootView, id);
      if (textViewGasolina == null) {
        break missingId;
      }

      id = R.id.textViewGasolinaInfo;
      TextView textViewGasolinaInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewGasolinaInfo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private root
      // field.
      return new GasolinactivityOuAlcoolAppBinding((ConstraintLayout) rootView, activityRoot,
          fabMultaFormSalvar, imageView2, binding_includeBanner, binding_includeMenu,
          linearLayoutAlcool, linearLayoutGasolina, scrollView, textInputLayoutAlcool,
          textInputLayoutGasolina, textView, textView3, textViewAlcool, textViewAlcoolInfo,
          textViewGasolina, textViewGasolinaInfo);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
