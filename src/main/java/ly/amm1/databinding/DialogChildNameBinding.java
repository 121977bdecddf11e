/*
 * Gives typed access to the dialog_child_name layout's cancel and OK text views and its child-name
 * EditText under a LinearLayout root. The inflate overloads end in bind, which finds the three
 * views by ID and throws NullPointerException naming the first one that is missing.
 */
package ly.amm1.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.amm1.R;

public final class DialogChildNameBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogOk;

  /**
   * Declared as EditText, so bind's cast needs the layout view to be an EditText or subclass.
   */
  @NonNull
  public final EditText inputChildName;

  private DialogChildNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogCancel, @NonNull TextView btnDialogOk,
      @NonNull EditText inputChildName) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.inputChildName = inputChildName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the dialog root. Attaching to parent happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_child_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildNameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so the error path can name the one that failed; with
    // btnDialogOk missing, the message names btnDialogOk.
    missingId: {
      id = R.id.btnDialogCancel;
      TextView btnDialogCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogOk;
      TextView btnDialogOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.inputChildName;
      EditText inputChildName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputChildName == null) {
        break missingId;
      }

      return new DialogChildNameBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOk,
          inputChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
