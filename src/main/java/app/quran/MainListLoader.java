/*
 * Runs a Kotlin suspend lambda as a two-state machine. create makes a copy for a new continuation,
 * invoke starts it, and invokeSuspend runs from label 0 or resumes at label 1. The adapter is set
 * after withContext returns, on the caller's dispatcher rather than IO.
 */
package app.quran;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import ly.amm1.Amm.MainActivity;

/**
 * Fills the surah list: LoadSurahsTask reads the surahs on the IO dispatcher, then, back on the
 * caller's thread, the list gets a SurahAdapter for them.
 */
public final class MainListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;
    public final RecyclerView recyclerView;

    public MainListLoader(MainActivity activity, RecyclerView recyclerView, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a fresh instance, so label starts at 0 for every run; the value
        // argument is not used.
        return new MainListLoader(activity, recyclerView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainListLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Resumed here with the list once the task is done.
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new LoadSurahsTask(activity, null), this);
            // If the IO work completes without suspending, the list is already in result and
            // execution falls straight through to the adapter line.
            if (result == suspended) {
                return suspended;
            }
        } else {
            // A failed load rethrows here on resume, so no adapter is set.
            ResultKt.throwOnFailure(result);
        }
        recyclerView.setAdapter(new SurahAdapter((List) result));
        return Unit.INSTANCE;
    }
}
