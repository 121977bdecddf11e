/*
 * Runs the home screen where the user picks a boy or girl theme, stored as "selected_theme" in
 * "theme_prefs". It tints the avatar frames, the tip card and four menu cards to match that theme,
 * and shows a motto chosen from the clock. onCreate first looks up the views into fields and
 * applies the theme colours without animation. It then subscribes to a messaging topic, requests
 * consent info, asks for notification permission on API 33 and up, runs a throttled in-app update
 * check, and finally wires the click handlers. onResume reapplies the colours and the motto each
 * time the screen returns. onDestroy releases this activity's ads before calling super.
 */
package ly.amm1;

import updates.UpdateCallback;

import app.common.PageTransformer;
import listeners.UpdateResultListener;

import app.ads.BackCallback;
import app.ads.BaseActivity;
import app.ads.AdManager;
import app.ads.ConsentInfoCallback;
import app.ads.DialogActions;
import app.ads.DelegateAction;
import app.ads.MenuActions;
import app.ads.RevealAnimationListener;
import app.ads.ButtonBounceAction;
import app.ads.TaskDispatcher;

import app.quran.QuranRepository;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import app.common.ThemeUtils;

public final class START_APP extends BaseActivity {
    public static final int defaultFlags = 0;

    /**
     * Assigned in onCreate just before the consent info update is requested. It stays null if
     * building the request parameters or getting the consent information throws.
     */
    public ConsentInformation consentInformation;
    /**
     * Looked up in onCreate. Every use in this class checks them for null, so a layout without
     * them does not crash.
     */
    public FrameLayout boyFrame, girlFrame;
    public View boyCircle, girlCircle;
    public LinearLayout tipCard;
    public TextView mottoText;
    public LinearLayout ammCardBg, arkanCardBg, brivirenCardBg, quizCardBg;
    public TextView ammCardText, arkanCardText, brivirenCardText, quizCardText;

    /**
     * Twenty entries, indexed by showRandomMotto with the current time modulo the length. The
     * array must not be empty, or that modulo divides by zero.
     */
    public final String[] mottos = new String[]{
        "قل بسم الله قبل كل شيء 🌟","صلِّ على النبي ﷺ كل يوم 💚","اقرأ سورة الإخلاص ثلاث مرات 📖",
        "قل أذكار الصباح والمساء يومياً \u2600\ufe0f","بِرّ والديك طريقك للجنة 🏡","الابتسامة في وجه أخيك صدقة 😊",
        "حافظ على الصلوات الخمس في وقتها 🕌","قل سبحان الله وبحمده 100 مرة ✨",
        "النظافة من الإيمان 🧼","ساعد أصدقاءك وكن لطيفاً 🤝",
        "اشرب الماء وقل بسم الله 💧","نم مبكراً واستيقظ لصلاة الفجر 🌙",
        "قل لا إله إلا الله كل يوم 💎","احفظ لسانك من الكلام السيئ 🤫",
        "تصدّق ولو بابتسامة 💝","اقرأ القرآن كل يوم ولو آية 📚",
        "ادعُ الله في كل وقت 🤲","كن صادقاً دائماً 🌈",
        "أحسن إلى جيرانك \ud83c\udfd8\ufe0f","قل الحمد لله بعد كل نعمة 🙏"
    };

    /**
     * Row i colours card background i in applyThemeColors. The loop there always reads four rows,
     * and two entries from each row, so the array needs at least four rows of two entries each.
     */
    public final int[][] boyCardGradients = new int[][]{
        new int[]{-1874680331,-2145482523},new int[]{-1876506918,-2147444825},new int[]{-1872315542,-2144436942},
        new int[]{-1862293722,-2131395584}
    };
    /**
     * Same shape and use as boyCardGradients, read when the girl theme is active.
     */
    public final int[][] girlCardGradients = new int[][]{
        new int[]{-1865509928,-2138168150},new int[]{-1863020623,-2134763429},new int[]{-1862301083,-2133310699},
        new int[]{-1872448010,-2146081344}
    };

    /**
     * Entry i colours the text of card i, in the order amm, arkan, briviren, quiz.
     * applyThemeColors reads exactly four entries.
     */
    public final int[] boyCardTextColors = new int[]{-15906911,-16757440,-14983648,-1683200};
    public final int[] girlCardTextColors = new int[]{-11922292,-7860657,-4246004,-15064194};

