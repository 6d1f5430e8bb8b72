/*
 * Binds the views of the activity_multa_webview layout to typed fields. inflate builds the view
 * tree and passes it to bind. bind looks up four children by ID, stops at the first one that is
 * absent and throws a NullPointerException naming it. The lauout field is never looked up: bind
 * fills it with the root itself, so it and the private rootView refer to the same
 * ConstraintLayout.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class ActivityMultaWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcessarLinkExterno;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout lauout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textViewInfo;

  private ActivityMultaWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAcessarLinkExterno, @NonNull ConstraintLayout lauout,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout relative,
      @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.buttonAcessarLinkExterno = buttonAcessarLinkExterno;
    this.lauout = lauout;
    this.progressBar2 = progressBar2;
    this.relative = relative;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflating without attachment.
   */
  @NonNull
  public static ActivityMultaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multa_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root, checking the button, progress bar, relative layout and info
   * text in that order.
   */
  @NonNull
  public static ActivityMultaWebviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // id keeps the last ID tried, so the error after the block names the view that was missing.
    missingId: {
      id = R.id.buttonAcessarLinkExterno;
      Button buttonAcessarLinkExterno = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcessarLinkExterno == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so this field is the root view itself. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the button lookup but before
      // the remaining ones.
      ConstraintLayout lauout = (ConstraintLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      return new ActivityMultaWebviewBinding((ConstraintLayout) rootView,
          buttonAcessarLinkExterno, lauout, progressBar2, relative, textViewInfo);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
