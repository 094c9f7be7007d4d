package com.velratia.znek.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velratia.znek.R;

/**
 * A flat bar: the whole track in the stand colour and the part done, from the left, in the save
 * colour.
 */
public class ProgressView extends View {
    private final Paint standPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint savePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgColor(R.color.base_purple, R.color.base_blue);
    }

    /**
     * Takes two R.color ids.
     */
    public void setProgColor(int standColorRes, int saveColorRes) {
        standPaint.setColor(ContextCompat.getColor(getContext(), standColorRes));
        savePaint.setColor(ContextCompat.getColor(getContext(), saveColorRes));
        invalidate();
    }

    /**
     * Sets the part done, 0 to 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), standPaint);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), savePaint);
    }
}
