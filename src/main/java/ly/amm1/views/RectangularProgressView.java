package ly.amm1.views;

import listeners.ValueUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a dashed rounded-rectangle track, then strokes part of the same outline as progress,
 * starting where the outline itself starts.
 */
public final class RectangularProgressView extends View {
    public static final int stable;
    public final Paint trackPaint;
    public final Paint progressPaint;

    public final Path roundRectPath = new Path();
    public final Path segmentPath;
    public final PathMeasure pathMeasure = new PathMeasure();
    public float progress;
    public float pathLength;
    public ValueAnimator animator;

    static {
        stable = 0;
    }

    public RectangularProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint trackPaint2 = new Paint(1);
        trackPaint2.setStyle(Paint.Style.STROKE);
        trackPaint2.setStrokeWidth(12.0f);
        trackPaint2.setColor(Color.parseColor("#E0E0E0"));
        trackPaint2.setPathEffect(new DashPathEffect(new float[]{30.0f, 15.0f}, 0.0f));
        trackPaint2.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint = trackPaint2;
        Paint progressPaint2 = new Paint(1);
        progressPaint2.setStyle(Paint.Style.STROKE);
        progressPaint2.setStrokeWidth(12.0f);
        progressPaint2.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = progressPaint2;
        this.segmentPath = new Path();
    }

    public final void setProgress(int i, int i2) {
        // A zero total would divide by zero, so the call is ignored and the current progress
        // stays.
        if (i2 == 0) {
            return;
        }
        float h = Math.min(((float) i) / ((float) i2), 1.0f);
        // Cancel the running animation so two animators never drive this view at once; the new one
        // starts from the current progress, so the bar doesn't jump.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(this.progress, h);
        ofFloat.setDuration(500);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.addUpdateListener(new ValueUpdateListener(1, this));
        ofFloat.start();
        this.animator = ofFloat;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Stop the animation so it no longer drives a view that has left the window.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawPath(this.roundRectPath, this.trackPaint);
        if (this.progress > 0.0f) {
            // The segment is rebuilt each frame because getSegment adds to the destination path.
            this.segmentPath.reset();
            // The segment length comes from pathLength, which is 0 before the first size change,
            // so nothing is drawn until layout.
            this.pathMeasure.getSegment(0.0f, Math.min(this.progress * this.pathLength, this.pathLength), this.segmentPath, true);
            canvas.drawPath(this.segmentPath, this.progressPaint);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // A 20px inset keeps the 12px stroke inside the view; a 200x100 view gives a rectangle
        // from (20,20) to (180,80).
        RectF rectF = new RectF(20.0f, 20.0f, ((float) i) - 20.0f, ((float) i2) - 20.0f);
        this.roundRectPath.reset();
        this.roundRectPath.addRoundRect(rectF, 60.0f, 60.0f, Path.Direction.CW);
        this.pathMeasure.setPath(this.roundRectPath, false);
        this.pathLength = this.pathMeasure.getLength();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences("theme_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The color is read only on size changes; any theme other than "boy" gets the second
        // color.
        String string = sharedPreferences.getString("selected_theme", "boy");
        if (string == null) {
            string = "boy";
        }
        this.progressPaint.setColor(Color.parseColor(string.equals("boy") ? "#42A5F5" : "#AB47BC"));
    }
}
