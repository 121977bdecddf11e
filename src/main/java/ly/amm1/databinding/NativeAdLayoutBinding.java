/*
 * Maps the native_ad_layout tree to final fields, with a Google Mobile Ads NativeAdView at the
 * root. The fields cover the attribution, body, headline, icon, call-to-action Button,
 * AdChoicesView and MediaView. inflate creates the tree and passes its root to bind, which
 * resolves the seven children by ID in a fixed order. If one is absent, bind throws an exception
 * naming the first absent one. The root is exposed both through getRoot and through the
 * nativeAdView field.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ly.amm1.R;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final AdChoicesView adChoicesView;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  /**
   * This is assigned from the root in bind rather than looked up, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private NativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull TextView adAttribution,
      @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull AdChoicesView adChoicesView, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesView = adChoicesView;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens next, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. On the first null the block is left with id still
    // holding that ID, and the remaining IDs are never searched. For example, if only ad_icon and
    // ad_media are absent, the message names ad_icon.
    missingId: {
      id = R.id.ad_attribution;
      TextView adAttribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_choices_view;
      // Each cast, including this one to an SDK type, throws ClassCastException if the view under
      // the ID is of another class.
      AdChoicesView adChoicesView = (AdChoicesView) ViewBindings.findChildViewById(rootView, id);
      if (adChoicesView == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The NativeAdView casts here and in the constructor call run only after all seven children
      // were found, so a root of another type fails at this point.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new NativeAdLayoutBinding((NativeAdView) rootView, adAttribution, adBody,
          adCallToAction, adChoicesView, adHeadline, adIcon, adMedia, nativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
