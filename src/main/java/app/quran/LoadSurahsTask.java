package app.quran;

import android.content.Context;
import android.util.Log;

import ly.amm1.Amm.MainActivity;

/**
 * Runs the asset load and returns the surah list as the task result.
 */
public final class LoadSurahsTask extends i3.g implements p3.p_2 {
    public final MainActivity activity;

    public LoadSurahsTask(MainActivity mainActivity, g3.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final g3.d_2 create(Object obj, g3.d_2 completion) {
        return new LoadSurahsTask(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSurahsTask) create((y3.s_2) obj, (g3.d_2) obj2)).invokeSuspend(d3.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.C(result);
        try {
            // Passing the application context keeps the load independent of this activity's
            // lifetime.
            Context applicationContext = activity.getApplicationContext();
            q3.h_2.d("getApplicationContext(...)", applicationContext);
            return QuranRepository.loadSurahs(applicationContext);
        } catch (Exception e) {
            Log.e("MainActivity", "فشل تحميل بيانات السور: " + e.getMessage(), e);
            return e3.r_2.o;
        }
    }
}
