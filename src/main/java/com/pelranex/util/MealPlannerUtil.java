package com.pelranex.util;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.service.DateFormatter;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The meal planner's weeks as the meal-planner API names them: by the date of their first day.
 */
@FieldsAndParametersAreNonnullByDefault
public final class MealPlannerUtil {
    private MealPlannerUtil() {
    }

    /**
     * The first day of the period's week, as yyyy-MM-dd: the past week, the current one, the next
     * one, or the one after it for the preview.
     */
    public static String formattedDateForMpApiFromPeriod(MealPlannerPeriod period, DateFormatter dateFormatter, SCRATCHDateProvider dateProvider, String timezoneId) {
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone(timezoneId));
        start.setTime(DateUtil.getPastPeriodStartDate(dateProvider, timezoneId));
        start.add(Calendar.DAY_OF_MONTH, 7 * weeksAfterPastPeriod(period));
        // Noon of that day, so that the device's own time zone formats the same day.
        start.set(Calendar.HOUR_OF_DAY, 12);
        return dateFormatter.formatDate(start.getTime(), "yyyy-MM-dd");
    }

    private static int weeksAfterPastPeriod(MealPlannerPeriod period) {
        switch (period) {
            case PAST:
                return 0;
            case CURRENT:
                return 1;
            case NEXT:
                return 2;
            default:
                return 3;
        }
    }
}
