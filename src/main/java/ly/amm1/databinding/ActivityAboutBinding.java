/*
 * Holds typed references to the about layout's views. inflate builds R.layout.activity_about and
 * passes the root to bind, which finds the back button by id and stores it with the ScrollView
 * root. If the button is absent, bind throws instead of returning a partial binding.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import ly.amm1.R;

public final class ActivityAboutBinding {
  private final ScrollView rootView;

  public final ImageView btnBack;

  private ActivityAboutBinding(ScrollView rootView, ImageView btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself and use parent only for
    // layout parameters. Attaching happens below, and a null parent with attachToParent true fails
    // at that addView call.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ScrollView) rootView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
