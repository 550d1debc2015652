// Stand-in for data binding's runtime (androidx.databinding.DataBindingUtil): inflates a layout and hands its root to the app's DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingUtil {
    /** Root view -> the binding made for it (weak both ways, the binding's owner keeps it). */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return bindTo(root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bindTo(root, layoutId);
    }

    /**
     * Returns the binding already made for this root view, else null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        // This only looks up a binding made earlier and gives null otherwise, whereas the
        // library's bind creates a binding for a bound layout root when none exists yet.
        synchronized (sBindings) {
            WeakReference<ViewDataBinding> ref = sBindings.get(root);
            return ref == null ? null : (T) ref.get();
        }
    }

    static void register(View root, ViewDataBinding binding) {
        if (root == null) {
            return;
        }
        synchronized (sBindings) {
            sBindings.put(root, new WeakReference<>(binding));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindTo(View root, int layoutId) {
        return (T) getMapper(root.getContext()).getDataBinder(null, root, layoutId);
    }

    /**
     * The app's generated mapper, found as <package>.DataBinderMapperImpl.
     */
    private static synchronized DataBinderMapper getMapper(Context context) {
        if (sMapper == null) {
            try {
                // This finds the mapper by reflection in the app's package and throws
                // IllegalStateException if it is absent; the library links its generated
                // androidx.databinding.DataBinderMapperImpl directly.
                sMapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No DataBinderMapperImpl in " + context.getPackageName(), e);
            }
        }
        return sMapper;
    }
}
