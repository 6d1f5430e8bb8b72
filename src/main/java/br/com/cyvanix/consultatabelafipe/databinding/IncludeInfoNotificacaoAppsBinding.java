/*
 * Binds a LinearLayout-rooted layout holding an ImageView, two nested LinearLayouts and two
 * TextViews. Unlike the other bindings here, its root and getRoot type is LinearLayout, so bind's
 * cast requires the inflated root to be one. inflate hands its view to bind, which resolves the
 * five children by id in order. bind throws NullPointerException naming the first absent id and
 * builds a binding only when all five are found.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class IncludeInfoNotificacaoAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfoAppIcon;

  @NonNull
  public final LinearLayout layoutLayoutClose;

  @NonNull
  public final LinearLayout linearLayoutInfoNotificacaoApps;

  @NonNull
  public final TextView textViewInfoAd;

  @NonNull
  public final TextView textViewInfoAppTexto;

  /**
   * Private; bind has checked that every argument is non-null before calling it.
   */
  private IncludeInfoNotificacaoAppsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewInfoAppIcon, @NonNull LinearLayout layoutLayoutClose,
      @NonNull LinearLayout linearLayoutInfoNotificacaoApps, @NonNull TextView textViewInfoAd,
      @NonNull TextView textViewInfoAppTexto) {
    this.rootView = rootView;
    this.imageViewInfoAppIcon = imageViewInfoAppIcon;
    this.layoutLayoutClose = layoutLayoutClose;
    this.linearLayoutInfoNotificacaoApps = linearLayoutInfoNotificacaoApps;
    this.textViewInfoAd = textViewInfoAd;
    this.textViewInfoAppTexto = textViewInfoAppTexto;
  }

  /**
   * Returns the LinearLayout root, a narrower type than the View that the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInfoNotificacaoAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInfoNotificacaoAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own top view; parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.include_info_notificacao_apps, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInfoNotificacaoAppsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; a break jumps past the return with id still pointing at the view
    // not found.
    missingId: {
      id = R.id.imageViewInfoAppIcon;
      ImageView imageViewInfoAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfoAppIcon == null) {
        break missingId;
      }

      id = R.id.layoutLayoutClose;
      LinearLayout layoutLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutClose == null) {
        break missingId;
      }

      // The search covers descendants only, so this is a view distinct from the root even though
      // both are LinearLayouts.
      id = R.id.linearLayoutInfoNotificacaoApps;
      LinearLayout linearLayoutInfoNotificacaoApps = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfoNotificacaoApps == null) {
        break missingId;
      }

      id = R.id.textViewInfoAd;
      TextView textViewInfoAd = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoAd == null) {
        break missingId;
      }

      id = R.id.textViewInfoAppTexto;
      TextView textViewInfoAppTexto = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoAppTexto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeInfoNotificacaoAppsBinding((LinearLayout) rootView, imageViewInfoAppIcon,
          layoutLayoutClose, linearLayoutInfoNotificacaoApps, textViewInfoAd, textViewInfoAppTexto);
    }
    // For example, with the first three views found and textViewInfoAd absent, id is
    // R.id.textViewInfoAd and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
