package app.quiz;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The quiz categories. A round asks questionCount questions, and a best score of maxScore
 * counts the category as mastered.
 */
public enum QuizCategory {
    QURAN("القرآن الكريم", 10),
    BRIVIREN("الأذكار", 10),
    ARKAN("أركان الإسلام", 10),
    PRO("الاختبار الشامل", 25);

    public static final List<QuizCategory> entries = Arrays.asList(values());

    public final String title;
    public final int questionCount;
    public final int maxScore;

    QuizCategory(String title, int questionCount) {
        this.title = title;
        this.questionCount = questionCount;
        this.maxScore = questionCount;
    }

    /** The stored best score of the category, 0 while it has never been played. */
    public static int bestScore(Context context, QuizCategory category) {
        return context.getSharedPreferences("quiz_scores", Context.MODE_PRIVATE).getInt("best_score_" + category.name(), 0);
    }
}
