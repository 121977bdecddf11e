/*
 * Runs one quiz round for a single category, taking it from the intent extra or defaulting to
 * QURAN. onCreate draws random questions, wires the back button and four option views, preloads
 * sound effects into a SoundPool, builds one progress segment per question and calls showQuestion.
 * showQuestion reads the shared fields questionIndex and score. While questions remain it renders
 * the current question with entry animations. Past the last question it stores a per-category best
 * score in shared preferences and shows a result dialog. The pool lives from onCreate until
 * releaseSfx runs in onDestroy, and onPause pauses its streams.
 */
package ly.amm1.Quiz;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.quiz.BackClickListener;
import app.quiz.IslamicQuiz;
import app.quiz.OnClickWrapper;
import app.quiz.Question;
import app.quiz.QuizCategory;
import app.quran.SoundLoadListener;

import app.quran.QuranRepository;
import app.quran.SurahClickAction;

import ly.amm1.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.random.Random;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class QuizGameActivity extends BaseActivity {
    public QuizCategory category;
    public List<Question> questions;
    /**
     * Number of correct answers, compared against questions.size() to get the result percentage.
     */
    public int score;
    public TextView txtCategoryTitle;
    public TextView txtEmoji;
    public TextView txtQuestion;
    public TextView txtQuestionNumber;
    /**
     * Zero-based position in questions. When it reaches questions.size(), showQuestion shows the
     * result dialog instead of a question.
     */
    public int questionIndex;
    /**
     * Ten entries, picked by questionIndex modulo the list size, so the emoji sequence repeats
     * every ten questions.
     */
    public final List<String> emojis = CollectionsKt.listOf(new String[]{"😊", "🤔", "🧐", "😃", "🌟", "💡", "📚", "🎯", "✨", "🌙"});
    /**
     * Ten opaque ARGB backgrounds for the question card, cycled by questionIndex in the same way
     * as emojis.
     */
    public final List<Integer> colors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(Color.parseColor("#FF1565C0")), Integer.valueOf(Color.parseColor("#FF9C27B0")), Integer.valueOf(Color.parseColor("#FFE65100")), Integer.valueOf(Color.parseColor("#FF2E7D32")), Integer.valueOf(Color.parseColor("#FFC62828")), Integer.valueOf(Color.parseColor("#FF00838F")), Integer.valueOf(Color.parseColor("#FF4527A0")), Integer.valueOf(Color.parseColor("#FF558B2F")), Integer.valueOf(Color.parseColor("#FFAD1457")), Integer.valueOf(Color.parseColor("#FF37474F"))});
    /**
     * Exactly four views, in the order opt1..opt4. Position i shows question.options.get(i).
     */
    public List<TextView> optionViews;
    /**
     * Set back to false by showQuestion each time a new question is shown.
     */
    public boolean answered;
    public LinearLayout progressContainer;
    public ArrayList<View> progressSegments;
    /**
     * Null before onCreate and after releaseSfx. Each user checks it for null first.
     */
    public SoundPool soundPool;
    /**
     * Maps a raw resource id to the SoundPool sound id returned by load. A value of 0 makes
     * playRandomSfx load the sound again.
     */
    public final LinkedHashMap<Integer, Integer> soundIds = new LinkedHashMap<>();

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing is best effort. Any exception is logged so the rest of onPause still runs.
        try {
            SoundPool soundPool = this.soundPool;
            if (soundPool != null) {
                soundPool.autoPause();
            }
        } catch (Exception e) {
            Log.w("QuizGame", "onPause sfx pause failed", e);
        }
    }

    @Override
    public final void onDestroy() {
        // The pool is released before super.onDestroy so its native resources are freed while the
        // activity still exists.
        releaseSfx();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_game);
        String catName = getIntent().getStringExtra("CATEGORY");
        // A missing extra falls back to QURAN. Enum valueOf throws IllegalArgumentException for
        // any name that matches no constant.
        this.category = QuizCategory.valueOf(catName == null ? "QURAN" : catName);
        // Everything after this reads the size of this list, not questionCount, for the header,
        // the progress bar and the percentage.
        this.questions = IslamicQuiz.pickRandom(this.category, this.category.questionCount);
        this.txtQuestionNumber = findViewById(R.id.txtQuestionNumber);
        this.txtCategoryTitle = findViewById(R.id.txtCategoryTitle);
        this.txtEmoji = findViewById(R.id.txtEmoji);
        this.txtQuestion = findViewById(R.id.txtQuestion);
        this.progressContainer = findViewById(R.id.progressContainer);
        QuranRepository.setOnClickAction(findViewById(R.id.btnBack), new BackClickListener(this, 0));
        // showQuestion reads question.options by these positions, so every question needs at least
        // four options.
        this.optionViews = CollectionsKt.listOf(new TextView[]{findViewById(R.id.opt1), findViewById(R.id.opt2), findViewById(R.id.opt3), findViewById(R.id.opt4)});
        this.txtCategoryTitle.setText(this.category.title + " أسئلة " + this.category.questionCount);
        // each option's click handler receives the option's position
        int index = 0;
        for (TextView option : this.optionViews) {
            QuranRepository.setOnClickAction(option, new SurahClickAction(this, index, 1));
            index++;
        }
        // Up to 3 effects can overlap. The attributes are media usage with music content.
        final SoundPool pool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).build();
        this.soundPool = pool;
        List<Integer> toLoad = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.raw.click), Integer.valueOf(R.raw.click2), Integer.valueOf(R.raw.click3), Integer.valueOf(R.raw.click4), Integer.valueOf(R.raw.click5), Integer.valueOf(R.raw.correct), Integer.valueOf(R.raw.wrong)});
        for (Integer resId : toLoad) {
            // Sounds are preloaded in the background, and load returns an id before loading
            // finishes. playRandomSfx looks ids up by raw resource id, so a resource missing from this
            // list is loaded on its first use instead.
            this.soundIds.put(resId, Integer.valueOf(pool.load(this, resId.intValue(), 1)));
        }
        // Each segment has width 0 and weight 1, so segments share the row equally. Ten questions
        // give ten 6dp bars with nine 3dp gaps, since the last segment has no end margin.
        this.progressSegments = new ArrayList<>();
        int count = this.questions.size();
        for (int i = 0; i < count; i++) {
            View segment = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dpToPx(6), 1.0f);
            params.setMarginEnd(i < count - 1 ? dpToPx(3) : 0);
            segment.setLayoutParams(params);
            segment.setBackground(createTintedBackground("#30795548"));
            progressContainer.addView(segment);
            this.progressSegments.add(segment);
        }
        // The first question is rendered only after the segments exist. An empty question list
        // goes straight to the result path.
        showQuestion();
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        String adUnitId = getString(R.string.admob_native_id);
        // The native ad is requested after the first question is on screen, into the layout's own
        // container.
        AdManager.loadNativeAd(this, nativeAdContainer, adUnitId);
    }

    /**
     * Picks one resource uniformly at random. An empty list makes nextInt throw, and the catch
     * below logs it, so a sound failure never interrupts the quiz.
     */
    public final void playRandomSfx(List<Integer> soundResIds) {
        try {
            int soundResId = soundResIds.get(Random.Default.nextInt(soundResIds.size())).intValue();
            Integer soundId = this.soundIds.get(Integer.valueOf(soundResId));
            if (soundId != null && soundId.intValue() != 0) {
                SoundPool soundPool = this.soundPool;
                if (soundPool != null) {
                    // The sound plays at full left and right volume, priority 1, with no loop and
                    // at normal rate.
                    soundPool.play(soundId.intValue(), 1.0f, 1.0f, 1, 0, 1.0f);
                }
            } else {
                SoundPool soundPool2 = this.soundPool;
                // With no pool, 0 is stored, so the next request for this resource tries to load
                // it again. This call itself plays nothing.
                int fallbackId = soundPool2 != null ? soundPool2.load(this, soundResId, 1) : 0;
                this.soundIds.put(Integer.valueOf(soundResId), Integer.valueOf(fallbackId));
                SoundPool soundPool3 = this.soundPool;
                if (soundPool3 != null) {
                    // SoundPool holds a single load-complete listener, so this replaces any
                    // earlier one. It is given the new sound id.
                    soundPool3.setOnLoadCompleteListener(new SoundLoadListener(fallbackId));
                }
            }
        } catch (Exception e) {
            Log.w("QuizGame", "playRandomSfx failed", e);
        }
    }

    /**
     * Calling this more than once is harmless because the field is nulled. The pool is built only
     * in onCreate, so it is released only in onDestroy.
     */
    public final void releaseSfx() {
        try {
            SoundPool soundPool = this.soundPool;
            if (soundPool != null) {
                soundPool.release();
            }
        } catch (Exception e) {
            Log.w("QuizGame", "releaseSfx failed", e);
        }
        this.soundPool = null;
        // The stored ids belong to the released pool, so they are dropped along with it.
        this.soundIds.clear();
    }

    public final void showQuestion() {
        if (this.questionIndex >= this.questions.size()) {
            QuizCategory cat = this.category;
            int finalScore = this.score;
            SharedPreferences prefs = getSharedPreferences("quiz_scores", MODE_PRIVATE);
            // The key is per enum constant, for example best_score_QURAN. The default of 0 means a
            // first score of 0 is not a new best.
            int best = prefs.getInt("best_score_" + cat.name(), 0);
            // The comparison is strict, so equalling the stored best neither rewrites it nor shows
            // the record badge.
            final boolean newBest = finalScore > best;
            if (newBest) {
                prefs.edit().putInt("best_score_" + cat.name(), finalScore).apply();
            }
            // The float division is truncated to an int. For example, 2 of 3 gives 66.66 and then
            // 66, and 7 of 10 gives exactly 70, which plays the correct sound.
            int percent = (int) ((float) this.score / this.questions.size() * 100);
            if (percent >= 70) {
                playRandomSfx(CollectionsKt.listOf(R.raw.correct));
            } else {
                playRandomSfx(CollectionsKt.listOf(R.raw.wrong));
            }
            // The message bands are 100, 80 to 99, 60 to 79, 40 to 59 and below 40. A score of 66
            // falls in the third band, even though it played the wrong sound above.
            Pair result = percent == 100 ? new Pair("ممتاز! نتيجة كاملة! 🏆", "🏆") : percent >= 80 ? new Pair("أحسنت! رائع جداً! 🌟", "🌟") : percent >= 60 ? new Pair("جيد جداً! واصل التعلم! 💪", "💪") : percent >= 40 ? new Pair("جيد! حاول مرة أخرى! 📖", "📖") : new Pair("لا تستسلم! حاول مرة أخرى! 💡", "💡");
            String message = (String) result.getFirst();
            String emoji = (String) result.getSecond();
            // The whole dialog body is built in code: a rounded, outlined panel holding the emoji,
            // the score pill, the message, an optional record badge and two buttons.
            GradientDrawable dialogBg = new GradientDrawable();
            dialogBg.setShape(GradientDrawable.RECTANGLE);
            dialogBg.setCornerRadius(dpToPx(24));
            dialogBg.setColor(Color.parseColor("#FFF3E5F5"));
            dialogBg.setStroke(dpToPx(2), Color.parseColor("#FF8B1A9F"));
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(dpToPx(28), dpToPx(24), dpToPx(28), dpToPx(24));
            layout.setBackground(dialogBg);
            TextView txtResultEmoji = new TextView(this);
            txtResultEmoji.setText(emoji);
            txtResultEmoji.setTextSize(55.0f);
            txtResultEmoji.setGravity(Gravity.CENTER);
            layout.addView(txtResultEmoji);
            GradientDrawable scoreBg = new GradientDrawable();
            scoreBg.setShape(GradientDrawable.RECTANGLE);
            scoreBg.setCornerRadius(dpToPx(16));
            scoreBg.setColor(Color.parseColor("#FF8B1A9F"));
            TextView txtScore = new TextView(this);
            // Score and total are both shown in the digits from toArabicDigits, for example 7 /
            // 10.
            txtScore.setText(toArabicDigits(this.score) + " / " + toArabicDigits(this.questions.size()));
            txtScore.setTextSize(30.0f);
            txtScore.setGravity(Gravity.CENTER);
            txtScore.setTextColor(Color.WHITE);
            txtScore.setTypeface(ResourcesCompat.getFont(this, R.font.amiri_regular));
            txtScore.setBackground(scoreBg);
            txtScore.setPadding(dpToPx(24), dpToPx(12), dpToPx(24), dpToPx(12));
            LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            scoreParams.topMargin = dpToPx(12);
            txtScore.setLayoutParams(scoreParams);
            layout.addView(txtScore);
            TextView txtMessage = new TextView(this);
            txtMessage.setText(message);
            txtMessage.setTextSize(16.0f);
            txtMessage.setGravity(Gravity.CENTER);
            txtMessage.setTextColor(Color.parseColor("#FF8B1A9F"));
            txtMessage.setTypeface(ResourcesCompat.getFont(this, R.font.amiri_regular));
            txtMessage.setPadding(0, dpToPx(10), 0, dpToPx(6));
            layout.addView(txtMessage);
            // The badge is added only when this round beat the stored best.
            if (newBest) {
                GradientDrawable recordBg = new GradientDrawable();
                recordBg.setShape(GradientDrawable.RECTANGLE);
                recordBg.setCornerRadius(dpToPx(12));
                recordBg.setColor(Color.parseColor("#204CAF50"));
                recordBg.setStroke(dpToPx(1), Color.parseColor("#FF4CAF50"));
                TextView txtRecord = new TextView(this);
                txtRecord.setText("🎉 رقم قياسي جديد! 🎉");
                txtRecord.setTextSize(14.0f);
                txtRecord.setGravity(Gravity.CENTER);
                txtRecord.setTextColor(Color.parseColor("#FF4CAF50"));
                txtRecord.setTypeface(ResourcesCompat.getFont(this, R.font.amiri_regular));
                txtRecord.setBackground(recordBg);
                txtRecord.setPadding(dpToPx(16), dpToPx(6), dpToPx(16), dpToPx(6));
                LinearLayout.LayoutParams recordParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                recordParams.topMargin = dpToPx(4);
                txtRecord.setLayoutParams(recordParams);
                layout.addView(txtRecord);
            }
            final LinearLayout btnLayout = new LinearLayout(this);
            btnLayout.setOrientation(LinearLayout.HORIZONTAL);
            btnLayout.setGravity(Gravity.CENTER);
            btnLayout.setPadding(0, dpToPx(16), 0, 0);
            TextView txtRestart = new TextView(this);
            txtRestart.setText("🔄 إعادة");
            txtRestart.setTextSize(15.0f);
            txtRestart.setGravity(Gravity.CENTER);
            txtRestart.setTextColor(Color.WHITE);
            txtRestart.setTypeface(ResourcesCompat.getFont(this, R.font.amiri_regular));
            GradientDrawable restartBg = new GradientDrawable();
            restartBg.setShape(GradientDrawable.RECTANGLE);
            restartBg.setCornerRadius(dpToPx(14));
            restartBg.setColor(Color.parseColor("#FF4CAF50"));
            txtRestart.setBackground(restartBg);
            txtRestart.setPadding(dpToPx(24), dpToPx(12), dpToPx(24), dpToPx(12));
            // Both buttons use width 0 and weight 1, so they split the row evenly, with 6dp
            // margins between them.
            LinearLayout.LayoutParams restartParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            restartParams.setMarginEnd(dpToPx(6));
            txtRestart.setLayoutParams(restartParams);
            TextView txtHome = new TextView(this);
            txtHome.setText("🏠 رجوع");
            txtHome.setTextSize(15.0f);
            txtHome.setGravity(Gravity.CENTER);
            txtHome.setTextColor(Color.WHITE);
            txtHome.setTypeface(ResourcesCompat.getFont(this, R.font.amiri_regular));
            GradientDrawable homeBg = new GradientDrawable();
            homeBg.setShape(GradientDrawable.RECTANGLE);
            homeBg.setCornerRadius(dpToPx(14));
            homeBg.setColor(Color.parseColor("#FF8B1A9F"));
            txtHome.setBackground(homeBg);
            txtHome.setPadding(dpToPx(24), dpToPx(12), dpToPx(24), dpToPx(12));
            LinearLayout.LayoutParams homeParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            homeParams.setMarginStart(dpToPx(6));
            txtHome.setLayoutParams(homeParams);
            btnLayout.addView(txtRestart);
            btnLayout.addView(txtHome);
            layout.addView(btnLayout);
            // The dialog is not cancelable, so back presses and outside taps don't close it. Only
            // the two buttons act on it.
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.QuizDialogStyle).setView(layout).setCancelable(false).create();
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the rounded dialogBg corners show instead
                // of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // Showing a dialog for an activity that is finishing or destroyed can fail, so show is
            // skipped in that case.
            if (!isFinishing() && !isDestroyed()) {
                dialog.show();
            }
            // Both buttons get the same wrapper type, holding the dialog and this activity, and
            // differ only by the int argument, 0 or 1.
            txtRestart.setOnClickListener(new OnClickWrapper(dialog, this, 0));
            txtHome.setOnClickListener(new OnClickWrapper(dialog, this, 1));
            return;
        }
        this.answered = false;
        Question question = this.questions.get(this.questionIndex);
        // The header is one-based. questionIndex 0 of 10 questions shows position 1 out of 10, in
        // the converted digits.
        String headerNum = toArabicDigits(this.questionIndex + 1);
        String headerTot = toArabicDigits(this.questions.size());
        this.txtQuestionNumber.setText(headerNum + "/" + headerTot);
        this.txtEmoji.setText(this.emojis.get(this.questionIndex % this.emojis.size()));
        // The emoji starts invisible, at 20% scale and turned half a turn. The overshoot
        // interpolator then carries it slightly past full size before it settles.
        this.txtEmoji.setAlpha(0.0f);
        this.txtEmoji.setScaleX(0.2f);
        this.txtEmoji.setScaleY(0.2f);
        this.txtEmoji.setRotation(-180.0f);
        this.txtEmoji.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).rotation(0.0f).setDuration(600L).setInterpolator(new OvershootInterpolator(1.5f)).start();
        this.txtQuestion.setText(question.text);
        int color = this.colors.get(this.questionIndex % this.colors.size()).intValue();
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dpToPx(16));
        bg.setColor(color);
        this.txtQuestion.setBackground(bg);
        // The card starts 500px to the right and fully transparent, then slides in after a 150ms
        // delay, so it follows the emoji's start.
        this.txtQuestion.setTranslationX(500.0f);
        this.txtQuestion.setAlpha(0.0f);
        this.txtQuestion.animate().translationX(0.0f).alpha(1.0f).setDuration(450L).setStartDelay(150L).setInterpolator(new DecelerateInterpolator(1.5f)).start();
        int optionIndex = 0;
        for (TextView option : this.optionViews) {
            option.setText(question.options.get(optionIndex));
            // The same four views are reused for every question, so each one is set back to the
            // selector background, the base text colour and the enabled state.
            option.setBackgroundResource(R.drawable.quiz_option_selector);
            option.setTextColor(Color.parseColor("#FF8B1A9F"));
            option.setEnabled(true);
            option.setTranslationY(200.0f);
            option.setAlpha(0.0f);
            option.setScaleX(0.9f);
            option.setScaleY(0.9f);
            // The delays are staggered at 200, 280, 360 and 440 ms, so the options rise one after
            // another.
            option.animate().translationY(0.0f).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(400L).setStartDelay((optionIndex * 80) + 200).setInterpolator(new DecelerateInterpolator(1.2f)).start();
            optionIndex++;
        }
    }

    /**
     * Each decimal character c of the number is replaced by arabicDigits[c - '0']. For example, 12
     * becomes entries 1 and 2. A minus sign gives a negative index and throws, so only
     * non-negative numbers are supported.
     */
    public static String toArabicDigits(int number) {
        char[] arabicDigits = {(char) 1632, (char) 1633, (char) 1634, (char) 1635, (char) 1636, (char) 1637, (char) 1638, (char) 1639, (char) 1640, (char) 1641};
        String decimal = String.valueOf(number);
        ArrayList<Character> digits = new ArrayList<>(decimal.length());
        for (int i = 0; i < decimal.length(); i++) {
            char digit = decimal.charAt(i);
            digits.add(Character.valueOf(arabicDigits[digit - '0']));
        }
        // The empty separator, prefix and postfix join the characters directly. A limit of -1
        // means the string is never truncated.
        return CollectionsKt.joinToString(digits, "", "", "", -1, "...", null);
    }

    public final int dpToPx(int dp) {
        // The result is truncated toward zero. At density 2.75, 6dp gives 16.5 and then 16px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Builds a rectangle with 4dp corners filled with the given colour string. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse.
     */
    public final GradientDrawable createTintedBackground(String hex) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(dpToPx(4));
        background.setColor(Color.parseColor(hex));
        return background;
    }
}