    /**
     * Only entries 0 and 1 are read: the start and end colours of the tip card gradient.
     */
    public final int[] boyTipColors = new int[]{1883416053,1612015040};
    /**
     * Girl-theme counterpart of boyTipColors; only entries 0 and 1 are read.
     */
    public final int[] girlTipColors = new int[]{1892586456,1618681762};

    /**
     * Final because it is registered once in the constructor and launched from onCreate.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    /**
     * Catches any exception from startActivity, such as no activity matching the intent. It logs
     * the exception and shows a short toast instead of letting the screen crash.
     */
    public static final void startActivitySafely(START_APP activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.w("START_APP", "فشل فتح النشاط: " + e.getMessage());
            Toast.makeText(activity, "عذراً، حدث خطأ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a titleless, cancelable dialog and themes its image, title colour and message from
     * the stored theme. It binds the stay button to DelegateAction(4, dialog) and the exit button
     * to DialogActions(dialog, activity, 2). Each view is null-checked, so a missing view just
     * stays untouched.
     */
    public static final void showExitDialog(START_APP activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558464);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
            // Width is 85% of the screen width, truncated. For example, a 1080 px screen gives 918
            // px; height wraps the content.
            window.setLayout((int)(activity.getResources().getDisplayMetrics().widthPixels * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) attributes.windowAnimations = 2131951908;
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences("theme_prefs", MODE_PRIVATE);
        String theme = sharedPreferences.getString("selected_theme", "boy");
        // getString returns the default "boy" when the key is missing. The null check covers a
        // stored null. Any stored value other than "boy" selects the girl look.
        boolean isBoy = (theme != null ? theme : "boy").equals("boy");
        ImageView exitImage = dialog.findViewById(2131362139);
        if (exitImage != null) exitImage.setImageResource(isBoy ? 2131231260 : 2131231261);
        TextView exitTitle = dialog.findViewById(2131362506);
        if (exitTitle != null) exitTitle.setTextColor(Color.parseColor(isBoy ? "#0D47A1" : "#6A1B9A"));
        TextView exitMessage = dialog.findViewById(2131362505);
        if (exitMessage != null) exitMessage.setText(isBoy ? "سنفتقدك! 💙\nهيا نتعلم المزيد معاً" : "سنفتقدك! 💜\nهيا نتعلم المزيد معاً");
        View stayButton = dialog.findViewById(2131361953);
        if (stayButton != null) QuranRepository.setOnClickAction(stayButton, new DelegateAction(4, dialog));
        View exitButton = dialog.findViewById(2131361945);
        if (exitButton != null) QuranRepository.setOnClickAction(exitButton, new DialogActions(dialog, activity, 2));
        dialog.show();
    }

    /**
     * With animate false, the colours are applied at once. With animate true, the selected frame
     * pops from scale 0.7 up to 1.15 and back to 1.0 over 400 ms with an overshoot. At the same
     * time the root fades to alpha 0 over 200 ms, and RevealAnimationListener gets isBoy and the
     * root. The colour change is left to that listener, because applyThemeColors is not called on
     * this path.
     */
    public final void animateThemeSwitch(boolean animate) {
        SharedPreferences sharedPreferences = getSharedPreferences("theme_prefs", MODE_PRIVATE);
        String theme = sharedPreferences.getString("selected_theme", "boy");
        boolean isBoy = (theme != null ? theme : "boy").equals("boy");
        if (animate) {
            View root = findViewById(2131362014);
            FrameLayout selectedFrame = isBoy ? this.boyFrame : this.girlFrame;
            if (selectedFrame != null) {
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator popX = ObjectAnimator.ofFloat(selectedFrame, "scaleX", 0.7f, 1.15f, 1.0f);
                popX.setDuration(400L);
                ObjectAnimator popY = ObjectAnimator.ofFloat(selectedFrame, "scaleY", 0.7f, 1.15f, 1.0f);
                popY.setDuration(400L);
                animatorSet.playTogether(popX, popY);
                animatorSet.setInterpolator(new OvershootInterpolator(2.0f));
                animatorSet.start();
            }
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(root, "alpha", 1.0f, 0.0f);
            fadeOut.setDuration(200L);
            fadeOut.addListener(new RevealAnimationListener(this, isBoy, root));
            fadeOut.start();
        } else {
            applyThemeColors(isBoy);
        }
    }

    /**
     * First refreshes the screen background; any exception there is logged and the colouring below
     * still runs. It then enlarges the chosen avatar, shrinks the other, and paints the tip card
     * and four menu cards from the boy or girl arrays.
     */
    public final void applyThemeColors(boolean isBoy) {
        try {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            ImageView themeBackground = viewGroup != null ? viewGroup.findViewWithTag("theme_bg") : null;
            if (themeBackground != null) {
                // The image is picked by ThemeUtils.isBoyTheme, not by the isBoy argument.
                themeBackground.setImageResource(ThemeUtils.isBoyTheme(this) ? 2131230856 : 2131230857);
            } else {
                // Takes the second child of the content view when there are at least two,
                // otherwise the first. getChildAt returns null on an empty group, so
                // applyThemeBackground then runs only when a child exists.
                View content = viewGroup != null ? viewGroup.getChildAt(viewGroup.getChildCount() > 1 ? 1 : 0) : null;
                if (content != null) applyThemeBackground();
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "refreshThemeBackground failed", e);
        }
        // Both circles and both frames are set on every call, so switching themes fully undoes the
        // previous state. The selected frame goes to 1.1 and the other to 0.85.
        if (boyCircle != null) boyCircle.setBackgroundResource(isBoy ? 2131230898 : 2131230899);
        if (girlCircle != null) girlCircle.setBackgroundResource(isBoy ? 2131230901 : 2131230900);
        if (boyFrame != null) boyFrame.setScaleX(isBoy ? 1.1f : 0.85f);
        if (boyFrame != null) boyFrame.setScaleY(isBoy ? 1.1f : 0.85f);
        if (girlFrame != null) girlFrame.setScaleX(isBoy ? 0.85f : 1.1f);
        if (girlFrame != null) girlFrame.setScaleY(isBoy ? 0.85f : 1.1f);
        int[] tipColors = isBoy ? this.boyTipColors : this.girlTipColors;
        if (tipCard != null) tipCard.setBackground(createGradientDrawable(tipColors[0], tipColors[1]));
        int[][] cardGradients = isBoy ? this.boyCardGradients : this.girlCardGradients;
        int[] textColors = isBoy ? this.boyCardTextColors : this.girlCardTextColors;
        // These two arrays must stay in the same order as the gradient rows and text colours, or
        // cards get another card's colours.
        LinearLayout[] cardBgs = {this.ammCardBg, this.arkanCardBg, this.brivirenCardBg, this.quizCardBg};
        TextView[] cardTexts = {this.ammCardText, this.arkanCardText, this.brivirenCardText, this.quizCardText};
        // The bound is fixed at 4. Each colour array therefore needs at least four entries, or an
        // ArrayIndexOutOfBoundsException escapes, since this loop is outside the try.
        for (int i = 0; i < 4; i++) {
            LinearLayout cardBg = cardBgs[i];
            if (cardBg != null) cardBg.setBackground(createGradientDrawable(cardGradients[i][0], cardGradients[i][1]));
            TextView cardText = cardTexts[i];
            if (cardText != null) cardText.setTextColor(textColors[i]);
        }
    }

    /**
     * Returns a new drawable on every call: a top-left to bottom-right gradient with a 20 dp
     * corner radius and a 1.5 dp white stroke at alpha 96 of 255. For example, at density 2.75 the
     * radius is 55 px and the stroke is (int) 4.125 = 4 px.
     */
    public final GradientDrawable createGradientDrawable(int startColor, int endColor) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{startColor, endColor});
        gradientDrawable.setCornerRadius(20.0f * density);
        gradientDrawable.setStroke((int)(1.5f * density), Color.argb(96, 255, 255, 255));
        return gradientDrawable;
    }

