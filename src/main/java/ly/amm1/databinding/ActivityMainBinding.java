/*
 * Gives typed access to the main layout's views: a back image, a layout named dddd, a
 * RelativeLayout header and a RecyclerView. inflate creates R.layout.activity_main and bind looks
 * up the four children in order. bind returns an immutable binding around the LinearLayout root,
 * or throws naming the first missing id.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ly.amm1.R;

public final class ActivityMainBinding {
  private final LinearLayout rootView;

  public final ImageView backImg;

  public final LinearLayout dddd;

  /**
   * Typed as RelativeLayout here, unlike the LinearLayout headerBar in the Ahkam binding, so code
   * moved between the two screens must not assume one type.
   */
  public final RelativeLayout headerBar;

  public final RecyclerView myRecyclerView;

  private ActivityMainBinding(LinearLayout rootView, ImageView backImg, LinearLayout dddd,
      RelativeLayout headerBar, RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.dddd = dddd;
    this.headerBar = headerBar;
    this.myRecyclerView = myRecyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root. The manual addView below then
    // makes the attach flag's effect explicit.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // A missing view breaks out with id left at the failed id, so the exception below names
    // exactly the view that was not found.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.dddd;
      LinearLayout dddd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dddd == null) {
        break missingId;
      }

      id = R.id.headerBar;
      RelativeLayout headerBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      // The RecyclerView must still be given a layout manager and an adapter by its caller before
      // it shows items; the binding only finds it.
      RecyclerView myRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, backImg, dddd, headerBar,
          myRecyclerView);
    }
    // For example, if dddd is missing after backImg is found, id is R.id.dddd and the message ends
    // with id/dddd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
