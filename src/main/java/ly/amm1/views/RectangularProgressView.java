/*
 * Draws a dashed grey rounded-rectangle track, with a solid stroke tracing a fraction of its
 * outline. onSizeChanged builds the outline, measures its length and picks the bar colour from the
 * saved theme. setProgress animates from the current progress toward a new fraction and hands each
 * update to ValueUpdateListener with this view. onDraw then copies that fraction of the measured
 * outline into segmentPath and strokes it.
 */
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

public final class RectangularProgressView extends View {
    public final Paint trackPaint;
    public final Paint progressPaint;

    public final Path roundRectPath = new Path();
    public final Path segmentPath;
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Fraction of the outline covered by the bar, starting at 0. onDraw skips the bar while it is
     * 0 or below.
     */
    public float progress;
    /**
     * Outline length from pathMeasure. It stays 0 until onSizeChanged runs, so any segment taken
     * before layout is empty.
     */
    public float pathLength;
    /**
     * The running animation, kept so that a later setProgress or detaching can cancel it.
     */
    public ValueAnimator animator;

    public RectangularProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(12.0f);
        track.setColor(Color.parseColor("#E0E0E0"));
        // Dashes of 30 with gaps of 15 break up the track; the bar paint gets no path effect, so
        // it draws solid.
        track.setPathEffect(new DashPathEffect(new float[]{30.0f, 15.0f}, 0.0f));
        track.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint = track;
        Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(12.0f);
        bar.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = bar;
        this.segmentPath = new Path();
    }

    public final void setProgress(int current, int total) {
        // A zero total would divide by zero, so the call is ignored and the bar keeps its current
        // value.
        if (total == 0) {
            return;
        }
        // Capped at 1, so 15 of 10 gives 1.0 while 3 of 12 gives 0.25; negative ratios are not
        // raised to 0.
        float fraction = Math.min(((float) current) / ((float) total), 1.0f);
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Cancelling first stops two animators running at once; the new one starts from
            // whatever value progress holds now.
            valueAnimator.cancel();
        }
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(this.progress, fraction);
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueUpdateListener(1, this));
        progressAnimator.start();
        this.animator = progressAnimator;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Stops the animation so it does not keep running for a view that has left the window.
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
            this.segmentPath.reset();
            // Segment length is progress times the outline length, capped at the full length. With
            // progress 0.5 and a length of 1000, the first 500 units are copied, and true starts
            // the segment with a move to its first point.
            this.pathMeasure.getSegment(0.0f, Math.min(this.progress * this.pathLength, this.pathLength), this.segmentPath, true);
            canvas.drawPath(this.segmentPath, this.progressPaint);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A 20 inset on every side keeps the 12-wide stroke and its round caps inside the view.
        RectF bounds = new RectF(20.0f, 20.0f, ((float) width) - 20.0f, ((float) height) - 20.0f);
        this.roundRectPath.reset();
        this.roundRectPath.addRoundRect(bounds, 60.0f, 60.0f, Path.Direction.CW);
        this.pathMeasure.setPath(this.roundRectPath, false);
        this.pathLength = this.pathMeasure.getLength();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String theme = sharedPreferences.getString("selected_theme", "boy");
        if (theme == null) {
            theme = "boy";
        }
        // A missing preference falls back to "boy" and gets blue; any other stored value, known or
        // not, gets purple.
        this.progressPaint.setColor(Color.parseColor(theme.equals("boy") ? "#42A5F5" : "#AB47BC"));
    }
}
