/*
 * Gives typed access to the privacy layout's views: inflate creates R.layout.activity_privacy, and
 * bind resolves its one required child, the back button. bind then wraps that button with the
 * ScrollView root in a binding whose fields never change.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import ly.amm1.R;

public final class ActivityPrivacyBinding {
  private final ScrollView rootView;

  public final ImageView btnBack;

  private ActivityPrivacyBinding(ScrollView rootView, ImageView btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout root, and the manual addView then
   * attaches it when asked; a null parent with attachToParent true throws there.
   */
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrivacyBinding bind(View rootView) {
    int id;
    // A missing button breaks out of this block with id still holding R.id.btnBack, so the code
    // after the block can name that resource in the exception.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityPrivacyBinding((ScrollView) rootView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
