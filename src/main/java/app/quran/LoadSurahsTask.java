/*
 * Coroutine body that returns the surah list as its result: create makes a fresh instance tied to
 * the given continuation, invoke runs that instance with Unit, and invokeSuspend does the loading.
 */
package app.quran;

import android.content.Context;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import ly.amm1.Amm.MainActivity;

public final class LoadSurahsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LoadSurahsTask(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadSurahsTask(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadSurahsTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure(result);
        try {
            // Assets are read through the application context rather than the activity itself; any
            // exception is logged under the MainActivity tag and becomes an empty list, so the
            // caller still gets a list.
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            return QuranRepository.loadSurahs(applicationContext);
        } catch (Exception e) {
            Log.e("MainActivity", "فشل تحميل بيانات السور: " + e.getMessage(), e);
            return CollectionsKt.emptyList();
        }
    }
}
