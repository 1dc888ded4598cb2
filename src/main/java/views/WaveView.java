/*
 * A ValueAnimator sweeps phase through one full sine period every 1200 ms, repeating without end,
 * and each tick invalidates the view so onDraw redraws 24 bars from the new phase. Each bar's half
 * height is its sine value times amplitude times half the view height. Amplitude is 1 while
 * running and 0 after a stop.
 */
package views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The voice wave of the recording dialog: a row of bars whose heights ripple while it runs.
 * start() and startAnimation() set it going; stopAnimation() lets the bars settle flat.
 */
public class WaveView extends View {
    private static final int BARS = 24;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
    private float phase;
    private float amplitude;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF5C6BC0);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        startAnimation();
    }

    public void startAnimation() {
        amplitude = 1f;
        // The guard keeps a second start call from restarting the sweep at phase 0; amplitude is
        // still reset to 1.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        animator.cancel();
        // Phase stays where the cancel left it, but with amplitude 0 every bar drops to the 2 px
        // floor.
        amplitude = 0f;
        invalidate();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the update listener from invalidating a view that is no longer in
        // a window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BARS;
        float mid = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // Each bar is 0.5 rad ahead of the last: at phase 0, bar 0 gives sin 0 = 0 and bar 3
            // gives about 0.997.
            float wave = (float) Math.abs(Math.sin(phase + i * 0.5));
            // The 2 px floor keeps a flat bar visible as a 4 px stub.
            float half = Math.max(2f, amplitude * wave * mid);
            // Each bar fills the middle half of its slot: at width 240 the slot is 10, so bar i
            // spans 10i+2.5 to 10i+7.5.
            float left = i * slot + slot / 4f;
            canvas.drawRect(left, mid - half, left + slot / 2f, mid + half, paint);
        }
    }
}
