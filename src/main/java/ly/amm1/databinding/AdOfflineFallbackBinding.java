/*
 * Gives typed access to the three text views of the ad_offline_fallback layout under its
 * FrameLayout root. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere; bind finds each child by ID and builds the instance only when all three are present.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class AdOfflineFallbackBinding {
  /**
   * Private, and reached only through getRoot; bind casts the given view to FrameLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFallbackEmoji;

  @NonNull
  public final TextView tvFallbackText;

  @NonNull
  public final TextView tvFallbackTitle;

  private AdOfflineFallbackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFallbackEmoji, @NonNull TextView tvFallbackText,
      @NonNull TextView tvFallbackTitle) {
    this.rootView = rootView;
    this.tvFallbackEmoji = tvFallbackEmoji;
    this.tvFallbackText = tvFallbackText;
    this.tvFallbackTitle = tvFallbackTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdOfflineFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdOfflineFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, while parent still
    // supplies layout params; attachToParent true needs a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.ad_offline_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdOfflineFallbackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Setting id before each lookup means a break leaves it naming the view that was not found; if
    // only tvFallbackText is absent, the message names tvFallbackText.
    missingId: {
      id = R.id.tvFallbackEmoji;
      TextView tvFallbackEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFallbackEmoji == null) {
        break missingId;
      }

      id = R.id.tvFallbackText;
      TextView tvFallbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFallbackText == null) {
        break missingId;
      }

      id = R.id.tvFallbackTitle;
      TextView tvFallbackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFallbackTitle == null) {
        break missingId;
      }

      return new AdOfflineFallbackBinding((FrameLayout) rootView, tvFallbackEmoji, tvFallbackText,
          tvFallbackTitle);
    }
    // getResourceName turns the stored numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
