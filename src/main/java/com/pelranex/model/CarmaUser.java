/*
 * Base type for a stored user record: an id plus a bag of five per-segment flags held as strings,
 * with logic to read a flag as a boolean and to load, save and clear the record in a key-value
 * storage. fromStorage assembles a CarmaUserImpl from the stored keys, save writes the values back
 * and clearStorage wipes them. All three hold the same class-wide lock, so none of them runs while
 * another is midway. Missing flags read as "true", except the newsletter flag, whose default is
 * empty.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.viewdata.NotificationSegmentType;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;

import java.io.Serializable;

public abstract class CarmaUser {

    private static final String TEST_EXISTENCE_KEY = "CarmaUserOriginalId";

    private static final String ORIGINALID = "CarmaUserOriginalId";
    private static final String SEGMENTFLYERSACTIVE = "CarmaUserSegmentFlyersActive";
    private static final String SEGMENTRECIPESSACTIVE = "CarmaUserSegmentRecipesActive";
    private static final String SEGMENTOFFERSSACTIVE = "CarmaUserSegmentOffersActive";
    private static final String SEGMENTSTOREACTIVE = "CarmaUserSegmentStoreActive";
    private static final String SEGMENT_NEWSLETTER_ACTIVE = "CarmaUserSegmentNewsletterActive";

    private static final String SEGMENTS_DEFAULT_VALUE = "true";
    private static final String NEWSLETTER_SEGMENT_DEFAULT_VALUE = "";

    /**
     * Static, so the one lock is shared by every caller in the process whichever storage instance
     * is passed.
     */
    private static final Object READ_WRITE_LOCK = new Object();

    /**
     * Flags are kept as strings, so an empty newsletter value stays distinct from "false";
     * hasValueForNewsletterSegment relies on that distinction.
     */
    interface PropertyBag extends Serializable {
        String segmentFlyersActive();
        String segmentRecipesActive();
        String segmentOffersActive();
        String segmentStoreActive();
        String segmentNewsletterActive();
    }

    public abstract String originalId();
    public abstract PropertyBag namedProperties();

    public boolean isNotificationSegmentViewDataActivated(NotificationSegmentType type) {
        // A null bag or a type not listed yields null, which falls through to the default below.
        String segmentTypeValue = namedProperties() != null ? switch (type) {
            case Flyers -> namedProperties().segmentFlyersActive();
            case Recipes -> namedProperties().segmentRecipesActive();
            case Offers -> namedProperties().segmentOffersActive();
            case Store -> namedProperties().segmentStoreActive();
            case Newsletter -> namedProperties().segmentNewsletterActive();
            default -> null;
        } : null;

        if (segmentTypeValue == null) {
            // With no stored value, every segment counts as on except Newsletter, which counts as
            // off. For example, Offers with a null bag gives true, while Newsletter gives false.
            return type != NotificationSegmentType.Newsletter && Boolean.parseBoolean(SEGMENTS_DEFAULT_VALUE);
        } else {
            // Boolean.parseBoolean is true only for "true" ignoring case, so an empty or any other
            // string reads as false.
            return Boolean.parseBoolean(segmentTypeValue);
        }
    }

    public boolean hasValueForNewsletterSegment(){
        // True only when the newsletter flag holds non-whitespace text; namedProperties must be
        // non-null when this is called.
        return SCRATCHStringUtils.isNotBlank(namedProperties().segmentNewsletterActive());
    }

    /**
     * Maps the segment's type to the matching accessor name of the bag, or to null for a type not
     * listed.
     */
    public static String propertyName (NotificationSegmentViewData segment) {
        return switch (segment.getType()) {
            case Flyers -> "segmentFlyersActive";
            case Recipes -> "segmentRecipesActive";
            case Offers -> "segmentOffersActive";
            case Store -> "segmentStoreActive";
            case Newsletter -> "segmentNewsletterActive";
            default -> null;
        };
    }

    public static CarmaUser fromStorage(SCRATCHKeyValueStorage storage) {
        synchronized (READ_WRITE_LOCK) {
            String originalId = storage.getString(ORIGINALID, null);

            CarmaUserImpl.PropertyBagImpl.Builder builder = CarmaUserImpl.PropertyBagImpl.builder();
            // Each absent key falls back to "true", except the newsletter key, which falls back to
            // empty, matching the defaults used when a flag is read.
            builder.segmentFlyersActive(storage.getString(SEGMENTFLYERSACTIVE, SEGMENTS_DEFAULT_VALUE));
            builder.segmentRecipesActive(storage.getString(SEGMENTRECIPESSACTIVE, SEGMENTS_DEFAULT_VALUE));
            builder.segmentOffersActive(storage.getString(SEGMENTOFFERSSACTIVE, SEGMENTS_DEFAULT_VALUE));
            builder.segmentStoreActive(storage.getString(SEGMENTSTOREACTIVE, SEGMENTS_DEFAULT_VALUE));
            builder.segmentNewsletterActive(storage.getString(SEGMENT_NEWSLETTER_ACTIVE, NEWSLETTER_SEGMENT_DEFAULT_VALUE));

            return CarmaUserImpl.builder()
                    .originalId(originalId)
                    .namedProperties(builder.build())
                    .build();
        }
    }

    public static void clearStorage(SCRATCHKeyValueStorage storage) {
        synchronized (READ_WRITE_LOCK) {
            storage.putStringSet(ORIGINALID, null);
            storage.remove(SEGMENTFLYERSACTIVE);
            storage.remove(SEGMENTRECIPESSACTIVE);
            storage.remove(SEGMENTOFFERSSACTIVE);
            storage.remove(SEGMENTSTOREACTIVE);
            storage.remove(SEGMENT_NEWSLETTER_ACTIVE);
        }
    }

    public void save(SCRATCHKeyValueStorage storage) {
        synchronized (READ_WRITE_LOCK) {
            String originalId = originalId();
            storage.putString(ORIGINALID, originalId);

            // A null bag writes only the id and leaves any flags already stored in place.
            if (namedProperties() != null) {
                storage.putString(SEGMENTFLYERSACTIVE, namedProperties().segmentFlyersActive());
                storage.putString(SEGMENTRECIPESSACTIVE, namedProperties().segmentRecipesActive());
                storage.putString(SEGMENTOFFERSSACTIVE, namedProperties().segmentOffersActive());
                storage.putString(SEGMENTSTOREACTIVE, namedProperties().segmentStoreActive());
                storage.putString(SEGMENT_NEWSLETTER_ACTIVE, namedProperties().segmentNewsletterActive());
            }
        }
    }
}
