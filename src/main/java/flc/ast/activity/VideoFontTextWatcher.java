/*
 * Keeps VideoFontActivity's text content in step with an edit field. After each change, the
 * field's whole current text is passed to setContent. The other two TextWatcher callbacks do
 * nothing.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class VideoFontTextWatcher implements TextWatcher {
    public final VideoFontActivity activity;

    public VideoFontTextWatcher(VideoFontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        VideoFontActivity.setContent(activity, editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
