// Stand-in for the image editor's ImageViewTouch (com.stark.imgedit.view.imagezoom): a plain ImageView here, without zoom gestures.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
