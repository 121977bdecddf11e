/*
 * Binds the ramadan layout to final typed fields: a RelativeLayout root with a back image, header
 * bar, FrameLayout container, sound image and title TextView. inflate builds the tree and passes
 * its root to bind. bind looks children up by ID in a fixed order and builds the object only if
 * all exist; otherwise it throws an exception naming the first absent ID.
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

public final class RamadanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * This refers to the root itself, so main and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final ImageView soundRamadan;

  @NonNull
  public final TextView toolbarTitle;

  private RamadanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout headerBar, @NonNull RelativeLayout main,
      @NonNull FrameLayout myTemplate, @NonNull ImageView soundRamadan,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headerBar = headerBar;
    this.main = main;
    this.myTemplate = myTemplate;
    this.soundRamadan = soundRamadan;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamadanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so the layout's root is what bind receives. The
    // parent, if any, supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RamadanBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The first null lookup exits this block with id at its ID. For example, if back_img is
    // absent, nothing else is searched and the message names back_img.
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

      // This is taken from the root without a search, since findChildViewById looks only below it.
      // Because this cast precedes the my_template, sound_ramadan and toolbar_title lookups, a
      // root of another ViewGroup type fails here first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_template;
      FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.sound_ramadan;
      ImageView soundRamadan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundRamadan == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new RamadanBinding((RelativeLayout) rootView, backImg, headerBar, main, myTemplate,
          soundRamadan, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
