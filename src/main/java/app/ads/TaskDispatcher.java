package app.ads;

import B2.F_2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import d.L_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ly.amm1.START_APP;

/** Runs one of several small deferred tasks; {@code mode} selects which one. */
public final class TaskDispatcher implements Runnable {

    /**
     * mode picks the case in run(). target and argument are cast to types that depend on mode, so
     * a mismatched pair throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public TaskDispatcher(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs under the lock on target. Once b is set, the provider's get() result is added straight
     * to b instead of being queued in a.
     */
    private final void addAsyncListener() {
        I2.o_2 setProvider = (I2.o_2) this.target;
        T2.a_2 provider = (T2.a_2) this.argument;
        synchronized (setProvider) {
            // Values not resolved yet: keep the provider for later
            if (setProvider.b == null) {
                setProvider.a.add(provider);
            } else {
                setProvider.b.add(provider.get());
            }
        }
    }

    /**
     * Calls b(id, false) on every entry of target.j while holding target.k. The size is read once
     * before the loop.
     */
    private final void notifyListeners() {
        L0.f_2 processor = (L0.f_2) this.target;
        T0.j id = (T0.j) this.argument;
        synchronized (processor.k) {
            ArrayList listeners = processor.j;
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((L0.c_2) listener).b(id, false);
            }
        }
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = 0;
        switch (mode) {
            case 0:
                Integer[] spacerIds = (Integer[]) this.target;
                START_APP activity = (START_APP) this.argument;
                int flags = START_APP.defaultFlags;
                // Make each spacer as tall as its parent is wide
                while (true) {
                    // Exactly four ids are read, so a shorter array throws. A spacer that is
                    // missing, has no View parent, or whose parent has zero width is left
                    // unchanged.
                    if (index < 4) {
                        View spacer = activity.findViewById(spacerIds[index].intValue());
                        Object parent = spacer != null ? spacer.getParent() : null;
                        View parentView = parent instanceof View ? (View) parent : null;
                        if (parentView != null && parentView.getWidth() > 0) {
                            ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
                            layoutParams.height = parentView.getWidth();
                            spacer.setLayoutParams(layoutParams);
                        }
                        index++;
                    } else {
                        return;
                    }
                }
            case 1:
                View bounceView = (View) this.target;
                ScaleAnimation scaleAnimation = (ScaleAnimation) this.argument;
                bounceView.startAnimation(scaleAnimation);
                return;
            case 2:
                I.b_2 typefaceCallback = (I.b_2) this.target;
                typefaceCallback.i((Typeface) this.argument);
                return;
            case 3:
                I2.p_2 delegateProvider = (I2.p_2) this.target;
                T2.a_2 newProvider = (T2.a_2) this.argument;
                // Proceeds only while b still holds the sentinel d. A second call finds a real
                // provider there and throws.
                if (delegateProvider.b == I2.p_2.d) {
                    F_2 handler;
                    // a and b change together under the lock; the previous a is taken out and
                    // cleared.
                    synchronized (delegateProvider) {
                        handler = delegateProvider.a;
                        delegateProvider.a = null;
                        delegateProvider.b = newProvider;
                    }
                    // Throws NullPointerException if a was already null.
                    handler.getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 4:
                addAsyncListener();
                return;
            case 5:
                J2.a_2 threadConfig = (J2.a_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy apply to the current thread before the runnable
                // runs; a null policy keeps the thread's existing one.
                android.os.Process.setThreadPriority(threadConfig.c);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 6:
                Callable callable = (Callable) this.target;
                w.g future = (J2.i_2) ((h1.c_2) this.argument).p_3;
                // The callable's result completes the future through i, and any exception goes to
                // j instead, so the future is settled either way.
                try {
                    future.i(callable.call());
                    return;
                } catch (Exception e) {
                    future.j(e);
                    return;
                }
            case 7:
                notifyListeners();
                return;
            case 8:
                L0.s_2 workerWrapper = (L0.s_2) this.target;
                E2.a_2 pendingFuture = (E2.a_2) this.argument;
                if (workerWrapper.E.o instanceof V0.a_2) {
                    pendingFuture.cancel(true);
                    return;
                }
                return;
            case 9:
                M0.d_2 scheduler = (M0.d_2) this.target;
                L0.l_2 token = (L0.l_2) this.argument;
                ((T0.s_2) scheduler.c).w(token, 3);
                return;
            case 10:
                List list = (List) this.target;
                R0.g tracker = (R0.g) this.argument;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((Q0.b_2) it.next()).a(tracker.e);
                }
                return;
            case 11:
                U0.s_2 foregroundTask = (U0.s_2) this.target;
                V0.k_2 resultFuture = (V0.k_2) this.argument;
                // If foregroundTask.o.o is already a V0.a_2, the result future is cancelled
                // instead of being given getForegroundInfoAsync().
                if (!(foregroundTask.o.o instanceof V0.a_2)) {
                    resultFuture.j(foregroundTask.r.getForegroundInfoAsync());
                    return;
                } else {
                    resultFuture.cancel(true);
                    return;
                }
            case 12:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.target, (E2.a_2) this.argument);
                return;
            case 13:
                i.h_2 hostActivity = (i.h_2) this.target;
                L_2 component = (L_2) this.argument;
                int unused = d.o_2.G_3;
                hostActivity.o.a(new d.h_2(component, hostActivity));
                return;
            case 14:
                U0.n_2 executor = (U0.n_2) this.target;
                Runnable task = (Runnable) this.argument;
                // Throws NullPointerException before the task runs if executor is null.
                executor.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    executor.c();
                }
            default:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int serviceValue = JobInfoSchedulerService.o;
                // false means the job is reported finished and is not rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
