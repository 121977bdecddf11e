/*
 * Holds typed references to the views of the activity_quiz_game layout. These are an ad container,
 * a close button, four answer views option0 to option3, a progress container, and text views for
 * the category title, emoji, question and question number. inflate creates the layout and passes
 * its root to bind. bind resolves each required child by id in a fixed order, then either builds
 * an instance through the private constructor or throws, naming the first absent id.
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

public final class ActivityQuizGameBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView option0;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView txtCategoryTitle;

  @NonNull
  public final TextView txtEmoji;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNumber;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Called only from bind after every argument has been checked for null, and stores the
   * references as given.
   */
  private ActivityQuizGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnClose, @NonNull TextView option0,
      @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView option3,
      @NonNull LinearLayout progressContainer, @NonNull TextView txtCategoryTitle,
      @NonNull TextView txtEmoji, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionNumber) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.option0 = option0;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.progressContainer = progressContainer;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtEmoji = txtEmoji;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNumber = txtQuestionNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is declined here and done with addView instead, so bind always receives the layout
    // root rather than the parent. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_quiz_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizGameBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id holding the failing view's id.
    // The block can only be left by that break or by its final return.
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

      // The four answer views are looked up as option0 through option3 in that order. If option2
      // is missing, the error names option2 even when option3 is also absent.
      id = R.id.option0;
      TextView option0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (option0 == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Fetched as a LinearLayout; if the layout declares this id with another view class, the
      // cast throws ClassCastException instead of the missing-view error.
      LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitle;
      TextView txtCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      TextView txtEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestionNumber;
      TextView txtQuestionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNumber == null) {
        break missingId;
      }

      // All eleven children were found. The root is cast to LinearLayout and becomes the value
      // getRoot returns.
      return new ActivityQuizGameBinding((LinearLayout) rootView, adContainer, btnClose, option0,
          option1, option2, option3, progressContainer, txtCategoryTitle, txtEmoji, txtQuestion,
          txtQuestionNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as named in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
