/*
 * Binds the views of the activity_daily_briviren layout, including a ViewPager2, two SeekBars,
 * navigation and close images, an ad container and intro and main content sections. inflate
 * creates the layout and passes its root to bind. bind checks eleven ids in order and builds the
 * binding only if all are found under the LinearLayout root. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import ly.amm1.R;

public final class ActivityDailyBrivirenBinding {
  private final LinearLayout rootView;

  public final FrameLayout adContainer;

  public final ImageView btnClose;

  public final ImageView btnNext;

  public final ImageView btnPlayContainer;

  public final ImageView btnPrev;

  public final ImageView introImage;

  public final LinearLayout introLayout;

  public final LinearLayout mainContentLayout;

  public final SeekBar seekbarAudio;

  public final SeekBar seekbarIntro;

  public final ViewPager2 viewPagerBriviren;

  /**
   * Private and reached only from bind, after each argument has passed a null check.
   */
  private ActivityDailyBrivirenBinding(LinearLayout rootView, FrameLayout adContainer,
      ImageView btnClose, ImageView btnNext, ImageView btnPlayContainer, ImageView btnPrev,
      ImageView introImage, LinearLayout introLayout, LinearLayout mainContentLayout,
      SeekBar seekbarAudio, SeekBar seekbarIntro, ViewPager2 viewPagerBriviren) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPlayContainer = btnPlayContainer;
    this.btnPrev = btnPrev;
    this.introImage = introImage;
    this.introLayout = introLayout;
    this.mainContentLayout = mainContentLayout;
    this.seekbarAudio = seekbarAudio;
    this.seekbarIntro = seekbarIntro;
    this.viewPagerBriviren = viewPagerBriviren;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into a view
   * hierarchy itself, for example as an activity's content.
   */
  public static ActivityDailyBrivirenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDailyBrivirenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root here, so it returns the layout root. Attachment is done
    // by hand below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_daily_briviren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDailyBrivirenBinding bind(View rootView) {
    int id;
    // Each null result jumps out of this labeled block with id holding the id that failed. The
    // return inside the block is reached only when all eleven views exist.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayContainer;
      ImageView btnPlayContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayContainer == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.introImage;
      ImageView introImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.seekbarAudio;
      SeekBar seekbarAudio = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarAudio == null) {
        break missingId;
      }

      id = R.id.seekbarIntro;
      SeekBar seekbarIntro = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarIntro == null) {
        break missingId;
      }

      id = R.id.viewPagerBriviren;
      // The ViewPager2 comes from androidx. If the view under this id is another type, the cast
      // throws ClassCastException instead of the missing-id exception.
      ViewPager2 viewPagerBriviren = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBriviren == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityDailyBrivirenBinding((LinearLayout) rootView, adContainer, btnClose, btnNext,
          btnPlayContainer, btnPrev, introImage, introLayout, mainContentLayout, seekbarAudio,
          seekbarIntro, viewPagerBriviren);
    }
    // Example: with seekbarIntro absent, the break happens after ten successful checks, id is
    // R.id.seekbarIntro, and the message ends in id/seekbarIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
