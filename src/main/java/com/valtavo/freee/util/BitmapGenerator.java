/*
 * Draws a string, upper-cased and left-aligned, onto a new ARGB_8888 bitmap as wide as the
 * measured text and as tall as the font plus padding.
 */
package com.valtavo.freee.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapGenerator {

    /**
     * Shared by all calls, and each call resets its size, color and alignment.
     */
    private static Paint paint = new Paint();

    public static Bitmap getTextAsBitmap(String text, float textSize, int textColor) {
        text = text.toUpperCase();

        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent();
        // Adding 0.5 before the cast rounds a width of 99.6 up to 100.
        int width = (int) (paint.measureText(text) + 0.5f);

        // text height plus extra padding below the descent
        int height = (int) (baseline + paint.descent() + 25.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }
}
