/*
 * Gives typed access to the azan layout's play and back image views, header bar and title text
 * under a RelativeLayout root. The inflate overloads end in bind, which finds the four children by
 * ID and throws on the first missing one; main is the root itself.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class AzanBinding {
  /**
   * Private; getRoot and main expose the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView azanPlay;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView toolbarTitle;

  private AzanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView azanPlay,
      @NonNull ImageView backImg, @NonNull LinearLayout headerBar, @NonNull RelativeLayout main,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.azanPlay = azanPlay;
    this.backImg = backImg;
    this.headerBar = headerBar;
    this.main = main;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AzanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AzanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the result is the azan root. A given parent only supplies
    // layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AzanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run azanPlay, back_img, headerBar, toolbarTitle. If both back_img and toolbarTitle
    // are absent, only back_img is reported, because the block is left at the first null.
    missingId: {
      id = R.id.azanPlay;
      ImageView azanPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (azanPlay == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The root doubles as main; this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AzanBinding((RelativeLayout) rootView, azanPlay, backImg, headerBar, main,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
