/*
 * Gives typed access to the views of the elsalah layout: a RelativeLayout root holding a back
 * image, five LinearLayout sections, a header bar, a FrameLayout container, a sound image and a
 * title TextView. Both inflate overloads build the view tree and pass its root to bind. Callers
 * that already have an inflated tree can call bind directly. bind builds the object only when
 * every child is found by ID; otherwise it throws an exception naming the first absent ID.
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

public final class ElsalahBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout cvc1;

  @NonNull
  public final LinearLayout cvc2;

  @NonNull
  public final LinearLayout cvc3;

  @NonNull
  public final LinearLayout cvc4;

  @NonNull
  public final LinearLayout cvc5;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final ImageView soundElsallah;

  @NonNull
  public final TextView toolbarTitle;

  private ElsalahBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout cvc1, @NonNull LinearLayout cvc2, @NonNull LinearLayout cvc3,
      @NonNull LinearLayout cvc4, @NonNull LinearLayout cvc5, @NonNull LinearLayout headerBar,
      @NonNull FrameLayout myTemplate, @NonNull ImageView soundElsallah,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cvc1 = cvc1;
    this.cvc2 = cvc2;
    this.cvc3 = cvc3;
    this.cvc4 = cvc4;
    this.cvc5 = cvc5;
    this.headerBar = headerBar;
    this.myTemplate = myTemplate;
    this.soundElsallah = soundElsallah;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElsalahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElsalahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root, which is what bind
    // needs. A non-null parent still supplies layout parameters, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.elsalah, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElsalahBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and leaves
    // id at the absent view's ID. For example, if back_img and cvc1 are found but cvc2 is not,
    // cvc3 onward are never searched and the exception names cvc2.
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches below rootView, not rootView itself. A view found under the ID
      // but of another class fails this cast with ClassCastException rather than the missing-view
      // error.
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cvc1;
      LinearLayout cvc1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvc1 == null) {
        break missingId;
      }

      id = R.id.cvc2;
      LinearLayout cvc2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvc2 == null) {
        break missingId;
      }

      id = R.id.cvc3;
      LinearLayout cvc3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvc3 == null) {
        break missingId;
      }

      id = R.id.cvc4;
      LinearLayout cvc4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvc4 == null) {
        break missingId;
      }

      id = R.id.cvc5;
      LinearLayout cvc5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvc5 == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.my_template;
      FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.sound_elsallah;
      ImageView soundElsallah = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundElsallah == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children were found, so a root of
      // another type shows up here as a ClassCastException.
      return new ElsalahBinding((RelativeLayout) rootView, backImg, cvc1, cvc2, cvc3, cvc4, cvc5,
          headerBar, myTemplate, soundElsallah, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
