package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ly.amm1.Quiz.QuizGameActivity;

/**
 * Quiz round actions: 0 (the back button) closes the round, any other value moves on to the next
 * question.
 */
public final class BackClickListener extends Lambda implements Function0 {
    public final QuizGameActivity activity;
    public final int action;

    public BackClickListener(QuizGameActivity activity, int action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.action == 0) {
            this.activity.finish();
        } else {
            this.activity.questionIndex++;
            this.activity.showQuestion();
        }
        return Unit.INSTANCE;
    }
}
