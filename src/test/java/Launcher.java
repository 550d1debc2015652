/*
 * Finds this app's launcher activity through the package manager, starts it under Robolectric,
 * lets the main looper settle, then draws its window into a bitmap and writes that bitmap to disk.
 * Native graphics mode makes the draw produce real pixels rather than an empty image.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README: mvn test -Dtest=Launcher): runs the manifest's launcher activity under Robolectric, prints which
 * activity started and saves a PNG of its screen to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Limiting the intent to this package keeps the query from matching launcher activities of
        // other apps.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The result is null if the manifest declares no launcher activity, and the next line then
        // throws a NullPointerException.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // asSubclass throws ClassCastException when the named class is not an Activity, so the
        // test fails before anything is built.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the window has been laid out before
        // it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Running the tasks that are still queued lets work posted during setup finish before the
        // screen is captured.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Started " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a width or height of 0 would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream fails to open if target
        // does not exist there.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect; try-with-resources closes
            // the file even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }
}
