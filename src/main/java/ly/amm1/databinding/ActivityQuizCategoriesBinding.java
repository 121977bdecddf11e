/*
 * Holds typed references to the views of the activity_quiz_categories layout. These are an ad
 * container, a close button, four category cards with their best-score labels, a total progress
 * bar, a subtitle and a trophy count. inflate builds the layout and passes its root to bind. bind
 * looks up every required child by id and either returns a fully populated instance or throws. The
 * private constructor is reached only from bind after every view is checked, so an instance never
 * holds a null view.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class ActivityQuizCategoriesBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout cardBriviren;

  @NonNull
  public final LinearLayout cardArkan;

  @NonNull
  public final LinearLayout cardPro;

  @NonNull
  public final LinearLayout cardQuran;

  @NonNull
  public final ProgressBar progressTotal;

  @NonNull
  public final TextView txtBestBriviren;

  @NonNull
  public final TextView txtBestArkan;

  @NonNull
  public final TextView txtBestPro;

  @NonNull
  public final TextView txtBestQuran;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTrophyCount;

  @NonNull
  private final LinearLayout rootView;

  private ActivityQuizCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnClose,
      @NonNull LinearLayout cardBriviren, @NonNull LinearLayout cardArkan,
      @NonNull LinearLayout cardPro, @NonNull LinearLayout cardQuran,
      @NonNull ProgressBar progressTotal, @NonNull TextView txtBestBriviren,
      @NonNull TextView txtBestArkan, @NonNull TextView txtBestPro, @NonNull TextView txtBestQuran,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTrophyCount) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.cardBriviren = cardBriviren;
    this.cardArkan = cardArkan;
    this.cardPro = cardPro;
    this.cardQuran = cardQuran;
    this.progressTotal = progressTotal;
    this.txtBestBriviren = txtBestBriviren;
    this.txtBestArkan = txtBestArkan;
    this.txtBestPro = txtBestPro;
    this.txtBestQuran = txtBestQuran;
    this.txtSubtitle = txtSubtitle;
    this.txtTrophyCount = txtTrophyCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityQuizCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching is declined here and done by addView below, so the returned view is the layout
    // root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_quiz_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizCategoriesBinding bind(@NonNull View rootView) {
    // Records the id of the view currently being looked up. When a lookup returns null, the break
    // leaves the labelled block with id still naming that view, and the code after the block turns
    // it into the error message.
    int id;
    missingId: {
      id = R.id.adContainer;
      // Each lookup searches beneath rootView and casts the result. A view with this id but of
      // another class raises ClassCastException instead of the missing-view error.
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardBriviren;
      LinearLayout cardBriviren = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBriviren == null) {
        break missingId;
      }

      id = R.id.cardArkan;
      LinearLayout cardArkan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardArkan == null) {
        break missingId;
      }

      id = R.id.cardPro;
      LinearLayout cardPro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardPro == null) {
        break missingId;
      }

      id = R.id.cardQuran;
      LinearLayout cardQuran = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardQuran == null) {
        break missingId;
      }

      id = R.id.progressTotal;
      ProgressBar progressTotal = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressTotal == null) {
        break missingId;
      }

      id = R.id.txtBestBriviren;
      TextView txtBestBriviren = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBestBriviren == null) {
        break missingId;
      }

      id = R.id.txtBestArkan;
      TextView txtBestArkan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBestArkan == null) {
        break missingId;
      }

      id = R.id.txtBestPro;
      TextView txtBestPro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBestPro == null) {
        break missingId;
      }

      id = R.id.txtBestQuran;
      TextView txtBestQuran = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBestQuran == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTrophyCount;
      TextView txtTrophyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrophyCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root itself is cast to LinearLayout,
      // so a layout whose top element is something else fails here.
      return new ActivityQuizCategoriesBinding((LinearLayout) rootView, adContainer, btnClose,
          cardBriviren, cardArkan, cardPro, cardQuran, progressTotal, txtBestBriviren, txtBestArkan,
          txtBestPro, txtBestQuran, txtSubtitle, txtTrophyCount);
    }
    // Worked case: if the layout has no view with id cardArkan, the first three lookups succeed
    // and the fourth breaks with id equal to R.id.cardArkan. The message then ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
