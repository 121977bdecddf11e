package app.quiz;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The click listener behind QuranRepository.setOnClickAction: a tap runs the action.
 */
public final class OnClickWrapper implements View.OnClickListener {
    public final View view;
    public final Function0 action;

    public OnClickWrapper(View view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.invoke();
    }
}
