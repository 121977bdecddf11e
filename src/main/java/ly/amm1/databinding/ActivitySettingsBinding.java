/*
 * Holds typed references to the views of the activity_settings layout, whose root is a ScrollView.
 * The views are a back button, gold and silver cards, and rows for about, more apps, privacy, rate
 * and share. inflate builds the layout and passes its root to bind. bind looks up the eight
 * required children by id in order and returns an instance only when all are present; otherwise it
 * throws with the first missing id.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class ActivitySettingsBinding {
  /**
   * The root here is a ScrollView, unlike the LinearLayout roots of the quiz bindings, and bind
   * casts to it unconditionally.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout cardGold;

  @NonNull
  public final LinearLayout cardSilver;

  @NonNull
  public final LinearLayout rowAbout;

  @NonNull
  public final LinearLayout rowMoreApps;

  @NonNull
  public final LinearLayout rowPrivacy;

  @NonNull
  public final LinearLayout rowRate;

  @NonNull
  public final LinearLayout rowShare;

  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout cardGold, @NonNull LinearLayout cardSilver,
      @NonNull LinearLayout rowAbout, @NonNull LinearLayout rowMoreApps,
      @NonNull LinearLayout rowPrivacy, @NonNull LinearLayout rowRate,
      @NonNull LinearLayout rowShare) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardGold = cardGold;
    this.cardSilver = cardSilver;
    this.rowAbout = rowAbout;
    this.rowMoreApps = rowMoreApps;
    this.rowPrivacy = rowPrivacy;
    this.rowRate = rowRate;
    this.rowShare = rowShare;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the root itself. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardGold;
      LinearLayout cardGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardGold == null) {
        break missingId;
      }

      id = R.id.cardSilver;
      LinearLayout cardSilver = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardSilver == null) {
        break missingId;
      }

      id = R.id.rowAbout;
      LinearLayout rowAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowAbout == null) {
        break missingId;
      }

      id = R.id.rowMoreApps;
      LinearLayout rowMoreApps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowMoreApps == null) {
        break missingId;
      }

      id = R.id.rowPrivacy;
      LinearLayout rowPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.rowRate;
      LinearLayout rowRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowRate == null) {
        break missingId;
      }

      id = R.id.rowShare;
      LinearLayout rowShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowShare == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. A root that is not a ScrollView
      // fails this cast with ClassCastException.
      return new ActivitySettingsBinding((ScrollView) rootView, btnBack, cardGold, cardSilver,
          rowAbout, rowMoreApps, rowPrivacy, rowRate, rowShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with rowPrivacy absent, the first five lookups pass and the sixth breaks with id
    // set to R.id.rowPrivacy. rowRate and rowShare are then never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
