package ly.amm1;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void appResourcesAreLinked() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("ly.amm1", context.getPackageName());
        assertEquals("جزء عمّ للأطفال", context.getString(R.string.app_name));
    }
}
