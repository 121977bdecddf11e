/*
 * Gives typed access to the views of the arkan layout under its LinearLayout root. Both inflate
 * overloads finish in bind, which can also wrap a view inflated elsewhere. bind looks up eighteen
 * children by ID in a fixed order and fails on the first one missing. The constructor is private,
 * so every instance has all fields set. The main field is not looked up but is the root itself, so
 * main and getRoot return the same object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class ArkanBinding {
  /**
   * Same object as main; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView babyImag;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout cardBg1;

  @NonNull
  public final LinearLayout cardBg2;

  @NonNull
  public final LinearLayout cardBg3;

  @NonNull
  public final LinearLayout cardBg4;

  @NonNull
  public final LinearLayout cardBg5;

  @NonNull
  public final ImageView girlImg;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final LinearLayout lArkan1;

  @NonNull
  public final FrameLayout lArkan2;

  @NonNull
  public final FrameLayout lArkan3;

  @NonNull
  public final FrameLayout lArkan4;

  @NonNull
  public final FrameLayout lArkan5;

  /**
   * Not found by ID: bind assigns the root view itself, so it is never null and equals getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final ImageView soundS;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txNam;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check; rootView and main receive the same view.
   */
  private ArkanBinding(@NonNull LinearLayout rootView, @NonNull ImageView babyImag,
      @NonNull ImageView backImg, @NonNull LinearLayout cardBg1, @NonNull LinearLayout cardBg2,
      @NonNull LinearLayout cardBg3, @NonNull LinearLayout cardBg4, @NonNull LinearLayout cardBg5,
      @NonNull ImageView girlImg, @NonNull LinearLayout headerBar, @NonNull LinearLayout lArkan1,
      @NonNull FrameLayout lArkan2, @NonNull FrameLayout lArkan3, @NonNull FrameLayout lArkan4,
      @NonNull FrameLayout lArkan5, @NonNull LinearLayout main, @NonNull FrameLayout myTemplate,
      @NonNull ImageView soundS, @NonNull TextView toolbarTitle, @NonNull TextView txNam) {
    this.rootView = rootView;
    this.babyImag = babyImag;
    this.backImg = backImg;
    this.cardBg1 = cardBg1;
    this.cardBg2 = cardBg2;
    this.cardBg3 = cardBg3;
    this.cardBg4 = cardBg4;
    this.cardBg5 = cardBg5;
    this.girlImg = girlImg;
    this.headerBar = headerBar;
    this.lArkan1 = lArkan1;
    this.lArkan2 = lArkan2;
    this.lArkan3 = lArkan3;
    this.lArkan4 = lArkan4;
    this.lArkan5 = lArkan5;
    this.main = main;
    this.myTemplate = myTemplate;
    this.soundS = soundS;
    this.toolbarTitle = toolbarTitle;
    this.txNam = txNam;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the arkan root itself rather than parent, while
    // parent is still used to build layout params. addView then attaches by hand, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.arkan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the ID that was searched last.
    missingId: {
      id = R.id.babyImag;
      ImageView babyImag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (babyImag == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.card_bg1;
      LinearLayout cardBg1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBg1 == null) {
        break missingId;
      }

      id = R.id.card_bg2;
      LinearLayout cardBg2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBg2 == null) {
        break missingId;
      }

      id = R.id.card_bg3;
      LinearLayout cardBg3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBg3 == null) {
        break missingId;
      }

      id = R.id.card_bg4;
      LinearLayout cardBg4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBg4 == null) {
        break missingId;
      }

      id = R.id.card_bg5;
      LinearLayout cardBg5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBg5 == null) {
        break missingId;
      }

      id = R.id.girlImg;
      ImageView girlImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (girlImg == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // Cast types follow the layout: l_arkan1 must be a LinearLayout and l_arkan2 to l_arkan5
      // FrameLayouts. Otherwise the cast throws ClassCastException instead of the missing-view
      // error, so a type change in the layout needs the field type changed too.
      id = R.id.l_arkan1;
      LinearLayout lArkan1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lArkan1 == null) {
        break missingId;
      }

      id = R.id.l_arkan2;
      FrameLayout lArkan2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lArkan2 == null) {
        break missingId;
      }

      id = R.id.l_arkan3;
      FrameLayout lArkan3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lArkan3 == null) {
        break missingId;
      }

      id = R.id.l_arkan4;
      FrameLayout lArkan4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lArkan4 == null) {
        break missingId;
      }

      id = R.id.l_arkan5;
      FrameLayout lArkan5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lArkan5 == null) {
        break missingId;
      }

      // The root is taken as main with no lookup and no change to id, so a later failure still
      // reports the child being searched; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.myTemplate;
      FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.soundS;
      ImageView soundS = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundS == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txNam;
      TextView txNam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txNam == null) {
        break missingId;
      }

      return new ArkanBinding((LinearLayout) rootView, babyImag, backImg, cardBg1, cardBg2, cardBg3,
          cardBg4, cardBg5, girlImg, headerBar, lArkan1, lArkan2, lArkan3, lArkan4, lArkan5, main,
          myTemplate, soundS, toolbarTitle, txNam);
    }
    // Reached only through a break. getResourceName gives the full resource name for id, for
    // example the entry for R.id.card_bg3 if that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
