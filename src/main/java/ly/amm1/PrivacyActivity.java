/*
 * Shows the activity_privacy layout locked to portrait. The back button is bound through
 * QuranRepository.setOnClickAction to a DelegateAction built with code 3 and this activity.
 */
package ly.amm1;

import app.ads.BaseActivity;
import app.ads.DelegateAction;
import app.quran.QuranRepository;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

// ==================== نافذة سياسة الخصوصية ====================
public class PrivacyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A refused orientation request only logs a warning, and the layout is still set.
        try {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            Log.w("PrivacyActivity", "Portrait lock failed", e);
        }
        setContentView(R.layout.activity_privacy);

        View btnBack = findViewById(R.id.btn_back);
        QuranRepository.setOnClickAction(btnBack, new DelegateAction(3, this));
    }
}
