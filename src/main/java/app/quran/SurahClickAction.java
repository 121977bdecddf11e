/*
 * Click callback with two roles chosen by type: type 0 opens SurahActivity for the surah at the
 * given list position, and any other type handles a tap on the quiz answer option at that position
 * inside QuizGameActivity. The quiz branch marks the question answered, disables and styles the
 * options to reveal the correct one and the tapped one, tints the current progress segment,
 * updates and animates the emoji, adjusts the score, plays a sound, and schedules a follow-up 900
 * ms later. In that branch the context must be a QuizGameActivity whose questions, optionViews,
 * progressSegments and txtEmoji are already set.
 */
package app.quran;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.common.DelayedRunnable;
import app.quiz.AnimationEndAction;
import app.quiz.BackClickListener;
import app.quiz.Question;
import ly.amm1.Amm.SurahActivity;
import ly.amm1.Quiz.QuizGameActivity;

public final class SurahClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Context context;
    public final int position;

    public SurahClickAction(Context context, int position, int type) {
        super(0);
        this.type = type;
        this.context = context;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        int pos = position;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (type) {
            case 0: {
                Intent intent = new Intent(context, SurahActivity.class);
                intent.putExtra("surah_index", pos);
                context.startActivity(intent);
                return unit;
            }
            default: {
                // The cast throws ClassCastException if a nonzero type is paired with a context
                // that is not a QuizGameActivity.
                QuizGameActivity activity = (QuizGameActivity) context;

                // Once answered is true, later taps on this question return at once without
                // changing anything.
                if (!activity.answered) {
                    activity.answered = true;
                    List questions = activity.questions;
                    if (questions == null) {
                        // An unset property throws UninitializedPropertyAccessException here; the
                        // throw null after it is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questions");
                        throw null;
                    }
                    Question question = (Question) questions.get(activity.questionIndex);

                    // In this branch pos is the index of the tapped option.
                    boolean isCorrect = pos == question.correctIndex;

                    Iterable options = activity.optionViews;
                    if (options == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("options");
                        throw null;
                    }

                    int nextIndex = 0;
                    // Options are matched to indices by iteration order. Example: with
                    // correctIndex 2, a tap on option 0 gives option 2 the correct style and
                    // scale-up, option 0 the wrong style and a sideways nudge, and the rest are
                    // only disabled; a tap on option 2 takes the first branch, so the chosen view
                    // shows as correct.
                    for (Object option : options) {
                        int index = nextIndex++;

                        TextView optionView = (TextView) option;
                        optionView.setEnabled(false);

                        if (index == question.correctIndex) {
                            optionView.setBackgroundResource(2131230926);
                            optionView.setTextColor(0xFF000000);

                            optionView.animate().scaleX(1.08f).scaleY(1.08f)
                                    .setDuration(200)
                                    .withEndAction(new AnimationEndAction(optionView, 0))
                                    .start();

                        } else if (index == pos) {
                            optionView.setBackgroundResource(2131230927);
                            optionView.setTextColor(0xFF000000);

                            optionView.animate().translationX(-15f)
                                    .setDuration(60)
                                    .withEndAction(new AnimationEndAction(optionView, 1))
                                    .start();
                        }
                    }

                    // The progress segment for the current question gets one color for a right
                    // answer and another for a wrong one.
                    String color = isCorrect ? "#FF4CAF50" : "#FFE53935";
                    ArrayList segments = activity.progressSegments;
                    if (segments == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressSegments");
                        throw null;
                    }
                    View segment = (View) segments.get(activity.questionIndex);
                    segment.setBackground(activity.createTintedBackground(color));

                    TextView emoji = activity.txtEmoji;
                    if (emoji == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("txtEmoji");
                        throw null;
                    }
                    emoji.setText(isCorrect ? "🎉" : "😔");

                    emoji = activity.txtEmoji;
                    if (emoji == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("txtEmoji");
                        throw null;
                    }

                    emoji.animate().scaleX(1.3f).scaleY(1.3f)
                            .setDuration(200)
                            .withEndAction(new DelayedRunnable(6, activity))
                            .start();

                    // Only a correct answer raises the score; each outcome plays a random pick
                    // from its own list of sound resources.
                    if (isCorrect) {
                        activity.score++;
                        List correctSounds = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                                2131820598,
                                2131820599,
                                2131820600
                        });
                        activity.playRandomSfx(correctSounds);
                    } else {
                        List wrongSounds = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                                2131820601,
                                2131820602
                        });
                        activity.playRandomSfx(wrongSounds);
                    }

                    // The follow-up runs 900 ms after the tap, later than the 200 ms feedback
                    // animations started above.
                    activity.postDelayed(900L, new BackClickListener(activity, 2));
                }

                return unit;
            }
        }
    }
}
