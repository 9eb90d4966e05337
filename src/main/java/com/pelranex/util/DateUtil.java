package com.pelranex.util;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Dates of the meal planner weeks, read in the store's time zone.
 */
@FieldsAndParametersAreNonnullByDefault
public final class DateUtil {
    private DateUtil() {
    }

    /**
     * True on Tuesdays and Wednesdays in the given zone, the days when next week's meal plan is
     * already shown.
     */
    public static boolean isTuesdayOrWednesday(SCRATCHDateProvider dateProvider, String timezoneId) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezoneId));
        calendar.setTime(dateProvider.now());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.TUESDAY || dayOfWeek == Calendar.WEDNESDAY;
    }
}
