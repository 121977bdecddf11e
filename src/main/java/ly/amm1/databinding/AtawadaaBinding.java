/*
 * Gives typed access to the views of the atawadaa layout under its LinearLayout root, including a
 * CardView, a LottieAnimationView and a RectangularProgressView from ly.amm1.views alongside plain
 * image, text and layout views. Both inflate overloads end in bind, which can also wrap a view
 * inflated elsewhere. bind resolves thirteen children by ID in order and stops at the first one
 * missing. The main field is the root itself rather than a looked-up child.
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
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import ly.amm1.R;
import ly.amm1.views.RectangularProgressView;

public final class AtawadaaBinding {
  /**
   * Private and shared with main; callers read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnReplay;

  @NonNull
  public final FrameLayout btnReplayContainer;

  @NonNull
  public final CardView cardStep;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final LottieAnimationView lottieCelebration;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout myTemplate;

  /**
   * Typed as RectangularProgressView, so bind's cast fails unless the layout declares that class
   * or a subclass under this ID.
   */
  @NonNull
  public final RectangularProgressView progressBorderView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private AtawadaaBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrev, @NonNull ImageView btnReplay,
      @NonNull FrameLayout btnReplayContainer, @NonNull CardView cardStep,
      @NonNull LinearLayout headerBar, @NonNull ImageView imgStep,
      @NonNull LottieAnimationView lottieCelebration, @NonNull LinearLayout main,
      @NonNull FrameLayout myTemplate, @NonNull RectangularProgressView progressBorderView,
      @NonNull TextView toolbarTitle, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnReplay = btnReplay;
    this.btnReplayContainer = btnReplayContainer;
    this.cardStep = cardStep;
    this.headerBar = headerBar;
    this.imgStep = imgStep;
    this.lottieCelebration = lottieCelebration;
    this.main = main;
    this.myTemplate = myTemplate;
    this.progressBorderView = progressBorderView;
    this.toolbarTitle = toolbarTitle;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtawadaaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtawadaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the atawadaa root. When attachToParent
    // is true it is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.atawadaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtawadaaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from any check below skips the constructor call and falls through to the exception,
    // with id left at the ID whose lookup returned null.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      ImageView btnReplay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btn_replay_container;
      FrameLayout btnReplayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReplayContainer == null) {
        break missingId;
      }

      id = R.id.card_step;
      CardView cardStep = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStep == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      // A view found under this ID but of another class makes the cast throw ClassCastException,
      // not the missing-view exception.
      id = R.id.lottie_celebration;
      LottieAnimationView lottieCelebration =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieCelebration == null) {
        break missingId;
      }

      // Assigned from the root with no lookup and no change to id, so it cannot trigger the error
      // path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.myTemplate;
      FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.progress_border_view;
      RectangularProgressView progressBorderView =
          (RectangularProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressBorderView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new AtawadaaBinding((LinearLayout) rootView, backImg, btnNext, btnPrev, btnReplay,
          btnReplayContainer, cardStep, headerBar, imgStep, lottieCelebration, main, myTemplate,
          progressBorderView, toolbarTitle, tvProgress);
    }
    // For example, if only tv_progress is absent, every earlier lookup succeeds and id ends as
    // R.id.tv_progress, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
