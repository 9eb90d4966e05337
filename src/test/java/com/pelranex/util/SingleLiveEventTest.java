/*
 * Checks that a SingleLiveEvent delivers a value only to observers that are already registered
 * when the value is set, and that call() emits null. A started Robolectric activity serves as the
 * lifecycle owner, so the observers are active and receive values synchronously.
 */
package com.pelranex.util;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /**
     * setup() takes the activity through create, start and resume; LiveData delivers values only
     * to owners that are at least started.
     */
    private final AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void eachValueIsDeliveredOnceEvenToALateObserver() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>(), second = new ArrayList<>();

        event.observe(owner, first::add);
        event.setValue("open");
        // Registered after the value was set, so under these rules it receives nothing.
        event.observe(owner, second::add);

        assertEquals(List.of("open"), first);
        assertEquals(List.of(), second);
    }

    @Test
    public void callDeliversANullEvent() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        event.observe(owner, seen::add);

        // Delivers one event whose value is null.
        event.call();

        assertEquals(1, seen.size());
        assertEquals(null, seen.get(0));
    }
}
