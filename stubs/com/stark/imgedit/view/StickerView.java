// Stand-in for the image editor's StickerView (com.stark.imgedit.view): draws the added sticker bitmaps.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

import sticker.StickerItem;

public class StickerView extends View {

    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint frame = new Paint();
    private int nextId;
    private boolean showHelpTool = true;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
    }

    /**
     * Adds the bitmap as a new sticker in the middle of the view, at most half the view's size.
     */
    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) return;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / 2f / w, getHeight() / 2f / h));
            w *= scale;
            h *= scale;
        }
        float left = Math.max(0, (getWidth() - w) / 2f);
        float top = Math.max(0, (getHeight() - h) / 2f);
        bank.put(++nextId, new StickerItem(bitmap, new RectF(left, top, left + w, top + h)));
        invalidate();
    }

    /**
     * The stickers in the order they were added, by id.
     */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    /**
     * Shows or hides the frame drawn around each sticker (hidden before the picture is captured).
     */
    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            canvas.save();
            canvas.rotate(item.angle, item.rect.centerX(), item.rect.centerY());
            canvas.drawBitmap(item.bitmap, null, item.rect, paint);
            if (showHelpTool) {
                canvas.drawRect(item.rect, frame);
            }
            canvas.restore();
        }
    }
}
