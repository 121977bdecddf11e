/*
 * Binds the item_dhikr_card layout, a CardView root holding an image and a title TextView, to two
 * final fields. inflate builds the tree and calls bind, and bind can also take an existing card
 * root.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ly.amm1.R;

public final class ItemDhikrCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDhikrImage;

  @NonNull
  public final TextView tvDhikrTitle;

  private ItemDhikrCardBinding(@NonNull CardView rootView, @NonNull ImageView ivDhikrImage,
      @NonNull TextView tvDhikrTitle) {
    this.rootView = rootView;
    this.ivDhikrImage = ivDhikrImage;
    this.tvDhikrTitle = tvDhikrTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDhikrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhikrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card root itself is returned. A parent passed here
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_dhikr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhikrCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // iv_dhikr_image is checked first, so if both views are absent the exception names that ID.
    missingId: {
      id = R.id.iv_dhikr_image;
      ImageView ivDhikrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDhikrImage == null) {
        break missingId;
      }

      id = R.id.tv_dhikr_title;
      TextView tvDhikrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDhikrTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after both children were found, so a root of another type
      // fails with ClassCastException.
      return new ItemDhikrCardBinding((CardView) rootView, ivDhikrImage, tvDhikrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
