// Stand-in for blankj utilcode's TimeUtils (com.blankj.utilcode.util): milliseconds to formatted text.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeUtils {

    private static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL =
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
                @Override
                protected Map<String, SimpleDateFormat> initialValue() {
                    return new HashMap<>();
                }
            };

    private TimeUtils() {
    }

    /**
     * A SimpleDateFormat of the pattern, one per pattern and thread.
     */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> sdfMap = SDF_THREAD_LOCAL.get();
        SimpleDateFormat simpleDateFormat = sdfMap.get(pattern);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            sdfMap.put(pattern, simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * The time in milliseconds formatted with the pattern, e.g. 95000 and "mm:ss" give "01:35".
     */
    public static String millis2String(final long millis, final String pattern) {
        return millis2String(millis, getSafeDateFormat(pattern));
    }

    public static String millis2String(final long millis, final DateFormat format) {
        return format.format(new Date(millis));
    }
}
