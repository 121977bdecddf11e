/*
 * Shows the quiz category cards with each category's best score, how many categories are fully
 * mastered and an overall mastery bar, and starts the game for a chosen category. onCreate
 * inflates the layout, attaches a CategoryClickListener with a distinct integer code to the back
 * button and each card, fills in the scores, then loads a native ad. onResume refills the scores,
 * so results saved while another screen was open appear on return. The mastery count and bar read
 * best scores from the "quiz_scores" preferences under "best_score_" plus the category name.
 */
package ly.amm1.Quiz;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.quiz.CategoryClickListener;
import app.quiz.QuizCategory;

import java.util.Iterator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ly.amm1.R;

import java.util.List;

import app.quran.QuranRepository;

import kotlin.jvm.internal.Intrinsics;

public final class QuizCategoriesActivity extends BaseActivity {

    /**
     * The category travels as its enum constant's name under the "CATEGORY" extra, so renaming a
     * constant changes the string that is sent.
     */
    public static final void startQuiz(QuizCategoriesActivity activity, QuizCategory category) {
        Intent intent = new Intent(activity, QuizGameActivity.class);
        intent.putExtra("CATEGORY", category.name());
        activity.startActivity(intent);
    }

    /**
     * Looks up the views and rereads every stored score on each call, so it must only run after
     * setContentView has inflated the layout.
     */
    public final void refreshScores() {
        TextView tvQuran = findViewById(R.id.tv_score_quran);
        TextView tvBriviren = findViewById(R.id.tv_score_briviren);
        TextView tvArkan = findViewById(R.id.tv_score_arkan);
        TextView tvPro = findViewById(R.id.tv_score_pro);
        TextView tvMastered = findViewById(R.id.tv_mastered_count);
        ProgressBar pbMastery = findViewById(R.id.pb_total_mastery);

        int quranBest = QuizCategory.bestScore(this, QuizCategory.QURAN);
        int brivirenBest = QuizCategory.bestScore(this, QuizCategory.BRIVIREN);
        int arkanBest = QuizCategory.bestScore(this, QuizCategory.ARKAN);
        int proBest = QuizCategory.bestScore(this, QuizCategory.PRO);

        // The "/10" and "/25" denominators are fixed text and do not follow each category's
        // maxScore.
        tvQuran.setText("⭐ أفضل: " + quranBest + "/10");
        tvBriviren.setText("⭐ أفضل: " + brivirenBest + "/10");
        tvArkan.setText("⭐ أفضل: " + arkanBest + "/10");
        tvPro.setText("⭐ أفضل: " + proBest + "/25");

        List<QuizCategory> categories = QuizCategory.entries;

        // Counts the categories whose best score reached their target
        int masteredCount = 0;
        // Reaching the target exactly counts: a stored best of 10 against a maxScore of 10 is
        // mastered. A category with no saved score reads as 0.
        Iterator<QuizCategory> categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            QuizCategory category = categoryIterator.next();
            Intrinsics.checkNotNullParameter(category, "category");
            SharedPreferences prefs = getSharedPreferences("quiz_scores", MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            if (prefs.getInt("best_score_" + category.name(), 0) >= category.maxScore) {
                masteredCount++;
            }
        }
        tvMastered.setText(String.valueOf(masteredCount));

        int currentMastery = 0;
        // Adds up the stored best of every category, with missing keys adding 0, to give the bar's
        // progress.
        Iterator<QuizCategory> scoreIterator = categories.iterator();
        while (scoreIterator.hasNext()) {
            QuizCategory category = scoreIterator.next();
            Intrinsics.checkNotNullParameter(category, "category");
            SharedPreferences prefs = getSharedPreferences("quiz_scores", MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            currentMastery += prefs.getInt("best_score_" + category.name(), 0);
        }

        int maxMastery = 0;
        // The bar's maximum is the sum of all targets; for instance, three categories of 10 and
        // one of 25 give 55, and bests of 7, 10, 0 and 12 fill it to 29.
        Iterator<QuizCategory> maxIterator = categories.iterator();
        while (maxIterator.hasNext()) {
            maxMastery += maxIterator.next().maxScore;
        }
        // The maximum is set first because ProgressBar clamps progress to its current maximum.
        pbMastery.setMax(maxMastery);
        pbMastery.setProgress(currentMastery);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz_categories);

        ImageView ivBack = findViewById(R.id.iv_back_from_categories);
        LinearLayout cardFullQuiz = findViewById(R.id.card_full_quiz);
        LinearLayout cardQuran = findViewById(R.id.card_quran);
        LinearLayout cardBriviren = findViewById(R.id.card_briviren);
        LinearLayout cardArkan = findViewById(R.id.card_arkan);

        // Throws at once if the layout lacks this view, instead of failing later on a click.
        Intrinsics.checkNotNull(ivBack);
        QuranRepository.setOnClickAction(ivBack, new CategoryClickListener(this, 0));
        
        Intrinsics.checkNotNull(cardFullQuiz);
        QuranRepository.setOnClickAction(cardFullQuiz, new CategoryClickListener(this, 1));
        
        Intrinsics.checkNotNull(cardQuran);
        QuranRepository.setOnClickAction(cardQuran, new CategoryClickListener(this, 2));
        
        Intrinsics.checkNotNull(cardBriviren);
        QuranRepository.setOnClickAction(cardBriviren, new CategoryClickListener(this, 3));
        
        Intrinsics.checkNotNull(cardArkan);
        QuranRepository.setOnClickAction(cardArkan, new CategoryClickListener(this, 4));

        // Runs after the listeners are attached so the first screen already shows saved scores.
        refreshScores();

        // The ad loads last, once the cards and scores are in place.
        FrameLayout adContainer = findViewById(R.id.ad_container_categories);
        Intrinsics.checkNotNull(adContainer);
        String adUnitId = getString(R.string.native_advanced_id);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        AdManager.loadNativeAd(this, adContainer, adUnitId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Picks up any new best score saved while another screen was in front.
        refreshScores();
    }
}
