package app.camera.callbacks;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.activity.MyVideoActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

import CutoutModels.FileBean;

/**
 * Raw Comparator, so the element type must match mode: Flash, FileBean or File. A mismatch throws
 * ClassCastException.
 */
public final class FileOrderComparator implements Comparator
{

    public final int mode;

    public FileOrderComparator(int mode)
    {
        this.mode = mode;
    }

    // Mode 0: flash by ordinal, 1: newest file first, otherwise oldest file first
    @Override
    public final int compare(Object file1, Object file2)
    {
        int ordinal;

        switch (this.mode) {
            case 0:
                Flash flash1 = (Flash) file1;
                Flash flash2 = (Flash) file2;
                ordinal = flash1.ordinal();

                // Ordinals are small and non-negative, so this subtraction cannot overflow.
                return ordinal - flash2.ordinal();

            case 1:
                FileBean fileBean1 = (FileBean) file1;
                FileBean fileBean2 = (FileBean) file2;
                java.io.File file3 = FileUtils.getFileByPath(fileBean1.path);
                // When FileUtils.getFileByPath gives null, the time stays -1 ms, which is before any real file
                // in this newest-first order.
                long firstModified = -1;
                if (file3 != null) {
                    firstModified = file3.lastModified();
                }
                // Formatting to seconds and parsing back drops milliseconds, so files changed
                // within the same second compare equal.
                Date firstDate = MyVideoActivity.stringToDate(TimeUtils.millis2String(firstModified, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");

                java.io.File file4 = FileUtils.getFileByPath(fileBean2.path);
                long lastModified = -1;
                if (file4 != null) {
                    lastModified = file4.lastModified();
                }

                Date secondDate = MyVideoActivity.stringToDate(TimeUtils.millis2String(lastModified, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                // Returning 1 when the first date is earlier puts the newest files first.
                if (firstDate.before(secondDate)) {
                    return 1;
                }
                else if (firstDate.after(secondDate)) {
                    return -1;
                }
                else {
                    return 0;
                }

            default:
                File file5 = (File) file1;
                File file6 = (File) file2;
                long modified = file5.lastModified();
                long modified2 = file6.lastModified();

                // An explicit comparison is used because subtracting longs and narrowing to int
                // could overflow and flip the sign.
                if (modified < modified2) return -1;
                else if (modified == modified2) return 0;
                else return 1;

        }


    }

}
