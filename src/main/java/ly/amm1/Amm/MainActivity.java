/*
 * Shows the main screen as a vertical RecyclerView whose items are supplied by MainListLoader, run
 * as a coroutine in the activity's lifecycle scope so that it is cancelled when the activity is
 * destroyed.
 */
package ly.amm1.Amm;

import app.ads.BaseActivity;

import app.quran.MainListLoader;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ly.amm1.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        applyGlassHeader();
        addSeekBar();

        RecyclerView rv = findViewById(R.id.myRecyclerView);
        // A RecyclerView lays out no items without a layout manager, so one is set before the
        // loader can supply content.
        rv.setLayoutManager(new LinearLayoutManager(this));

        // Fills the list from a coroutine bound to this activity's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainListLoader(this, rv, null));
    }
}
