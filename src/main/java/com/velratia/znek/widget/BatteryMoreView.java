/*
 * Draws a battery icon in code: an outlined body over the left 90% of the width, a cap on the
 * right, and a fill inside the body scaled by LEVEL. The stroke width is set in
 * density-independent units at construction and reused in onDraw for the insets.
 */
package com.velratia.znek.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small battery: an outline with a cap on the right, filled to its level.
 */
public class BatteryMoreView extends View {
    /** Level drawn, in percent; nothing sets another one yet. */
    private static final int LEVEL = 100;

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BatteryMoreView(Context context) {
        this(context, null);
    }

    public BatteryMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 1.5 dp; on a density-2 screen that is 3 px.
        outlinePaint.setStrokeWidth(density * 1.5f);
        outlinePaint.setColor(Color.DKGRAY);
        fillPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = outlinePaint.getStrokeWidth();
        float body = getWidth() * 0.9f;
        // Insetting by half the stroke keeps the whole outline inside the view's bounds.
        canvas.drawRect(stroke / 2, stroke / 2, body, getHeight() - stroke / 2, outlinePaint);
        // The cap spans the middle third of the height, from the body's right edge to the view's.
        canvas.drawRect(body, getHeight() / 3f, getWidth() - stroke / 2, getHeight() * 2 / 3f, outlinePaint);
        float inset = stroke * 2;
        // The fill is inset by two strokes and its width is (body − 2·inset)·LEVEL/100. For
        // example, with a width of 100 px and a stroke of 3 px, body is 90 and inset is 6, so the
        // fill runs from 6 to 84.
        canvas.drawRect(inset, inset, inset + (body - 2 * inset) * LEVEL / 100f, getHeight() - inset, fillPaint);
    }
}
