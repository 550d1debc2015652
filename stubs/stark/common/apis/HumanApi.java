// Stand-in for the maker's cloud APIs (stark.common.apis.HumanApi): the body-segmentation server; it hands back the picture it was given.
package stark.common.apis;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import result.MediaResultListener;

public class HumanApi {
    HumanApi() {
    }

    /**
     * Cuts the person out of the picture. The answer arrives later on the main thread: the
     * picture itself, or a failure when there is none.
     */
    public void hmBodySegBmp(LifecycleOwner owner, Bitmap bitmap, MediaResultListener<Bitmap> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bitmap == null) {
                listener.onResult(false, "no picture", null);
            } else {
                listener.onResult(true, "", bitmap);
            }
        });
    }
}
