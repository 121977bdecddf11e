/*
 * Binds the hag layout to final typed fields: a RelativeLayout root with a back image, header bar,
 * FrameLayout container, sound image and title TextView. The inflate overloads build the tree and
 * pass its root to bind, which can also be given an already inflated tree. bind looks children up
 * by ID in a fixed order and throws an exception naming the first absent one.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ly.amm1.R;

public final class HagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * This is the same object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final ImageView soundHag;

  @NonNull
  public final TextView toolbarTitle;

  private HagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout headerBar, @NonNull RelativeLayout main,
      @NonNull FrameLayout myTemplate, @NonNull ImageView soundHag,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headerBar = headerBar;
    this.main = main;
    this.myTemplate = myTemplate;
    this.soundHag = soundHag;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so the layout's own root comes back for bind. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HagBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here with id left at the absent view's ID, so later IDs
    // are not searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById only looks below it. This cast runs
      // before my_template, sound_hag and toolbar_title are checked, so a root that is some other
      // ViewGroup fails here with ClassCastException even if those views are also absent.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_template;
      FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.sound_hag;
      ImageView soundHag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundHag == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new HagBinding((RelativeLayout) rootView, backImg, headerBar, main, myTemplate,
          soundHag, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
