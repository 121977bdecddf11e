/*
 * Holds typed references to the views of the activity_splash layout: a FrameLayout root, a content
 * container, a logo, and title, subtitle and loading text views. inflate builds the layout and
 * passes the root to bind. bind looks up five children by id and exposes the root twice, through
 * getRoot and as splashRoot.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class ActivitySplashBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout splashContent;

  @NonNull
  public final TextView splashLoading;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final FrameLayout splashRoot;

  @NonNull
  public final TextView splashSubtitle;

  @NonNull
  public final TextView splashTitle;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout splashContent,
      @NonNull TextView splashLoading, @NonNull ImageView splashLogo,
      @NonNull FrameLayout splashRoot, @NonNull TextView splashSubtitle,
      @NonNull TextView splashTitle) {
    this.rootView = rootView;
    this.splashContent = splashContent;
    this.splashLoading = splashLoading;
    this.splashLogo = splashLogo;
    this.splashRoot = splashRoot;
    this.splashSubtitle = splashSubtitle;
    this.splashTitle = splashTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is declined here and done by addView, so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips to the error code below with id still set to that lookup's
    // id.
    missingId: {
      id = R.id.splashContent;
      LinearLayout splashContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.splashLoading;
      TextView splashLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splashLoading == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // The root layout itself is the splashRoot view.
      FrameLayout splashRoot = (FrameLayout) rootView;

      // splashRoot comes from a direct cast, so it has no null check and can never cause the
      // missing-view error. A root that is not a FrameLayout throws ClassCastException before this
      // lookup runs.
      id = R.id.splashSubtitle;
      TextView splashSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splashSubtitle == null) {
        break missingId;
      }

      id = R.id.splashTitle;
      TextView splashTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view, cast to FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, splashContent, splashLoading,
          splashLogo, splashRoot, splashSubtitle, splashTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the five looked-up children can appear in this message. For example, a missing
    // splashTitle is reported only after the other four are found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
