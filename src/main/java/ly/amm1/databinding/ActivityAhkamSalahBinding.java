/*
 * Maps the views of the activity_ahkam_salah layout to typed, final fields. inflate creates the
 * layout and passes its root to bind. bind resolves fourteen child views one id at a time in a
 * fixed order and casts each to its widget type, while the root itself becomes both rootView and
 * main. bind calls the private constructor only after every lookup succeeds, so a returned binding
 * has no null field; otherwise it reports the first id it could not find.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ly.amm1.R;

public final class ActivityAhkamSalahBinding {
  private final LinearLayout rootView;

  public final ImageView backImg;

  public final LinearLayout btnMubtilat;

  public final ImageView btnReplay;

  public final LinearLayout btnShuroot;

  public final LinearLayout btnSihha;

  public final FrameLayout contentContainer;

  public final LinearLayout headerBar;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * an id lookup.
   */
  public final LinearLayout main;

  public final FrameLayout myTemplate;

  public final TextView toolbarTitle;

  public final TextView tvContentBody;

  public final TextView tvContentTitle;

  public final TextView tvMubtilat;

  public final TextView tvShuroot;

  public final TextView tvSihha;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityAhkamSalahBinding(LinearLayout rootView, ImageView backImg,
      LinearLayout btnMubtilat, ImageView btnReplay, LinearLayout btnShuroot,
      LinearLayout btnSihha, FrameLayout contentContainer, LinearLayout headerBar,
      LinearLayout main, FrameLayout myTemplate, TextView toolbarTitle, TextView tvContentBody,
      TextView tvContentTitle, TextView tvMubtilat, TextView tvShuroot, TextView tvSihha) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnMubtilat = btnMubtilat;
    this.btnReplay = btnReplay;
    this.btnShuroot = btnShuroot;
    this.btnSihha = btnSihha;
    this.contentContainer = contentContainer;
    this.headerBar = headerBar;
    this.main = main;
    this.myTemplate = myTemplate;
    this.toolbarTitle = toolbarTitle;
    this.tvContentBody = tvContentBody;
    this.tvContentTitle = tvContentTitle;
    this.tvMubtilat = tvMubtilat;
    this.tvShuroot = tvShuroot;
    this.tvSihha = tvSihha;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent layout parameters and is
   * left unattached.
   */
  public static ActivityAhkamSalahBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root, and bind always
   * receives that root whichever flag the caller passes.
   */
  public static ActivityAhkamSalahBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ahkam_salah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAhkamSalahBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, which skips
    // the return and falls through to the throw. When several views are missing, the order of
    // these checks decides which one is reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnMubtilat;
      LinearLayout btnMubtilat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMubtilat == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      ImageView btnReplay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btnShuroot;
      LinearLayout btnShuroot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShuroot == null) {
        break missingId;
      }

      id = R.id.btnSihha;
      LinearLayout btnSihha = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSihha == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // main is taken as the root itself rather than looked up by id. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.myTemplate;
      FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvContentBody;
      TextView tvContentBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentBody == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvMubtilat;
      TextView tvMubtilat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMubtilat == null) {
        break missingId;
      }

      id = R.id.tvShuroot;
      TextView tvShuroot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuroot == null) {
        break missingId;
      }

      id = R.id.tvSihha;
      TextView tvSihha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSihha == null) {
        break missingId;
      }

      return new ActivityAhkamSalahBinding((LinearLayout) rootView, backImg, btnMubtilat, btnReplay,
          btnShuroot, btnSihha, contentContainer, headerBar, main, myTemplate, toolbarTitle,
          tvContentBody, tvContentTitle, tvMubtilat, tvShuroot, tvSihha);
    }
    // getResourceName turns the numeric id into a readable resource name. For example, if tvSihha
    // is the only absent view, every earlier check passes, id is R.id.tvSihha, and the message
    // ends with id/tvSihha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
