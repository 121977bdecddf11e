/*
 * Gives typed access to the praying layout, a LinearLayout root. The root holds btnNext, btnPrev
 * and btnReplay ImageViews, a step card with an image and a description, a Lottie animation view,
 * a RectangularProgressView, progress and title texts, and a FrameLayout container. The inflate
 * overloads build the tree and pass its root to bind, which can also take an already inflated
 * tree. bind resolves fifteen children by ID in a fixed order and assigns main from the root
 * itself. The object therefore exists only when every view is present; otherwise bind throws an
 * exception naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ly.amm1.R;
import ly.amm1.views.RectangularProgressView;

public final class PrayingBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the return type to LinearLayout. main holds the same
   * object.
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
  public final FrameLayout descContainer;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView imgStep;

  /**
   * This is typed as the Lottie library's view, so bind's cast fails with ClassCastException if
   * the view under lottie_celebration is of another class.
   */
  @NonNull
  public final LottieAnimationView lottieCelebration;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout myTemplate;

  /**
   * The type is the project's ly.amm1.views.RectangularProgressView, and the layout must use that
   * class under progress_border_view for bind's cast to succeed.
   */
  @NonNull
  public final RectangularProgressView progressBorderView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStepDesc;

  private PrayingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrev, @NonNull ImageView btnReplay,
      @NonNull FrameLayout btnReplayContainer, @NonNull CardView cardStep,
      @NonNull FrameLayout descContainer, @NonNull LinearLayout headerBar,
      @NonNull ImageView imgStep, @NonNull LottieAnimationView lottieCelebration,
      @NonNull LinearLayout main, @NonNull FrameLayout myTemplate,
      @NonNull RectangularProgressView progressBorderView, @NonNull TextView toolbarTitle,
      @NonNull TextView tvProgress, @NonNull TextView tvStepDesc) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnReplay = btnReplay;
    this.btnReplayContainer = btnReplayContainer;
    this.cardStep = cardStep;
    this.descContainer = descContainer;
    this.headerBar = headerBar;
    this.imgStep = imgStep;
    this.lottieCelebration = lottieCelebration;
    this.main = main;
    this.myTemplate = myTemplate;
    this.progressBorderView = progressBorderView;
    this.toolbarTitle = toolbarTitle;
    this.tvProgress = tvProgress;
    this.tvStepDesc = tvStepDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. A parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.praying, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, and the first null breaks out with id at that ID, so only
    // the first absent view is reported. For example, with btn_prev and tv_progress both absent,
    // the search stops at btn_prev and tv_progress is never checked.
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

      id = R.id.desc_container;
      FrameLayout descContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.lottie_celebration;
      LottieAnimationView lottieCelebration = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieCelebration == null) {
        break missingId;
      }

      // main is the root, not a searched child, because findChildViewById looks only beneath the
      // root. This cast runs after ten lookups and before the last five. A root that is some other
      // ViewGroup therefore fails here with ClassCastException, even when my_template or later
      // views are also absent.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_template;
      FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.progress_border_view;
      RectangularProgressView progressBorderView = (RectangularProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressBorderView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView tvStepDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded, and the constructor stores each
      // reference once.
      return new PrayingBinding((LinearLayout) rootView, backImg, btnNext, btnPrev, btnReplay,
          btnReplayContainer, cardStep, descContainer, headerBar, imgStep, lottieCelebration, main,
          myTemplate, progressBorderView, toolbarTitle, tvProgress, tvStepDesc);
    }
    // getResourceName gives the ID's resource name for the message, and itself throws
    // Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
