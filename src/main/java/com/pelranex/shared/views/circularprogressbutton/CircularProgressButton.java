package com.pelranex.shared.views.circularprogressbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.pelranex.R;

/**
 * A button that shows the progress of the action it starts, driven by setProgress:
 * 0 is idle (its own text), 1 to 99 is in progress (a ring instead of the text; a spinning arc in
 * indeterminate mode), 100 is complete and -1 is error (the error text). Complete and error fill
 * the button with their color.
 */
public class CircularProgressButton extends AppCompatButton {

    private static final int ERROR_PROGRESS = -1;
    private static final int IDLE_PROGRESS = 0;
    private static final int COMPLETE_PROGRESS = 100;

    private static final long INDETERMINATE_TURN_DURATION_MS = 1000;
    private static final float INDETERMINATE_SWEEP_ANGLE = 90f;
    private static final float RING_STROKE_WIDTH_DP = 3f;

    private enum State { IDLE, PROGRESS, COMPLETE, ERROR }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    private State state = State.IDLE;
    private int progress = IDLE_PROGRESS;
    private boolean indeterminateProgressMode;
    /**
     * The text shown while idle, kept when the button leaves the idle state.
     */
    private CharSequence idleText;
    private CharSequence errorText;

    public CircularProgressButton(Context context) {
        super(context);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(RING_STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
        invalidate();
    }

    public void setErrorText(CharSequence errorText) {
        this.errorText = errorText;
        if (state == State.ERROR) {
            setText(errorText);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        State newState = stateFor(progress);
        if (newState != state) {
            if (state == State.IDLE) {
                idleText = getText();
            }
            state = newState;
            switch (newState) {
                case IDLE:
                case COMPLETE:
                    setText(idleText);
                    break;
                case ERROR:
                    setText(errorText != null ? errorText : idleText);
                    break;
                case PROGRESS:
                    setText("");
                    break;
            }
        }
        invalidate();
    }

    private static State stateFor(int progress) {
        if (progress == ERROR_PROGRESS) {
            return State.ERROR;
        } else if (progress <= IDLE_PROGRESS) {
            return State.IDLE;
        } else if (progress >= COMPLETE_PROGRESS) {
            return State.COMPLETE;
        }
        return State.PROGRESS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill goes over the background and under the text.
        if (state == State.ERROR || state == State.COMPLETE) {
            int colorRes = state == State.ERROR ? R.color.circular_progress_button_error : R.color.circular_progress_button_complete;
            fillPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        }
        super.onDraw(canvas);
        if (state == State.PROGRESS) {
            drawRing(canvas);
        }
    }

    private void drawRing(Canvas canvas) {
        float strokeWidth = ringPaint.getStrokeWidth();
        float diameter = Math.min(getWidth(), getHeight()) - getPaddingTop() - getPaddingBottom() - strokeWidth;
        if (diameter <= 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        ringBounds.set(centerX - diameter / 2f, centerY - diameter / 2f, centerX + diameter / 2f, centerY + diameter / 2f);
        ringPaint.setColor(getCurrentTextColor());

        if (indeterminateProgressMode) {
            // The arc's angle follows the clock; redrawing on each frame turns it for as long as
            // the button is in progress and drawn.
            float startAngle = (SystemClock.uptimeMillis() % INDETERMINATE_TURN_DURATION_MS) * 360f / INDETERMINATE_TURN_DURATION_MS;
            canvas.drawArc(ringBounds, startAngle, INDETERMINATE_SWEEP_ANGLE, false, ringPaint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(ringBounds, -90f, 360f * progress / COMPLETE_PROGRESS, false, ringPaint);
        }
    }
}