    public final void showRandomMotto() {
        if (this.mottoText == null) return;
        // currentTimeMillis is positive, so the index lies in 0..length-1. For example, a time of
        // 1234567 ms gives 1234567 % 20 = 7, the eighth motto.
        this.mottoText.setText(this.mottos[(int)(System.currentTimeMillis() % this.mottos.length)]);
    }

    /**
     * Click targets wired in onCreate, separate from the inner *CardBg layouts that receive the
     * gradients.
     */
    public FrameLayout ammCard, arkanCard, brivirenCard, quizCard;

    public START_APP() {
        // Registers the notification permission launcher; this must happen before the activity is started.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        PageTransformer listener = new PageTransformer(12);
        // The RequestPermission contract gives the callback a Boolean that says whether the
        // permission was granted.
        this.permissionLauncher = registerForActivityResult(contract, listener);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or they all return null.
        setContentView(2131558438);
        View root = findViewById(2131362014);
        PageTransformer listener = new PageTransformer(13);
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
        this.boyFrame = findViewById(2131361918);
        this.girlFrame = findViewById(2131361921);
        this.boyCircle = findViewById(2131361907);
        this.girlCircle = findViewById(2131362106);
        this.tipCard = findViewById(2131362457);
        this.mottoText = findViewById(2131362498);
        this.ammCard = findViewById(2131361962);
        this.arkanCard = findViewById(2131361965);
        this.brivirenCard = findViewById(2131361959);
        this.quizCard = findViewById(2131361974);
        this.ammCardBg = findViewById(2131361963);
        this.arkanCardBg = findViewById(2131361966);
        this.brivirenCardBg = findViewById(2131361960);
        this.quizCardBg = findViewById(2131361975);
        this.ammCardText = findViewById(2131362482);
        this.arkanCardText = findViewById(2131362483);
        this.brivirenCardText = findViewById(2131362481);
        this.quizCardText = findViewById(2131362484);
        // post queues the TaskDispatcher on the main thread, so it runs after onCreate returns,
        // not inline.
        findViewById(2131361985).post(new TaskDispatcher(new Integer[]{2131361964, 2131361967, 2131361961, 2131361976}, 0, this));
        showRandomMotto();
        // Applies the stored theme without animation on first display.
        animateThemeSwitch(false);
        try {
            // A failure here is only logged, so the rest of startup still runs.
            FirebaseMessaging.getInstance().subscribeToTopic("news");
        } catch (Exception e) {
            Log.w("START_APP", "FCM subscribe failed", e);
        }
        try {
            ConsentRequestParameters consentParameters = new ConsentRequestParameters.Builder().build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            this.consentInformation = consentInformation;
            // Separate ConsentInfoCallback instances serve as the success and failure listeners.
            consentInformation.requestConsentInfoUpdate(this, consentParameters, new ConsentInfoCallback(this), new ConsentInfoCallback(this));
        } catch (Exception e) {
            Log.e("START_APP", "UMP consent flow failed", e);
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never see
        // the request.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // The update check is skipped for four days after the update dialog was dismissed.
        long dismissedAt = getSharedPreferences("update_prefs", MODE_PRIVATE).getLong("update_dismissed_at", 0L);
        // 345600000 ms equals 4 × 24 × 3600 × 1000. A stored 0 means the dialog was never
        // dismissed, so the check always runs.
        if (dismissedAt == 0 || System.currentTimeMillis() - dismissedAt >= 345600000) {
            try {
                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
                Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
                // Both listeners run on the main thread, so the result handlers can touch views.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateResultListener(1, new UpdateCallback(1, this)));
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new PageTransformer(11));
            } catch (Exception e) {
                Log.w("InAppUpdateManager", "خطأ في فحص التحديث", e);
            }
        } else {
            Log.d("InAppUpdateManager", "تم تأجيل عرض ديالوج التحديث");
        }
        try {
            ImageView ammImage = findViewById(2131361879);
            ImageView arkanImage = findViewById(2131361885);
            // Exceptions are caught for the whole block. If one binding throws, the bindings after
            // it are skipped and only a log line records it.
            if (boyFrame != null) QuranRepository.setOnClickAction(boyFrame, new MenuActions(this, 0));
            if (girlFrame != null) QuranRepository.setOnClickAction(girlFrame, new MenuActions(this, 1));
            ImageView settingsButton = findViewById(2131361931);
            if (settingsButton != null) QuranRepository.setOnClickAction(settingsButton, new MenuActions(this, 2));
            ImageView closeButton = findViewById(2131361919);
            if (closeButton != null) QuranRepository.setOnClickAction(closeButton, new MenuActions(this, 3));
            if (tipCard != null) QuranRepository.setOnClickAction(tipCard, new MenuActions(this, 4));
            // The amm and arkan cards pass their image views to ButtonBounceAction. Those images
            // are looked up but not null-checked.
            if (ammCard != null) QuranRepository.setOnClickAction(ammCard, new ButtonBounceAction(ammImage, this, 0));
            if (arkanCard != null) QuranRepository.setOnClickAction(arkanCard, new ButtonBounceAction(arkanImage, this, 1));
            if (brivirenCard != null) QuranRepository.setOnClickAction(brivirenCard, new MenuActions(this, 5));
            if (quizCard != null) QuranRepository.setOnClickAction(quizCard, new MenuActions(this, 6));
        } catch (Exception e) {
            Log.e("START_APP", "setupClickListeners failed: " + e.getMessage());
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is and is dropped on destroy.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Ads tied to this activity are released while it is still valid, before super.onDestroy
        // runs.
        AdManager.destroyActivityAds(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        animateThemeSwitch(false);
        showRandomMotto();
    }
}
