/*
 * Binds the certificate layout's views to typed fields. inflate builds
 * R.layout.activity_certificate and hands the root to bind. bind looks up twenty children in a
 * fixed order, including an EditText for the name, text views, three plain dividers and the card
 * and container layouts. Only when every lookup returns a view does bind build the immutable
 * binding around the ScrollView root; otherwise it throws, naming the first missing id.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ly.amm1.R;

public final class ActivityCertificateBinding {
  private final ScrollView rootView;

  public final ImageView btnBack;

  public final TextView btnBoy;

  public final TextView btnGirl;

  public final TextView btnSave;

  public final TextView btnShare;

  public final LinearLayout certificateCard;

  public final FrameLayout certificateContainer;

  /**
   * Typed as plain View, so any widget type under this id is accepted; bind makes no cast for the
   * three dividers.
   */
  public final View dividerBottom;

  public final View dividerName;

  public final View dividerTop;

  public final EditText etChildName;

  public final TextView tvAppName;

  public final TextView tvCertTitle;

  public final TextView tvChildName;

  public final TextView tvDecorBottom;

  public final TextView tvDecorTop;

  public final TextView tvMedal;

  public final TextView tvMessage;

  public final TextView tvPresentedTo;

  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes it views already checked for null, so callers can use
   * every field without a null check.
   */
  private ActivityCertificateBinding(ScrollView rootView, ImageView btnBack, TextView btnBoy,
      TextView btnGirl, TextView btnSave, TextView btnShare, LinearLayout certificateCard,
      FrameLayout certificateContainer, View dividerBottom, View dividerName, View dividerTop,
      EditText etChildName, TextView tvAppName, TextView tvCertTitle, TextView tvChildName,
      TextView tvDecorBottom, TextView tvDecorTop, TextView tvMedal, TextView tvMessage,
      TextView tvPresentedTo, TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBoy = btnBoy;
    this.btnGirl = btnGirl;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.certificateCard = certificateCard;
    this.certificateContainer = certificateContainer;
    this.dividerBottom = dividerBottom;
    this.dividerName = dividerName;
    this.dividerTop = dividerTop;
    this.etChildName = etChildName;
    this.tvAppName = tvAppName;
    this.tvCertTitle = tvCertTitle;
    this.tvChildName = tvChildName;
    this.tvDecorBottom = tvDecorBottom;
    this.tvDecorTop = tvDecorTop;
    this.tvMedal = tvMedal;
    this.tvMessage = tvMessage;
    this.tvPresentedTo = tvPresentedTo;
    this.tvTitle = tvTitle;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityCertificateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false here, the inflater returns the layout root, not the parent. That
    // keeps what bind receives the same whether or not attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCertificateBinding bind(View rootView) {
    int id;
    // Any missing view breaks out here, leaving id at the id that failed. Views checked earlier
    // are discarded, and the later ones are never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBoy;
      TextView btnBoy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBoy == null) {
        break missingId;
      }

      id = R.id.btnGirl;
      TextView btnGirl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGirl == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camel-cased, so renaming
      // the id in the layout means changing this reference, not just the field.
      id = R.id.certificate_card;
      LinearLayout certificateCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (certificateCard == null) {
        break missingId;
      }

      id = R.id.certificate_container;
      FrameLayout certificateContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (certificateContainer == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      // No cast is applied, so the only check is for null.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerName;
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etChildName;
      // If the view under this id is not an EditText, the cast throws ClassCastException rather
      // than reaching the missing-id path.
      EditText etChildName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etChildName == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCertTitle;
      TextView tvCertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCertTitle == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvDecorBottom;
      TextView tvDecorBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDecorBottom == null) {
        break missingId;
      }

      id = R.id.tvDecorTop;
      TextView tvDecorTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDecorTop == null) {
        break missingId;
      }

      id = R.id.tvMedal;
      TextView tvMedal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPresentedTo;
      TextView tvPresentedTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPresentedTo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose top element has another type fails here
      // after all child lookups have passed.
      return new ActivityCertificateBinding((ScrollView) rootView, btnBack, btnBoy, btnGirl,
          btnSave, btnShare, certificateCard, certificateContainer, dividerBottom, dividerName,
          dividerTop, etChildName, tvAppName, tvCertTitle, tvChildName, tvDecorBottom, tvDecorTop,
          tvMedal, tvMessage, tvPresentedTo, tvTitle);
    }
    // Worked case: if dividerName is absent but every earlier view exists, the break leaves id
    // equal to R.id.dividerName. The thrown message then ends with id/dividerName, which
    // getResourceName derives from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
