/*
 * The constructor decides which role an instance has. The first sets only the action, and the
 * second leaves action null and sets the dialog fields instead. onClick tests action first, so it
 * takes the dialog path only for instances built with the second constructor.
 */
package app.quiz;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import ly.amm1.Quiz.QuizGameActivity;

/**
 * The click listener behind QuranRepository.setOnClickAction: a tap runs the action. Built with
 * the quiz's result dialog, it is that dialog's buttons: 0 plays the category again, 1 goes home.
 */
public final class OnClickWrapper implements View.OnClickListener {
    public final View view;
    public final Function0 action;

    public final AlertDialog dialog;
    public final QuizGameActivity activity;
    public final int kind;

    public OnClickWrapper(View view, Function0 action) {
        this.view = view;
        this.action = action;
        this.dialog = null;
        this.activity = null;
        this.kind = 0;
    }

    public OnClickWrapper(AlertDialog dialog, QuizGameActivity activity, int kind) {
        this.view = null;
        this.action = null;
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (action != null) {
            action.invoke();
            return;
        }
        dialog.dismiss();
        if (kind != 0) {
            activity.finish();
            return;
        }
        // Replay resets score and index before drawing a fresh random set of questionCount
        // questions from the same category. It then returns every progress segment to the faint
        // tint before showQuestion reads the new state.
        activity.score = 0;
        activity.questionIndex = 0;
        activity.questions = IslamicQuiz.pickRandom(activity.category, activity.category.questionCount);
        for (View segment : activity.progressSegments) {
            segment.setBackground(activity.createTintedBackground("#30795548"));
        }
        activity.showQuestion();
    }
}
