/*
 * Turns the freshest cached platform location into an observable of coordinates for shared code.
 * getUserPosition calls lastKnownLocation, which checks permissions and scans the providers. The
 * result is wrapped as it stands at call time, so a newer position needs a new call.
 */
package com.pelranex.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.model.Coordinates;
import com.pelranex.model.CoordinatesImpl;
import com.pelranex.service.GeolocationService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Gives the most recent last-known location of the enabled providers. Without a location
 * permission, or without any fix yet, the position is null.
 */
@FieldsAndParametersAreNonnullByDefault
public class GeolocationServiceImpl implements GeolocationService {
    private final Context context;

    public GeolocationServiceImpl(final Context context) {
        this.context = context.getApplicationContext();
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Coordinates> getUserPosition() {
        final Location location = lastKnownLocation();
        // A missing location becomes a null coordinates value inside the observable, not an empty
        // observable.
        return SCRATCHObservables.just(location == null ? null : new CoordinatesImpl(location.getLatitude(), location.getLongitude()));
    }

    @Nullable
    @SuppressWarnings("MissingPermission")
    private Location lastKnownLocation() {
        // Either fine or coarse permission is enough. With both missing, null is returned before
        // the location service is touched.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are read. Their cached fixes are compared by time alone, so
        // accuracy plays no part. For example, a fix at 1000 ms and one at 2000 ms gives the one
        // at 2000.
        for (final String provider : locationManager.getProviders(true)) {
            final Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
