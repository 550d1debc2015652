// Stand-in for Glide (com.bumptech.glide): loads a resource id, a file path or a Bitmap into an ImageView.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    /**
     * Glide ties requests to the activity's lifecycle, pausing and clearing them with it. This
     * stub keeps no lifecycle.
     */
    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
