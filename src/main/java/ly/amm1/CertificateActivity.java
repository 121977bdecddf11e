/*
 * Builds a certificate screen whose styling comes from the IS_GOLD intent extra and whose wording
 * comes from a gender toggle. Saving and sharing are handed to export actions. The public isGold
 * and isMale fields are shared state. onCreate sets isGold once. Each CertificateStyleAction
 * receives this activity, both toggle buttons and the two text views. updateGenderTexts reads both
 * fields to pick one of four messages. captureCertificateBitmap renders the capture area into an
 * image for any caller holding the activity.
 */
package ly.amm1;

import app.ads.BaseActivity;
import app.ads.CertificateExportAction;
import app.ads.CertificateStyleAction;
import app.ads.DelegateAction;
import app.ads.TrimTextWatcher;

import app.quran.QuranRepository;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

// ==================== نافذة منشئ الشهادات ====================
public class CertificateActivity extends BaseActivity {

    /**
     * Set once in onCreate from the IS_GOLD extra, which defaults to false when absent.
     * updateGenderTexts reads it to choose between the gold and standard messages.
     */
    public boolean isGold;
    /**
     * Starts true, so the male wording is shown before any toggle is tapped.
     */
    public boolean isMale = true;

    /**
     * The four message constants cover each pairing of certificate kind and gender. Each gold text
     * has four lines and each standard text has three.
     */
    public final String standardMessageMale =
            "تقديراً لجهوده المتميزة في تعلم القرآن الكريم\n" +
            "وحفظ الأذكار والأدعية اليومية\n" +
            "نسأل الله أن يجعله من حفظة كتابه الكريم";

    public final String standardMessageFemale =
            "تقديراً لجهودها المتميزة في تعلم القرآن الكريم\n" +
            "وحفظ الأذكار والأدعية اليومية\n" +
            "نسأل الله أن يجعلها من حافظات كتابه الكريم";

    public final String goldMessageMale =
            "تقديراً لتفوقه وإبداعه الاستثنائي\n" +
            "في تعلم القرآن الكريم وإتقان الأذكار والأدعية\n" +
            "واجتياز الاختبارات بامتياز ملكي\n" +
            "نسأل الله أن يجعله من العلماء العاملين";

    public final String goldMessageFemale =
            "تقديراً لتفوقها وإبداعها الاستثنائي\n" +
            "في تعلم القرآن الكريم وإتقان الأذكار والأدعية\n" +
            "واجتياز الاختبارات بامتياز ملكي\n" +
            "نسأل الله أن يجعلها من العالمات العاملات";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            Log.w("CertificateActivity", "Portrait lock failed", e);
        }
        setContentView(R.layout.activity_certificate);

        // Read after setContentView but before any text is set, because both the gold branch below
        // and updateGenderTexts depend on it.
        isGold = getIntent().getBooleanExtra("IS_GOLD", false);

        TextView tvTitle = findViewById(R.id.tv_cert_title);
        TextView tvSubtitle = findViewById(R.id.tv_cert_subtitle);
        TextView tvEmoji = findViewById(R.id.tv_cert_emoji);
        TextView tvTo = findViewById(R.id.tv_cert_to);
        TextView tvCharCount = findViewById(R.id.tv_name_char_count);
        TextView tvDesc = findViewById(R.id.tv_cert_desc);

        LinearLayout certFrame = findViewById(R.id.cert_frame_container);

        EditText etStudentName = findViewById(R.id.et_student_name);
        TextView btnMale = findViewById(R.id.btn_male);
        TextView btnFemale = findViewById(R.id.btn_female);

        // Gold restyles the titles, frame, dividers and labels. The standard branch only sets
        // texts and keeps the colours defined in XML. For example, 0x44DAA520 is the stars'
        // goldenrod at alpha 0x44, about 27% opacity.
        if (isGold) {
            tvTitle.setText("👑 الشهادة الملكية");
            tvTitle.setTextColor(0xFF8B6914);
            tvSubtitle.setText("الشهادة الملكية");
            tvSubtitle.setTextColor(0xFF8B6914);
            tvEmoji.setText("👑");
            certFrame.setBackgroundResource(R.drawable.certificate_frame_bg_gold);
            tvCharCount.setTextColor(0xFF8B6914);
            ((TextView) findViewById(R.id.tv_stars_decoration_1)).setTextColor(0xFFDAA520);
            ((TextView) findViewById(R.id.tv_stars_decoration_2)).setTextColor(0xFFDAA520);
            findViewById(R.id.divider_top).setBackgroundColor(0x44DAA520);
            findViewById(R.id.divider_middle).setBackgroundColor(0x44DAA520);
            findViewById(R.id.layout_student_input).setBackgroundColor(0x88DAA520);
            ((TextView) findViewById(R.id.tv_your_name_label)).setTextColor(0xFF8B6914);
        } else {
            tvTitle.setText("🏆 شهادة التقدير");
            tvSubtitle.setText("شهادة تقدير");
            tvEmoji.setText("🏆");
        }

        // Called here so the recipient line and description match the starting isMale=true and the
        // chosen kind before the toggle is touched.
        updateGenderTexts(tvTo, tvDesc);

        etStudentName.addTextChangedListener(new TrimTextWatcher(tvCharCount));

        // Each style action receives the tapped button first and the other button second, plus
        // both text views. The index is 0 on the male button and 1 on the female one.
        QuranRepository.setOnClickAction(btnMale,
                new CertificateStyleAction(this, btnMale, btnFemale, tvTo, tvDesc, 0));

        QuranRepository.setOnClickAction(btnFemale,
                new CertificateStyleAction(this, btnFemale, btnMale, tvTo, tvDesc, 1));

        View btnBack = findViewById(R.id.btn_back);
        QuranRepository.setOnClickAction(btnBack, new DelegateAction(2, this));

        View btnSave = findViewById(R.id.btn_save_cert);
        // Save and share use the same action class and are told apart only by the last argument: 0
        // for save, 1 for share. Both receive the name field.
        QuranRepository.setOnClickAction(btnSave, new CertificateExportAction(etStudentName, this, 0));

        View btnShare = findViewById(R.id.btn_share_cert);
        QuranRepository.setOnClickAction(btnShare, new CertificateExportAction(etStudentName, this, 1));
    }

    /**
     * Draws the capture area's current view tree into a new ARGB_8888 bitmap of its laid-out size,
     * at 4 bytes per pixel, so a 1080×1500 area takes about 6.5 MB. Must run after layout: before
     * that the width and height are 0, and Bitmap.createBitmap throws IllegalArgumentException.
     */
    public Bitmap captureCertificateBitmap() {
        FrameLayout captureArea = findViewById(R.id.certificate_capture_area);
        Bitmap bitmap = Bitmap.createBitmap(captureArea.getWidth(), captureArea.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        captureArea.draw(canvas);
        return bitmap;
    }

    // Fills the recipient line and the description for the selected gender and certificate kind
    public void updateGenderTexts(TextView tvTo, TextView tvDesc) {
        // The male branch returns early, so each call sets both views exactly once. Within each
        // gender, isGold then picks the gold or standard text.
        if (isMale) {
            tvTo.setText("تُقدَّم هذه الشهادة إلى الطالب المتميز");
            tvDesc.setText(isGold ? goldMessageMale : standardMessageMale);
            return;
        }
        tvTo.setText("تُقدَّم هذه الشهادة إلى الطالبة المتميزة");
        tvDesc.setText(isGold ? goldMessageFemale : standardMessageFemale);
    }
}
