/*
 * Gives typed access to the dialog_exit layout under its LinearLayout root: the exit and stay text
 * views, an image view, and title and message texts. Both inflate overloads end in bind, which
 * needs all five children present and otherwise throws, naming the first missing one.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class DialogExitBinding {
  /**
   * Private; getRoot returns it, and bind casts the root to LinearLayout, throwing
   * ClassCastException for another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnStay;

  @NonNull
  public final ImageView imgExitChild;

  @NonNull
  public final TextView tvExitMessage;

  @NonNull
  public final TextView tvExitTitle;

  /**
   * Only bind calls this, so all fields are non-null in any instance.
   */
  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView btnStay, @NonNull ImageView imgExitChild, @NonNull TextView tvExitMessage,
      @NonNull TextView tvExitTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnStay = btnStay;
    this.imgExitChild = imgExitChild;
    this.tvExitMessage = tvExitMessage;
    this.tvExitTitle = tvExitTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the dialog root, not parent, is returned. With
    // attachToParent true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run btnExit, btnStay, imgExitChild, tvExitMessage, tvExitTitle; a missing btnStay is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnStay;
      TextView btnStay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.imgExitChild;
      ImageView imgExitChild = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExitChild == null) {
        break missingId;
      }

      id = R.id.tvExitMessage;
      TextView tvExitMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExitMessage == null) {
        break missingId;
      }

      id = R.id.tvExitTitle;
      TextView tvExitTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      return new DialogExitBinding((LinearLayout) rootView, btnExit, btnStay, imgExitChild,
          tvExitMessage, tvExitTitle);
    }
    // getResourceName maps the stored id to its resource name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
