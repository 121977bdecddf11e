package updates;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import app.ads.DialogActions;
import app.ads.UpdateDismissListener;
import app.quran.QuranRepository;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import ly.amm1.R;
import ly.amm1.START_APP;
import ly.amm1.databinding.DialogUpdateBinding;

/** Result of START_APP's update check (mode 1, the only one used): shows the update dialog when the store has an update. */
public final class UpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final START_APP activity;

    public UpdateCallback(int mode, START_APP activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object updateInfo) {
        if (((AppUpdateInfo) updateInfo).updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return kotlin.Unit.INSTANCE;
        // Built like START_APP.showExitDialog: no title, transparent window, 85% of the screen width.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout((int)(activity.getResources().getDisplayMetrics().widthPixels * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        QuranRepository.setOnClickAction(binding.btnUpdate, new DialogActions(dialog, activity, 0));
        QuranRepository.setOnClickAction(binding.btnLater, new DialogActions(activity, dialog));
        // Cancelling (Back or a touch outside) records the time like "later".
        dialog.setOnCancelListener(new UpdateDismissListener(activity));
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
