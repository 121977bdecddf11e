/*
 * Returns true for every touch, consuming it so the view gets no further handling.
 */
package app.briviren;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
