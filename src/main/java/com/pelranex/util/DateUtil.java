package com.pelranex.util;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dates of the meal planner weeks, read in the store's time zone. A week runs from Thursday to
 * Wednesday, like the flyer week.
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

    /**
     * The period holding the date: the current week, the week after it, or any week before it.
     */
    public static MealPlannerPeriod getPeriodForDate(Date date, SCRATCHDateProvider dateProvider, String timezoneId) {
        Calendar currentStart = currentPeriodStart(dateProvider, timezoneId);
        if (date.before(currentStart.getTime())) {
            return MealPlannerPeriod.PAST;
        }
        currentStart.add(Calendar.DAY_OF_MONTH, 7);
        return date.before(currentStart.getTime()) ? MealPlannerPeriod.CURRENT : MealPlannerPeriod.NEXT;
    }

    /**
     * The first day of the week before the current one.
     */
    public static Date getPastPeriodStartDate(SCRATCHDateProvider dateProvider, String timezoneId) {
        Calendar start = currentPeriodStart(dateProvider, timezoneId);
        start.add(Calendar.DAY_OF_MONTH, -7);
        return start.getTime();
    }

    private static Calendar currentPeriodStart(SCRATCHDateProvider dateProvider, String timezoneId) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezoneId));
        calendar.setTime(dateProvider.now());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return calendar;
    }
}
