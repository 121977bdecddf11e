/*
 * Exercises the quiz category hub and a quiz round through Robolectric, with best scores read and
 * written in the "quiz_scores" SharedPreferences. round() starts QuizGameActivity with a CATEGORY
 * extra. answer() clicks either the correct option or the next one (modulo 4), then idles 900 ms
 * so the move to the next question runs. dialogTexts() and tap() find the result dialog through
 * the latest AlertDialog's decor view. played() handles sound effects that SoundPool loads only on
 * demand. Robolectric gives each test fresh app storage, so stored scores come only from each
 * test's own edits and rounds.
 */
package ly.amm1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.quiz.Question;
import ly.amm1.Quiz.QuizCategoriesActivity;
import ly.amm1.Quiz.QuizGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: the quiz, jobs 1 to 3, and the faults they rest on. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Mode 0 is MODE_PRIVATE. Best scores sit under keys of the form best_score_ followed by the
     * category.
     */
    final SharedPreferences scores = context.getSharedPreferences("quiz_scores", 0);

    ActivityController<QuizGameActivity> round(String category) {
        Intent intent = new Intent(context, QuizGameActivity.class).putExtra("CATEGORY", category);
        // setup() brings the round to resumed, so the first question is already shown when this
        // returns.
        return Robolectric.buildActivity(QuizGameActivity.class, intent).setup();
    }

    static void answer(QuizGameActivity game, boolean right) {
        Question question = game.questions.get(game.questionIndex);
        // (correctIndex + 1) % 4 always differs from correctIndex, so it picks a wrong option; for
        // example, correctIndex 3 gives 0. This assumes exactly four options.
        game.optionViews.get(right ? question.correctIndex : (question.correctIndex + 1) % 4).performClick();
        // 900 ms covers the feedback pause before the next question; job2 sees the second question
        // after the same wait.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
    }

    static void collect(View view, List<String> texts) {
        // Depth first: a view's own text is added before its children's texts, so buttons
        // (TextViews) contribute their labels too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test comes before the cast in the loop condition, so leaf views end the
        // recursion without a ClassCastException.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // The most recently created dialog is used, so after a restart the new result dialog is
        // read and not the old one.
        collect(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    static void tap(String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
        // first match is clicked; with none, get(0) throws IndexOutOfBoundsException.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /** A lazily loaded effect plays once SoundPool reports it loaded. */
    static boolean played(QuizGameActivity game, int... resIds) {
        ShadowSoundPool pool = shadowOf(game.soundPool);
        boolean any = false;
        for (int resId : resIds) {
            try {
                // Completing the load is what makes a pending lazy play go through before
                // wasResourcePlayed is checked.
                pool.notifyResourceLoaded(resId, true);
            } catch (RuntimeException notLoaded) {
                // Only one effect of the list was picked and loaded.
            }
            // The |= keeps the loop going after a hit, so each candidate id is still notified and
            // checked; the result is true if any of them played.
            any |= pool.wasResourcePlayed(resId);
        }
        return any;
    }

    static String text(QuizCategoriesActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void job1_categoriesShowBestScoresMasteryAndStartRounds() {
        // Scores are seeded before the hub is built, so its first display already reads them.
        scores.edit().putInt("best_score_QURAN", 10).putInt("best_score_ARKAN", 4).commit();
        QuizCategoriesActivity screen = Robolectric.buildActivity(QuizCategoriesActivity.class).setup().get();
        assertEquals("⭐ أفضل: 10/10", text(screen, R.id.tv_score_quran));
        assertEquals("⭐ أفضل: 4/10", text(screen, R.id.tv_score_arkan));
        // PRO is scored out of 25 and the other categories out of 10.
        assertEquals("⭐ أفضل: 0/25", text(screen, R.id.tv_score_pro));
        // Only QURAN is at full marks, so one category counts as mastered.
        assertEquals("1", text(screen, R.id.tv_mastered_count));
        ProgressBar mastery = screen.findViewById(R.id.pb_total_mastery);
        // Mastery max 55 = 10 + 10 + 10 + 25 over the four categories; progress 14 = 10 (QURAN) +
        // 4 (ARKAN).
        assertEquals(55, mastery.getMax());
        assertEquals(14, mastery.getProgress());
        int[] cards = {R.id.card_quran, R.id.card_briviren, R.id.card_arkan, R.id.card_full_quiz};
        String[] categories = {"QURAN", "BRIVIREN", "ARKAN", "PRO"};
        // Card i must start a round whose CATEGORY extra is categories[i]; each recorded Intent is
        // popped in turn.
        for (int i = 0; i < cards.length; i++) {
            screen.findViewById(cards[i]).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(QuizGameActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(categories[i], started.getStringExtra("CATEGORY"));
        }
        screen.findViewById(R.id.iv_back_from_categories).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void job2_aRoundMarksTheAnswerAndMovesOn() {
        QuizGameActivity game = round("ARKAN").get();
        // Question numbers use Arabic-Indic digits, here for 1 of 10.
        assertEquals("١/١٠", game.txtQuestionNumber.getText().toString());
        assertTrue(game.txtCategoryTitle.getText().toString().startsWith("أركان الإسلام"));
        Question question = game.questions.get(0);
        assertEquals(question.text, game.txtQuestion.getText().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(question.options.get(i), game.optionViews.get(i).getText().toString());
        }
        TextView wrong = game.optionViews.get((question.correctIndex + 1) % 4);
        TextView right = game.optionViews.get(question.correctIndex);
        wrong.performClick();
        // The clicked wrong option is disabled.
        assertFalse(wrong.isEnabled());
        // The wrong choice and the correct option are both marked, so the right answer is
        // revealed.
        assertEquals(R.drawable.quiz_option_wrong, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.quiz_option_correct, shadowOf(right.getBackground()).getCreatedFromResId());
        assertEquals("😔", game.txtEmoji.getText().toString());
        // The first progress segment turns red (0xFFE53935) for a miss.
        assertEquals(0xFFE53935, ((GradientDrawable) game.progressSegments.get(0).getBackground()).getColor().getDefaultColor());
        // One of the two wrong-answer effects must have played.
        assertTrue(played(game, R.raw.quiz_wrong_1, R.raw.quiz_wrong_2));
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertEquals("٢/١٠", game.txtQuestionNumber.getText().toString());
        // After the move on, the wrong option's horizontal offset is back to 0.
        assertEquals(0f, wrong.getTranslationX(), 0f);
        answer(game, true);
        // Only correct answers add to score: one miss and one hit give 1, and the second segment
        // turns green.
        assertEquals(1, game.score);
        assertEquals(0xFF4CAF50, ((GradientDrawable) game.progressSegments.get(1).getBackground()).getColor().getDefaultColor());
        game.findViewById(R.id.btnBack).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void job3_resultDialogRecordRestartAndHome() {
        QuizGameActivity game = round("ARKAN").get();
        // Ten right answers finish the round and open the result dialog.
        for (int i = 0; i < 10; i++) {
            answer(game, true);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = dialogTexts();
        assertTrue(texts.contains("١٠ / ١٠"));
        assertTrue(texts.contains("🎉 رقم قياسي جديد! 🎉"));
        assertEquals(10, scores.getInt("best_score_ARKAN", 0));
        // A full score plays R.raw.correct; it is checked here without a load notification.
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.correct));

        // The restart label closes the dialog and resets score and question number without leaving
        // the activity.
        tap("إعادة");
        assertFalse(dialog.isShowing());
        assertEquals(0, game.score);
        assertEquals("١/١٠", game.txtQuestionNumber.getText().toString());
        for (int i = 0; i < 10; i++) {
            // Three right, then seven wrong: 3 out of 10 is below the stored 10, so there is no
            // record banner and the best score stays 10.
            answer(game, i < 3);
        }
        texts = dialogTexts();
        assertTrue(texts.contains("٣ / ١٠"));
        assertFalse(texts.contains("🎉 رقم قياسي جديد! 🎉"));
        assertEquals(10, scores.getInt("best_score_ARKAN", 0));
        tap("رجوع");
        assertTrue(game.isFinishing());
    }

    @Test
    public void bestScoreIsKeptPerCategoryAndShownOnReturn() {
        // ARKAN is seeded to check that another category's round leaves it alone.
        scores.edit().putInt("best_score_ARKAN", 7).commit();
        // The hub is created first and stays behind while the round runs in its own controller.
        ActivityController<QuizCategoriesActivity> hub = Robolectric.buildActivity(QuizCategoriesActivity.class).setup();
        QuizGameActivity game = round("BRIVIREN").get();
        for (int i = 0; i < 10; i++) {
            answer(game, i < 5);
        }
        // Pause and resume make the hub show the scores again; only BRIVIREN changes, to 5.
        hub.pause().resume();
        assertEquals("⭐ أفضل: 5/10", text(hub.get(), R.id.tv_score_briviren));
        assertEquals("⭐ أفضل: 7/10", text(hub.get(), R.id.tv_score_arkan));
        assertEquals(5, scores.getInt("best_score_BRIVIREN", 0));
        assertEquals(7, scores.getInt("best_score_ARKAN", 0));
    }

    @Test
    public void effectsStillPlayAfterTheRoundWasLeftAndResumed() {
        ActivityController<QuizGameActivity> controller = round("QURAN");
        // The round is left and resumed before any answer, to check that sound effects still play
        // after stop and restart.
        controller.pause().stop().restart().start().resume();
        QuizGameActivity game = controller.get();
        Question question = game.questions.get(0);
        // No idle is needed, because played() completes the effect's load itself.
        game.optionViews.get(question.correctIndex).performClick();
        assertTrue(played(game, R.raw.quiz_correct_1, R.raw.quiz_correct_2, R.raw.quiz_correct_3));
    }
}
