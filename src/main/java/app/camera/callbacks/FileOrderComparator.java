/*
 * Sorts items with one raw Comparator whose behaviour is fixed by the mode given at construction.
 * Elements are cast inside compare, so a list whose element type doesn't match the mode throws
 * ClassCastException while sorting.
 */
package app.camera.callbacks;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.activity.MyVideoActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

import CutoutModels.FileBean;

public final class FileOrderComparator implements Comparator
{

    public final int mode;

    public FileOrderComparator(int mode)
    {
        this.mode = mode;
    }

    // Mode 0: flash by ordinal, 1: newest file first, otherwise oldest file first
    @Override
    public final int compare(Object first, Object second)
    {
        switch (this.mode) {
            case 0:
                Flash flash1 = (Flash) first;
                Flash flash2 = (Flash) second;
                // Both ordinals are small and non-negative, so the subtraction cannot overflow and
                // its sign gives the order directly.
                return flash1.ordinal() - flash2.ordinal();

            case 1:
                FileBean fileBean1 = (FileBean) first;
                FileBean fileBean2 = (FileBean) second;
                File firstFile = FileUtils.getFileByPath(fileBean1.path);
                // When FileUtils.getFileByPath gives null, the time stays -1 ms, which is before any real file
                // in this newest-first order.
                long firstModified = -1;
                if (firstFile != null) {
                    firstModified = firstFile.lastModified();
                }
                // Times pass through a whole-second string before comparing. Files changed at
                // 10:00:00.200 and 10:00:00.900 both format to 10:00:00 and end up in equal
                // position.
                Date firstDate = MyVideoActivity.stringToDate(TimeUtils.millis2String(firstModified, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");

                File secondFile = FileUtils.getFileByPath(fileBean2.path);
                long secondModified = -1;
                if (secondFile != null) {
                    secondModified = secondFile.lastModified();
                }

                Date secondDate = MyVideoActivity.stringToDate(TimeUtils.millis2String(secondModified, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                // Returning 1 when the first date is earlier reverses the natural order, so later
                // files come first.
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
                long modified = ((File) first).lastModified();
                long modified2 = ((File) second).lastModified();

                // The long values are compared rather than subtracted, because a long difference
                // cast to int could flip the sign. Earlier lastModified values sort first.
                if (modified < modified2) return -1;
                else if (modified == modified2) return 0;
                else return 1;

        }


    }

}
