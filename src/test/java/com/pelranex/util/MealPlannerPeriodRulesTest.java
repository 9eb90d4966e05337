/*
 * Checks the date rules against a fixed clock set to a Wednesday and the Toronto zone. Instants
 * are written in UTC, and Toronto is UTC-5 in December, so 05:00Z is local midnight. Each
 * assertion feeds one instant or period to DateUtil or MealPlannerUtil and compares the period,
 * the boolean or the formatted date they return.
 */
package com.pelranex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.LanguageService;
import com.pelranex.services.DateFormatterImpl;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.Date;

/**
 * The meal planner's weeks, read in the store's time zone: a week runs from Thursday to
 * Wednesday, dates fall in the past, current or next period, and the meal-plan API gets the first
 * day of each period's week.
 */
public class MealPlannerPeriodRulesTest {
    /**
     * Zone id passed to every rule, so boundaries fall at Toronto midnight.
     */
    private static final String TORONTO = "America/Toronto";
    /** A Wednesday, 10:00 in Toronto. */
    private static final SCRATCHDateProvider WEDNESDAY = () -> at("2026-12-16T15:00:00Z");

    @Test
    public void aWeekRunsFromThursdayToWednesdayInTheStoresZone() {
        // 04:59Z on Dec 10 is 23:59 on Wednesday Dec 9 in Toronto, still the past week; 05:00Z is
        // Thursday midnight, the first minute of the current week.
        assertEquals(MealPlannerPeriod.PAST, DateUtil.getPeriodForDate(at("2026-12-10T04:59:00Z"), WEDNESDAY, TORONTO));
        assertEquals(MealPlannerPeriod.CURRENT, DateUtil.getPeriodForDate(at("2026-12-10T05:00:00Z"), WEDNESDAY, TORONTO));
        // 04:59Z on Dec 17 is 23:59 on Wednesday Dec 16, the last minute of the current week.
        assertEquals(MealPlannerPeriod.CURRENT, DateUtil.getPeriodForDate(at("2026-12-17T04:59:00Z"), WEDNESDAY, TORONTO));
        // 13:00Z on Dec 17 is 08:00 on Thursday, in the next week.
        assertEquals(MealPlannerPeriod.NEXT, DateUtil.getPeriodForDate(at("2026-12-17T13:00:00Z"), WEDNESDAY, TORONTO));
        // The past week starts one week before Dec 10, at Toronto midnight on Dec 3.
        assertEquals(at("2026-12-03T05:00:00Z"), DateUtil.getPastPeriodStartDate(WEDNESDAY, TORONTO));
    }

    @Test
    public void nextWeekIsShownOnTuesdaysAndWednesdaysOnly() {
        assertTrue(DateUtil.isTuesdayOrWednesday(WEDNESDAY, TORONTO));
        // Dec 15 is the Tuesday.
        assertTrue(DateUtil.isTuesdayOrWednesday(() -> at("2026-12-15T15:00:00Z"), TORONTO));
        // Thursday in UTC, still Wednesday evening in Toronto.
        assertTrue(DateUtil.isTuesdayOrWednesday(() -> at("2026-12-17T03:00:00Z"), TORONTO));
        // Dec 17 at 10:00 local time is a Thursday.
        assertFalse(DateUtil.isTuesdayOrWednesday(() -> at("2026-12-17T15:00:00Z"), TORONTO));
        // Dec 14 is a Monday.
        assertFalse(DateUtil.isTuesdayOrWednesday(() -> at("2026-12-14T15:00:00Z"), TORONTO));
    }

    @Test
    public void theMealPlanIsAskedForTheFirstDayOfEachPeriodsWeek() {
        DateFormatter formatter = new DateFormatterImpl(english());
        // Period start dates are spaced one week apart: past, current, next, then preview two
        // weeks ahead.
        assertEquals("2026-12-03", MealPlannerUtil.formattedDateForMpApiFromPeriod(MealPlannerPeriod.PAST, formatter, WEDNESDAY, TORONTO));
        assertEquals("2026-12-10", MealPlannerUtil.formattedDateForMpApiFromPeriod(MealPlannerPeriod.CURRENT, formatter, WEDNESDAY, TORONTO));
        assertEquals("2026-12-17", MealPlannerUtil.formattedDateForMpApiFromPeriod(MealPlannerPeriod.NEXT, formatter, WEDNESDAY, TORONTO));
        assertEquals("2026-12-24", MealPlannerUtil.formattedDateForMpApiFromPeriod(MealPlannerPeriod.PREVIEW, formatter, WEDNESDAY, TORONTO));
        // The same instant is already Thursday in Tokyo, where the current week has begun.
        SCRATCHDateProvider wednesdayEvening = () -> at("2026-12-17T03:00:00Z");
        // In Toronto, 03:00Z is 22:00 on Wednesday, so the current week still starts Dec 10.
        assertEquals("2026-12-10", MealPlannerUtil.formattedDateForMpApiFromPeriod(MealPlannerPeriod.CURRENT, formatter, wednesdayEvening, TORONTO));
        // Tokyo is UTC+9, so the same instant is 12:00 on Thursday Dec 17 and starts a new current
        // week.
        assertEquals("2026-12-17", MealPlannerUtil.formattedDateForMpApiFromPeriod(MealPlannerPeriod.CURRENT, formatter, wednesdayEvening, "Asia/Tokyo"));
    }

    /**
     * Parses an ISO-8601 UTC instant.
     */
    private static Date at(String instant) {
        return Date.from(Instant.parse(instant));
    }

    private static LanguageService english() {
        return (LanguageService) Proxy.newProxyInstance(LanguageService.class.getClassLoader(), new Class<?>[]{LanguageService.class},
                (proxy, method, args) -> "en");
    }
}
