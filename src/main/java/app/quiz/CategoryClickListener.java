/*
 * Backs each button on the categories screen with one Function0. invoke maps its action code
 * either to closing the screen or to QuizCategoriesActivity.startQuiz with a fixed category, and
 * it always returns Unit.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ly.amm1.Quiz.QuizCategoriesActivity;

/**
 * Clicks on the categories screen: 0 closes it, 1 starts the full quiz, 2 the Quran quiz, 3 the
 * athkar quiz and any other value the pillars quiz.
 */
public final class CategoryClickListener extends Lambda implements Function0 {
    public final QuizCategoriesActivity activity;
    public final int action;

    public CategoryClickListener(QuizCategoriesActivity activity, int action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                // PRO is the 25-question category; the other three ask 10.
                QuizCategoriesActivity.startQuiz(this.activity, QuizCategory.PRO);
                break;
            case 2:
                QuizCategoriesActivity.startQuiz(this.activity, QuizCategory.QURAN);
                break;
            case 3:
                QuizCategoriesActivity.startQuiz(this.activity, QuizCategory.BRIVIREN);
                break;
            // No code is rejected: an unexpected action such as 5 or -1 still launches ARKAN.
            default:
                QuizCategoriesActivity.startQuiz(this.activity, QuizCategory.ARKAN);
                break;
        }
        return Unit.INSTANCE;
    }
}
