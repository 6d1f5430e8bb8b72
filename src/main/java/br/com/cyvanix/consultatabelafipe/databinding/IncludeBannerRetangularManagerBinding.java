/*
 * Binds a ConstraintLayout-rooted layout to three AdView fields and one LinearLayout field, all
 * final. Both inflate overloads funnel into bind. bind looks up the four children by id in order
 * and throws NullPointerException naming the first one not found, so a returned binding never has
 * a null field.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.gms.ads.AdView;

public final class IncludeBannerRetangularManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewRetangular1;

  @NonNull
  public final AdView adViewRetangular2;

  @NonNull
  public final AdView adViewRetangular3;

  @NonNull
  public final LinearLayout linearBannerRentagular;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private IncludeBannerRetangularManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewRetangular1, @NonNull AdView adViewRetangular2,
      @NonNull AdView adViewRetangular3, @NonNull LinearLayout linearBannerRentagular) {
    this.rootView = rootView;
    this.adViewRetangular1 = adViewRetangular1;
    this.adViewRetangular2 = adViewRetangular2;
    this.adViewRetangular3 = adViewRetangular3;
    this.linearBannerRentagular = linearBannerRentagular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerRetangularManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root and adds it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerRetangularManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.include_banner_retangular_manager, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerRetangularManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the failed view's id. For
    // example, if adViewRetangular2 is absent, adViewRetangular3 and linearBannerRentagular are
    // never searched.
    missingId: {
      id = R.id.adViewRetangular1;
      AdView adViewRetangular1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewRetangular1 == null) {
        break missingId;
      }

      id = R.id.adViewRetangular2;
      AdView adViewRetangular2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewRetangular2 == null) {
        break missingId;
      }

      id = R.id.adViewRetangular3;
      AdView adViewRetangular3 = ViewBindings.findChildViewById(rootView, id);
      if (adViewRetangular3 == null) {
        break missingId;
      }

      id = R.id.linearBannerRentagular;
      LinearLayout linearBannerRentagular = ViewBindings.findChildViewById(rootView, id);
      if (linearBannerRentagular == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeBannerRetangularManagerBinding((ConstraintLayout) rootView,
          adViewRetangular1, adViewRetangular2, adViewRetangular3, linearBannerRentagular);
    }
    // The message is built from the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
