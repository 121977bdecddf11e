package listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.functions.Function1;

/** Success listener of START_APP's update check (mode 1, the only one used): hands the update info to its callback. */
public final class UpdateResultListener implements OnSuccessListener<AppUpdateInfo> {

    public final int mode;
    public final Function1 callback;

    public UpdateResultListener(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        this.callback.invoke(appUpdateInfo);
    }
}
