/*
 * Gives typed access to the views of the activity_surah layout, whose root must be a LinearLayout.
 * inflate builds the tree from R.layout.activity_surah and passes its root to bind. bind resolves
 * each required id in turn, casts it to its declared widget class, and throws naming the first id
 * it cannot find. The private constructor stores those views and then looks up six more TextViews
 * with findViewById, which bind does not check, so those six can be null while every other field
 * is non-null. An instance holds nothing but view references.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ly.amm1.R;

/**
 * Final with a private constructor; bind is the only way to get an instance, either directly or
 * through inflate.
 */
public final class ActivitySurahBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The four btnAyah* and four btnSurah* fields are typed TextView, not Button, so any TextView
   * subclass in the layout passes bind's cast; only btnSaveSettings is declared as a Button.
   */
  @NonNull
  public final TextView btnAyah1;

  @NonNull
  public final TextView btnAyah3;

  @NonNull
  public final TextView btnAyah5;

  @NonNull
  public final TextView btnAyahInf;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCloseSettings;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrev;

  /**
   * Declared as Button, so the view under btn_save_settings must be a Button or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView btnSurah1;

  @NonNull
  public final TextView btnSurah3;

  @NonNull
  public final TextView btnSurah5;

  @NonNull
  public final TextView btnSurahInf;

  /**
   * bind casts card_ayah to ConstraintLayout, so the layout must declare that class or a subclass
   * there.
   */
  @NonNull
  public final ConstraintLayout cardAyah;

  @NonNull
  public final LinearLayout containerAyahProgress;

  @NonNull
  public final LinearLayout containerSurahProgress;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final ImageView ivSurahType;

  @NonNull
  public final LinearLayout layoutRangeSpinners;

  @NonNull
  public final ListView listSearchAyahs;

  @NonNull
  public final ProgressBar pbAyahRepeat;

  @NonNull
  public final ProgressBar pbSurahRepeat;

  /**
   * Needs the AndroidX CardView class, or a subclass, under search_popup_container for bind's cast
   * to succeed.
   */
  @NonNull
  public final CardView searchPopupContainer;

  @NonNull
  public final LinearLayout settingsOverlay;

  /**
   * spFrom and spTo are only bound here; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spFrom;

  @NonNull
  public final Spinner spTo;

  /**
   * SwitchCompat from AppCompat: a platform android.widget.Switch under switch_range would fail
   * bind's cast, since it is not a SwitchCompat.
   */
  @NonNull
  public final SwitchCompat switchRange;

  @NonNull
  public final TextView tvAyahNum;

  @NonNull
  public final TextView tvAyahRepeatCount;

  @NonNull
  public final TextView tvAyahText;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvSurahRepeatCount;

  /** SurahActivity.kt's header views and repeat buttons, looked up in the constructor. */
  @NonNull
  public final TextView tvSurahName, tvSurahType, tvSurahWeather, tvSurahCount, btnSurahRepeat, btnAyahRepeat;

  /**
   * Receives only views that bind has already verified; the six extra header fields are filled
   * afterwards from rootView.
   */
  private ActivitySurahBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView btnAyah1, @NonNull TextView btnAyah3, @NonNull TextView btnAyah5,
      @NonNull TextView btnAyahInf, @NonNull ImageView btnClose, @NonNull ImageView btnCloseSettings,
      @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPrev,
      @NonNull Button btnSaveSettings, @NonNull ImageView btnSearch,
      @NonNull ImageView btnSettings, @NonNull TextView btnSurah1, @NonNull TextView btnSurah3,
      @NonNull TextView btnSurah5, @NonNull TextView btnSurahInf,
      @NonNull ConstraintLayout cardAyah, @NonNull LinearLayout containerAyahProgress,
      @NonNull LinearLayout containerSurahProgress, @NonNull LinearLayout controlBar,
      @NonNull LinearLayout headerBox, @NonNull ImageView ivSurahType,
      @NonNull LinearLayout layoutRangeSpinners, @NonNull ListView listSearchAyahs,
      @NonNull ProgressBar pbAyahRepeat, @NonNull ProgressBar pbSurahRepeat,
      @NonNull CardView searchPopupContainer, @NonNull LinearLayout settingsOverlay,
      @NonNull Spinner spFrom, @NonNull Spinner spTo, @NonNull SwitchCompat switchRange,
      @NonNull TextView tvAyahNum, @NonNull TextView tvAyahRepeatCount,
      @NonNull TextView tvAyahText, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvSettingsTitle, @NonNull TextView tvSurahRepeatCount) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAyah1 = btnAyah1;
    this.btnAyah3 = btnAyah3;
    this.btnAyah5 = btnAyah5;
    this.btnAyahInf = btnAyahInf;
    this.btnClose = btnClose;
    this.btnCloseSettings = btnCloseSettings;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnSaveSettings = btnSaveSettings;
    this.btnSearch = btnSearch;
    this.btnSettings = btnSettings;
    this.btnSurah1 = btnSurah1;
    this.btnSurah3 = btnSurah3;
    this.btnSurah5 = btnSurah5;
    this.btnSurahInf = btnSurahInf;
    this.cardAyah = cardAyah;
    this.containerAyahProgress = containerAyahProgress;
    this.containerSurahProgress = containerSurahProgress;
    this.controlBar = controlBar;
    this.headerBox = headerBox;
    this.ivSurahType = ivSurahType;
    this.layoutRangeSpinners = layoutRangeSpinners;
    this.listSearchAyahs = listSearchAyahs;
    this.pbAyahRepeat = pbAyahRepeat;
    this.pbSurahRepeat = pbSurahRepeat;
    this.searchPopupContainer = searchPopupContainer;
    this.settingsOverlay = settingsOverlay;
    this.spFrom = spFrom;
    this.spTo = spTo;
    this.switchRange = switchRange;
    this.tvAyahNum = tvAyahNum;
    this.tvAyahRepeatCount = tvAyahRepeatCount;
    this.tvAyahText = tvAyahText;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSurahRepeatCount = tvSurahRepeatCount;
    // Unlike the parameters above, these six are found with findViewById, which returns null for
    // an id not present in the tree. bind never checks them, so a layout without tv_surah_name
    // leaves tvSurahName null instead of raising the missing-view error. The generic result is
    // cast to TextView on assignment, so a view of another class under one of these ids throws
    // ClassCastException during construction.
    this.tvSurahName = rootView.findViewById(R.id.tv_surah_name);
    this.tvSurahType = rootView.findViewById(R.id.tv_surah_type);
    this.tvSurahWeather = rootView.findViewById(R.id.tv_surah_weather);
    this.tvSurahCount = rootView.findViewById(R.id.tv_surah_count);
    this.btnSurahRepeat = rootView.findViewById(R.id.btn_surah_repeat);
    this.btnAyahRepeat = rootView.findViewById(R.id.btn_ayah_repeat);
  }

  /**
   * Returns the LinearLayout that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no parent to build layout
   * params from, and the view stays detached.
   */
  @NonNull
  public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent only supplies layout params. Attaching is done
    // below so that bind receives the inflated root rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_surah, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivitySurahBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Each null lookup breaks to the throw below, so reaching the return means all 38 required
    // children were found. Lookups follow field order, so if both btn_play and sp_to are missing,
    // only btn_play is reported.
    missingId: {
      id = R.id.ad_container;
      // Each lookup is followed by a cast to the field's class; a view of a different class throws
      // ClassCastException, not the missing-view NullPointerException.
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_ayah_1;
      TextView btnAyah1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAyah1 == null) {
        break missingId;
      }

      id = R.id.btn_ayah_3;
      TextView btnAyah3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAyah3 == null) {
        break missingId;
      }

      id = R.id.btn_ayah_5;
      TextView btnAyah5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAyah5 == null) {
        break missingId;
      }

      id = R.id.btn_ayah_inf;
      TextView btnAyahInf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAyahInf == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_settings;
      ImageView btnCloseSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSettings == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_save_settings;
      Button btnSaveSettings = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_surah_1;
      TextView btnSurah1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSurah1 == null) {
        break missingId;
      }

      id = R.id.btn_surah_3;
      TextView btnSurah3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSurah3 == null) {
        break missingId;
      }

      id = R.id.btn_surah_5;
      TextView btnSurah5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSurah5 == null) {
        break missingId;
      }

      id = R.id.btn_surah_inf;
      TextView btnSurahInf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSurahInf == null) {
        break missingId;
      }

      id = R.id.card_ayah;
      ConstraintLayout cardAyah = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAyah == null) {
        break missingId;
      }

      id = R.id.container_ayah_progress;
      LinearLayout containerAyahProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAyahProgress == null) {
        break missingId;
      }

      id = R.id.container_surah_progress;
      LinearLayout containerSurahProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSurahProgress == null) {
        break missingId;
      }

      id = R.id.control_bar;
      LinearLayout controlBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.header_box;
      LinearLayout headerBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.iv_surah_type;
      ImageView ivSurahType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSurahType == null) {
        break missingId;
      }

      id = R.id.layout_range_spinners;
      LinearLayout layoutRangeSpinners = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRangeSpinners == null) {
        break missingId;
      }

      id = R.id.list_search_ayahs;
      ListView listSearchAyahs = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listSearchAyahs == null) {
        break missingId;
      }

      id = R.id.pb_ayah_repeat;
      ProgressBar pbAyahRepeat = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbAyahRepeat == null) {
        break missingId;
      }

      id = R.id.pb_surah_repeat;
      ProgressBar pbSurahRepeat = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSurahRepeat == null) {
        break missingId;
      }

      id = R.id.search_popup_container;
      CardView searchPopupContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchPopupContainer == null) {
        break missingId;
      }

      id = R.id.settings_overlay;
      LinearLayout settingsOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsOverlay == null) {
        break missingId;
      }

      id = R.id.sp_from;
      Spinner spFrom = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spFrom == null) {
        break missingId;
      }

      id = R.id.sp_to;
      Spinner spTo = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spTo == null) {
        break missingId;
      }

      id = R.id.switch_range;
      SwitchCompat switchRange = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchRange == null) {
        break missingId;
      }

      id = R.id.tv_ayah_num;
      TextView tvAyahNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAyahNum == null) {
        break missingId;
      }

      id = R.id.tv_ayah_repeat_count;
      TextView tvAyahRepeatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAyahRepeatCount == null) {
        break missingId;
      }

      id = R.id.tv_ayah_text;
      TextView tvAyahText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAyahText == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_title;
      TextView tvSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_surah_repeat_count;
      TextView tvSurahRepeatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurahRepeatCount == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the call succeeds only if the root is a
      // LinearLayout.
      return new ActivitySurahBinding((LinearLayout) rootView, adContainer, btnAyah1, btnAyah3,
          btnAyah5, btnAyahInf, btnClose, btnCloseSettings, btnNext, btnPlay, btnPrev,
          btnSaveSettings, btnSearch, btnSettings, btnSurah1, btnSurah3, btnSurah5, btnSurahInf,
          cardAyah, containerAyahProgress, containerSurahProgress, controlBar, headerBox,
          ivSurahType, layoutRangeSpinners, listSearchAyahs, pbAyahRepeat, pbSurahRepeat,
          searchPopupContainer, settingsOverlay, spFrom, spTo, switchRange, tvAyahNum,
          tvAyahRepeatCount, tvAyahText, tvHeaderTitle, tvSettingsTitle, tvSurahRepeatCount);
    }
    // getResourceName expands the int id into its package:type/entry name, so the message ends in,
    // for example, id/tv_surah_repeat_count when that is the first id absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing and callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
