/*
 * Binds a ConstraintLayout-rooted layout holding three AdView slots, three FrameLayout containers
 * and one LinearLayout. inflate builds the view tree and passes it to bind. bind finds each child
 * by id in a fixed order and constructs the binding only when all seven are present. Otherwise it
 * throws NullPointerException naming the first id not found.
 * GasolinactivityOuAlcoolAppBinding.bind also calls this bind on its included banner view.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.gms.ads.AdView;

public final class IncludeBannerManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adBanner1;

  @NonNull
  public final AdView adBanner2;

  @NonNull
  public final AdView adBanner3;

  @NonNull
  public final FrameLayout adViewContainer1;

  @NonNull
  public final FrameLayout adViewContainer2;

  @NonNull
  public final FrameLayout adViewContainer3;

  @NonNull
  public final LinearLayout linearBanner;

  /**
   * Private: reached only from bind, after every view has been found.
   */
  private IncludeBannerManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adBanner1, @NonNull AdView adBanner2, @NonNull AdView adBanner3,
      @NonNull FrameLayout adViewContainer1, @NonNull FrameLayout adViewContainer2,
      @NonNull FrameLayout adViewContainer3, @NonNull LinearLayout linearBanner) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.adBanner2 = adBanner2;
    this.adBanner3 = adBanner3;
    this.adViewContainer1 = adViewContainer1;
    this.adViewContainer2 = adViewContainer2;
    this.adViewContainer3 = adViewContainer3;
    this.linearBanner = linearBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. Attaching
    // happens on the next lines when requested.
    View root = inflater.inflate(R.layout.include_banner_manager, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerManagerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id, which the code after the block
    // turns into the error message.
    missingId: {
      // findChildViewById searches the root's descendants, so each view can be nested at any depth
      // below the root, though it cannot be the root itself.
      id = R.id.ad_banner_1;
      AdView adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.ad_banner_2;
      AdView adBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner2 == null) {
        break missingId;
      }

      id = R.id.ad_banner_3;
      AdView adBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner3 == null) {
        break missingId;
      }

      id = R.id.ad_view_container_1;
      FrameLayout adViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer1 == null) {
        break missingId;
      }

      id = R.id.ad_view_container_2;
      FrameLayout adViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer2 == null) {
        break missingId;
      }

      id = R.id.ad_view_container_3;
      FrameLayout adViewContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer3 == null) {
        break missingId;
      }

      id = R.id.linearBanner;
      LinearLayout linearBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeBannerManagerBinding((ConstraintLayout) rootView, adBanner1, adBanner2,
          adBanner3, adViewContainer1, adViewContainer2, adViewContainer3, linearBanner);
    }
    // For example, if ad_banner_1 and ad_banner_2 are found but ad_banner_3 is not, id is
    // R.id.ad_banner_3 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
