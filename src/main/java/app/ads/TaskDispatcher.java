package app.ads;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.core.content.res.ResourcesCompat;

import app.inject.DelegateProvider;
import app.inject.SetProvider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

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
     * Runs under the lock on target. Once values is set, the provider's get() result is added
     * straight to values instead of being queued in providers.
     */
    private final void addAsyncListener() {
        SetProvider setProvider = (SetProvider) this.target;
        Provider provider = (Provider) this.argument;
        synchronized (setProvider) {
            // Values not resolved yet: keep the provider for later
            if (setProvider.values == null) {
                setProvider.providers.add(provider);
            } else {
                setProvider.values.add(provider.get());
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
                ResourcesCompat.FontCallback typefaceCallback = (ResourcesCompat.FontCallback) this.target;
                typefaceCallback.onFontRetrieved((Typeface) this.argument);
                return;
            case 3:
                DelegateProvider delegateProvider = (DelegateProvider) this.target;
                Provider newProvider = (Provider) this.argument;
                // Proceeds only while delegate still holds the sentinel EMPTY_PROVIDER. A second
                // call finds a real provider there and throws.
                if (delegateProvider.delegate == DelegateProvider.EMPTY_PROVIDER) {
                    Deferred.DeferredHandler handler;
                    // handler and delegate change together under the lock; the previous handler is taken
                    // out and cleared.
                    synchronized (delegateProvider) {
                        handler = delegateProvider.handler;
                        delegateProvider.handler = null;
                        delegateProvider.delegate = newProvider;
                    }
                    // Throws NullPointerException if handler was already null.
                    handler.getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 4:
                addAsyncListener();
                return;
            default:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // false means the job is reported finished and is not rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
