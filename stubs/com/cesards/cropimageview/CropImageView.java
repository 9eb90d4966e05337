// Stand-in for the CropImageView library: written from the app's callers; not the original.
package com.cesards.cropimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that scales its image to fill the view and keeps one part of it in sight.
 * Crop types (chosen for the stand-in): 0 none (plain ImageView scaling), 1 keeps the top,
 * 2 the centre, 3 the bottom; horizontally the image stays centred.
 */
public class CropImageView extends ImageView {
    private int cropType;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCropType(int cropType) {
        this.cropType = cropType;
        if (cropType != 0) {
            setScaleType(ScaleType.MATRIX);
        }
        applyCrop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyCrop();
    }

    private void applyCrop() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (cropType == 0 || drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        float extraWidth = drawable.getIntrinsicWidth() * scale - viewWidth;
        float extraHeight = drawable.getIntrinsicHeight() * scale - viewHeight;
        float dy = cropType == 1 ? 0f : cropType == 3 ? -extraHeight : -extraHeight / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-extraWidth / 2f, dy);
        setImageMatrix(matrix);
    }
}
