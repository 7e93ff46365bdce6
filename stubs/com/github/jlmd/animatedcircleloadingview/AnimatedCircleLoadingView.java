/*
 * Small working replacement for the AnimatedCircleLoadingView library, which no reachable registry
 * serves. Once startDeterminate() is called it draws a circle filled to the percent that
 * setPercent(int) gives.
 */
package com.github.jlmd.animatedcircleloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedCircleLoadingView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean determinate;
    private int percent;

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.LTGRAY);
        fillPaint.setColor(Color.rgb(0x2e, 0x7d, 0x32));
    }

    public void startDeterminate() {
        determinate = true;
        invalidate();
    }

    public void setPercent(int percent) {
        if (!determinate) {
            return;
        }
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        if (determinate) {
            canvas.drawArc(bounds, -90, 360f * percent / 100, true, fillPaint);
        }
    }
}
