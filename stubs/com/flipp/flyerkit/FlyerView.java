// Stand-in for the com.flipp.flyerkit flyer view: written from the app's callers; not the original.
package com.flipp.flyerkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the flyer renderer, which is not rebuilt here: it shows which flyer it was
 * given and outlines the tap annotations, and reports a tap inside an annotation's rectangle
 * (in view pixels) to the listener.
 */
public class FlyerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<TapAnnotation> tapAnnotations = new ArrayList<>();
    private FlyerViewListener flyerViewListener;
    private String flyerLabel = "";

    public FlyerView(Context context) {
        this(context, null);
    }

    public FlyerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        outlinePaint.setColor(Color.GRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(density);
        setBackgroundColor(Color.WHITE);
    }

    public void setFlyerViewListener(FlyerViewListener flyerViewListener) {
        this.flyerViewListener = flyerViewListener;
    }

    public void setFlyerId(int flyerId, String accessToken, String rootUrl, String apiVersion) {
        flyerLabel = "Flyer " + flyerId;
        setContentDescription(flyerLabel);
        invalidate();
    }

    public void setTapAnnotations(List<TapAnnotation> annotations) {
        tapAnnotations.clear();
        tapAnnotations.addAll(annotations);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TapAnnotation annotation : tapAnnotations) {
            canvas.drawRect(annotation.rect, outlinePaint);
        }
        canvas.drawText(flyerLabel, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            for (TapAnnotation annotation : tapAnnotations) {
                if (annotation.rect.contains(event.getX(), event.getY())) {
                    if (flyerViewListener != null) {
                        flyerViewListener.onAnnotationTap(this, annotation);
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Receives the taps on the flyer's annotations. (Name chosen for the stand-in.)
     */
    public interface FlyerViewListener {
        void onAnnotationTap(FlyerView flyerView, TapAnnotation annotation);
    }

    /**
     * A tappable area of the flyer, in view pixels; the app subclasses it for its items.
     */
    public static class TapAnnotation {
        final RectF rect;

        public TapAnnotation(RectF rect) {
            this.rect = new RectF(rect);
        }
    }
}
