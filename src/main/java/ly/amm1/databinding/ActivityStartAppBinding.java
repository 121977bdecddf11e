/*
 * Holds typed references to the views of the activity_start_app layout so callers need not look
 * them up by id. The inflate overloads build the view tree from R.layout.activity_start_app and
 * hand its root to bind. bind looks up every required child by id, casts it to its declared widget
 * class and passes them all to the private constructor. If any id is absent, bind throws instead
 * of returning a partial binding, so every field of a returned instance is filled. The root must
 * be a FrameLayout, and that same object is exposed through both getRoot and the main field.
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

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityStartAppBinding {
  /**
   * Top of the inflated tree; bind casts it to FrameLayout, so a layout whose root is another
   * class fails with ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ammImg;

  @NonNull
  public final ImageView arkImgr;

  @NonNull
  public final View boyCircleBg;

  @NonNull
  public final FrameLayout btnBoyTheme;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout btnGirlTheme;

  @NonNull
  public final ImageView btnSettings;

  /**
   * Each of the four cards (briviren, amm, arkan, quiz) has a FrameLayout, an inner LinearLayout,
   * a spacer View and a TextView, and bind requires every one of them.
   */
  @NonNull
  public final FrameLayout cardBriviren;

  @NonNull
  public final LinearLayout cardBrivirenBg;

  @NonNull
  public final View cardBrivirenSpacer;

  @NonNull
  public final FrameLayout cardAmm;

  @NonNull
  public final LinearLayout cardAmmBg;

  @NonNull
  public final View cardAmmSpacer;

  @NonNull
  public final FrameLayout cardArkan;

  @NonNull
  public final LinearLayout cardArkanBg;

  @NonNull
  public final View cardArkanSpacer;

  @NonNull
  public final FrameLayout cardQuiz;

  @NonNull
  public final LinearLayout cardQuizBg;

  @NonNull
  public final View cardQuizSpacer;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View girlCircleBg;

  /**
   * Not found by id: bind assigns the root view itself here, so main and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout tipCard;

  @NonNull
  public final TextView tvCardBriviren;

  @NonNull
  public final TextView tvCardAmm;

  @NonNull
  public final TextView tvCardArkan;

  @NonNull
  public final TextView tvCardQuiz;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs.
   */
  private ActivityStartAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView ammImg,
      @NonNull ImageView arkImgr, @NonNull View boyCircleBg, @NonNull FrameLayout btnBoyTheme,
      @NonNull ImageView btnClose, @NonNull FrameLayout btnGirlTheme,
      @NonNull ImageView btnSettings, @NonNull FrameLayout cardBriviren,
      @NonNull LinearLayout cardBrivirenBg, @NonNull View cardBrivirenSpacer,
      @NonNull FrameLayout cardAmm, @NonNull LinearLayout cardAmmBg,
      @NonNull View cardAmmSpacer, @NonNull FrameLayout cardArkan,
      @NonNull LinearLayout cardArkanBg, @NonNull View cardArkanSpacer,
      @NonNull FrameLayout cardQuiz, @NonNull LinearLayout cardQuizBg,
      @NonNull View cardQuizSpacer, @NonNull LinearLayout cardsContainer,
      @NonNull LinearLayout contentContainer, @NonNull View girlCircleBg, @NonNull FrameLayout main,
      @NonNull LinearLayout tipCard, @NonNull TextView tvCardBriviren, @NonNull TextView tvCardAmm,
      @NonNull TextView tvCardArkan, @NonNull TextView tvCardQuiz, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ammImg = ammImg;
    this.arkImgr = arkImgr;
    this.boyCircleBg = boyCircleBg;
    this.btnBoyTheme = btnBoyTheme;
    this.btnClose = btnClose;
    this.btnGirlTheme = btnGirlTheme;
    this.btnSettings = btnSettings;
    this.cardBriviren = cardBriviren;
    this.cardBrivirenBg = cardBrivirenBg;
    this.cardBrivirenSpacer = cardBrivirenSpacer;
    this.cardAmm = cardAmm;
    this.cardAmmBg = cardAmmBg;
    this.cardAmmSpacer = cardAmmSpacer;
    this.cardArkan = cardArkan;
    this.cardArkanBg = cardArkanBg;
    this.cardArkanSpacer = cardArkanSpacer;
    this.cardQuiz = cardQuiz;
    this.cardQuizBg = cardQuizBg;
    this.cardQuizSpacer = cardQuizSpacer;
    this.cardsContainer = cardsContainer;
    this.contentContainer = contentContainer;
    this.girlCircleBg = girlCircleBg;
    this.main = main;
    this.tipCard = tipCard;
    this.tvCardBriviren = tvCardBriviren;
    this.tvCardAmm = tvCardAmm;
    this.tvCardArkan = tvCardArkan;
    this.tvCardQuiz = tvCardQuiz;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same object that was passed to bind, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes have no parent to build
   * layout params from.
   */
  @NonNull
  public static ActivityStartAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated for it, but attach is always
    // false here; when attaching is asked for, addView below does it, so root stays the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_start_app, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityStartAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it and skips the
    // constructor call, so only a complete set of views reaches the return. Lookups run in field
    // order, so with both btn_close and tip_card absent the message names btn_close.
    missingId: {
      id = R.id.amm_img;
      // Each cast assumes the layout declares that widget class; a view of a different class under
      // the id throws ClassCastException rather than the missing-view error.
      ImageView ammImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ammImg == null) {
        break missingId;
      }

      id = R.id.ark_imgr;
      ImageView arkImgr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arkImgr == null) {
        break missingId;
      }

      id = R.id.boy_circle_bg;
      // Fields typed as plain View need no cast, so any widget class is accepted under this id.
      View boyCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (boyCircleBg == null) {
        break missingId;
      }

      id = R.id.btn_boy_theme;
      FrameLayout btnBoyTheme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBoyTheme == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_girl_theme;
      FrameLayout btnGirlTheme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGirlTheme == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.card_briviren;
      FrameLayout cardBriviren = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBriviren == null) {
        break missingId;
      }

      id = R.id.card_briviren_bg;
      LinearLayout cardBrivirenBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBrivirenBg == null) {
        break missingId;
      }

      id = R.id.card_briviren_spacer;
      View cardBrivirenSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cardBrivirenSpacer == null) {
        break missingId;
      }

      id = R.id.card_amm;
      FrameLayout cardAmm = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAmm == null) {
        break missingId;
      }

      id = R.id.card_amm_bg;
      LinearLayout cardAmmBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAmmBg == null) {
        break missingId;
      }

      id = R.id.card_amm_spacer;
      View cardAmmSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cardAmmSpacer == null) {
        break missingId;
      }

      id = R.id.card_arkan;
      FrameLayout cardArkan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardArkan == null) {
        break missingId;
      }

      id = R.id.card_arkan_bg;
      LinearLayout cardArkanBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardArkanBg == null) {
        break missingId;
      }

      id = R.id.card_arkan_spacer;
      View cardArkanSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cardArkanSpacer == null) {
        break missingId;
      }

      id = R.id.card_quiz;
      FrameLayout cardQuiz = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardQuiz == null) {
        break missingId;
      }

      id = R.id.card_quiz_bg;
      LinearLayout cardQuizBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardQuizBg == null) {
        break missingId;
      }

      id = R.id.card_quiz_spacer;
      View cardQuizSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cardQuizSpacer == null) {
        break missingId;
      }

      id = R.id.cards_container;
      LinearLayout cardsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.girl_circle_bg;
      View girlCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (girlCircleBg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no null check applies; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.tip_card;
      LinearLayout tipCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipCard == null) {
        break missingId;
      }

      id = R.id.tv_card_briviren;
      TextView tvCardBriviren = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardBriviren == null) {
        break missingId;
      }

      id = R.id.tv_card_amm;
      TextView tvCardAmm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmm == null) {
        break missingId;
      }

      id = R.id.tv_card_arkan;
      TextView tvCardArkan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardArkan == null) {
        break missingId;
      }

      id = R.id.tv_card_quiz;
      TextView tvCardQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardQuiz == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as main.
      return new ActivityStartAppBinding((FrameLayout) rootView, ammImg, arkImgr, boyCircleBg,
          btnBoyTheme, btnClose, btnGirlTheme, btnSettings, cardBriviren, cardBrivirenBg,
          cardBrivirenSpacer, cardAmm, cardAmmBg, cardAmmSpacer, cardArkan, cardArkanBg,
          cardArkanSpacer, cardQuiz, cardQuizBg, cardQuizSpacer, cardsContainer, contentContainer,
          girlCircleBg, main, tipCard, tvCardBriviren, tvCardAmm, tvCardArkan, tvCardQuiz, tvTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in, for example, id/tv_tip when that is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it and callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
