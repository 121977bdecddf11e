package app.ads;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.lifecycle.J_2;
import androidx.lifecycle.S_2;

import java.io.File;

import ly.amm1.AboutActivity;
import ly.amm1.Arkaneslam.AZAN;
import ly.amm1.CertificateActivity;
import ly.amm1.PrivacyActivity;
import ly.amm1.R;
import ly.amm1.databinding.AzanBinding;

/**
 * Runs one small action picked by actionId. The type of target depends on actionId, and a
 * mismatched pair fails with ClassCastException.
 */
public final class DelegateAction extends q3.i_2 implements p3.a_2 {
    public final int actionId;
    public final Object target;

    public DelegateAction(int i, Object obj) {
        super(0);
        this.actionId = i;
        this.target = obj;
    }

    @Override // p3.a_2
    public final Object invoke() {
        SQLiteOpenHelper helper;
        int i = this.actionId;
        d3.i_2 unit = d3.i_2.a;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AboutActivity) obj).finish();
                return unit;
            case 1:
                BaseActivity baseActivity = (BaseActivity) obj;
                // safeRelease runs before finish, while the activity is still open.
                baseActivity.safeRelease();
                baseActivity.finish();
                return unit;
            case 2:
                ((CertificateActivity) obj).finish();
                return unit;
            case 3:
                ((PrivacyActivity) obj).finish();
                return unit;
            case 4:
                ((Dialog) obj).dismiss();
                return unit;
            case 5:
                p3.a_2 action = (p3.a_2) obj;
                // The target may be null here; a null action is a no-op.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 6:
                AZAN azan = (AZAN) obj;
                // Toggles playback. The flag and the icon change together, so the button always
                // shows the opposite action: the pause icon while playing, play while paused.
                if (azan.isPlaying) {
                    azan.pauseAzan();
                    azan.isPlaying = false;
                    AzanBinding azanBinding = azan.binding;
                    azanBinding.azanPlay.setImageResource(R.drawable.ic_play);
                } else {
                    azan.playAzan();
                    azan.isPlaying = true;
                    AzanBinding azanBinding2 = azan.binding;
                    azanBinding2.azanPlay.setImageResource(R.drawable.pause);
                }
                return unit;
            case 7:
                // Shakes the view sideways, then marks it with the highlight background
                View view = (View) obj;
                // Offsets in pixels swing ±25 twice, then ±15 and ±6, and settle at 0, all within
                // 1000 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f).setDuration(1000L);
                animator.start();
                view.setBackgroundResource(R.drawable.yellow_ivory_background_square);
                return unit;
            case 8:
                // Returns a new array of nulls with the same length as the given array.
                return new P0.c_2[((B3.f_2[]) obj).length];
            case 9:
                return J_2.g((S_2) obj);
            case 10:
                return ((androidx.work.C_2) obj).m();
            default:
                z0.g params = (z0.g) obj;
                Context context = params.o;
                String str = params.p;
                // With no name, or with r false, the name goes to the helper unchanged. Otherwise
                // it becomes a path under the no-backup directory, e.g. "x.db" becomes
                // noBackupFilesDir/x.db, which Android Auto Backup skips.
                if (str == null || !params.r) {
                    h1.c_2 callback = new h1.c_2(21);
                    I.d_2 migrationContainer = params.q;
                    boolean flag = params.s;
                    helper = new z0.f_2(context, str, callback, migrationContainer, flag);
                } else {
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    String absolutePath = new File(noBackupFilesDir, str).getAbsolutePath();
                    h1.c_2 callback2 = new h1.c_2(21);
                    I.d_2 migrationContainer2 = params.q;
                    boolean flag2 = params.s;
                    helper = new z0.f_2(context, absolutePath, callback2, migrationContainer2, flag2);
                }
                // Write-ahead logging is set before the helper is returned, so the setting is in
                // place before any database opens.
                helper.setWriteAheadLoggingEnabled(params.u);
                return helper;
        }
    }
}
