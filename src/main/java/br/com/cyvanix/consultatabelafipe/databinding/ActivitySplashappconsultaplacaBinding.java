/*
 * Binds the views of the activity_splashappconsultaplaca layout to typed fields: a start button,
 * an image, a linear layout and three text views. Unlike the other screens, its root is a
 * FrameLayout. inflate creates the tree and passes it to bind, which looks up six children by ID
 * in a fixed order. Underscored IDs such as fullscreen_content are stored in camel-case fields
 * such as fullscreenContent. The first absent view ends binding with a NullPointerException naming
 * its ID.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

public final class ActivitySplashappconsultaplacaBinding implements ViewBinding {
  /**
   * Root of the tree, typed as FrameLayout. bind casts the root to that type only after every
   * child lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonStartApp;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final TextView fullscreenFrom;

  @NonNull
  public final TextView fullscreenMSGAMES;

  @NonNull
  public final ImageView imageView;

  private ActivitySplashappconsultaplacaBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonStartApp, @NonNull TextView fullscreenContent,
      @NonNull LinearLayout fullscreenContentControls, @NonNull TextView fullscreenFrom,
      @NonNull TextView fullscreenMSGAMES, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonStartApp = buttonStartApp;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
    this.fullscreenFrom = fullscreenFrom;
    this.fullscreenMSGAMES = fullscreenMSGAMES;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container until the
   * caller adds it.
   */
  @NonNull
  public static ActivitySplashappconsultaplacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation.
   */
  @NonNull
  public static ActivitySplashappconsultaplacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachment off so that the inflater can still build layout params for
    // that container, and attachment is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_splashappconsultaplaca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root. Each lookup must succeed before the next runs, so one missing
   * view stops all later checks.
   */
  @NonNull
  public static ActivitySplashappconsultaplacaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.buttonStartApp;
      Button buttonStartApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartApp == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      TextView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.fullscreen_From;
      TextView fullscreenFrom = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFrom == null) {
        break missingId;
      }

      id = R.id.fullscreen_MSGAMES;
      TextView fullscreenMSGAMES = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenMSGAMES == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to FrameLayout here, so a root
      // of another type throws ClassCastException at this point.
      return new ActivitySplashappconsultaplacaBinding((FrameLayout) rootView, buttonStartApp,
          fullscreenContent, fullscreenContentControls, fullscreenFrom, fullscreenMSGAMES,
          imageView);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
