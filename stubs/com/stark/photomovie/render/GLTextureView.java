// Stand-in for the photo-movie library's GLTextureView (com.stark.photomovie.render): the surface the movie is drawn on; a plain black view here (no GL).
package com.stark.photomovie.render;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {
    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
