/*
 * Compares epoch-millisecond times by calendar day, using the default time zone.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Calendar;

public final class DateUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Whether two times fall on the same calendar day here. */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Day of year repeats every year, so the year must match too; 23:59 and 00:01 of the next
        // day differ.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
