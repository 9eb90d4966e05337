/*
 * Describes the properties of the user model and of its nested bag for the SCRATCH base meta
 * class. Each class declares one static descriptor per field and gathers them in an unmodifiable
 * list that its constructor hands to the base class together with the instance and two flags. The
 * descriptors and lists are static, so every meta instance shares them.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CarmaUserMeta
        extends SCRATCHBaseModelMeta<CarmaUserImpl> {

    /**
     * Each descriptor holds the property name, the same name again, the name of the impl's setter
     * and the value class.
     */
    public final static SCRATCHModelProperty<String> originalId = new SCRATCHModelProperty<>("originalId", "originalId", "setOriginalId", String.class);
    public final static SCRATCHModelProperty<CarmaUser.PropertyBag> namedProperties = new SCRATCHModelProperty<>("namedProperties", "namedProperties", "setNamedProperties", CarmaUser.PropertyBag.class);

    /**
     * Declaration order here sets the order of the list given to the base class; a descriptor left
     * out of this list is not passed to it.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(originalId, namedProperties));

    /**
     * Both flags are forwarded unchanged to the base constructor together with this class's
     * property list.
     */
    public CarmaUserMeta(CarmaUserImpl carmaUser, boolean callOverrides, boolean validateRequiredFields) {
        super(carmaUser, callOverrides, validateRequiredFields, propertyFields);
    }

    /**
     * Same layout for the nested bag: five string properties whose names match the keys read and
     * written by CarmaUserMapper.PropertyBagMapper.
     */
    public static class PropertyBagMeta
            extends SCRATCHBaseModelMeta<CarmaUserImpl.PropertyBagImpl> {

        public final static SCRATCHModelProperty<String> segmentFlyersActive = new SCRATCHModelProperty<>("segmentFlyersActive", "segmentFlyersActive", "setSegmentFlyersActive", String.class);
        public final static SCRATCHModelProperty<String> segmentRecipesActive = new SCRATCHModelProperty<>("segmentRecipesActive", "segmentRecipesActive", "setSegmentRecipesActive", String.class);
        public final static SCRATCHModelProperty<String> segmentOffersActive = new SCRATCHModelProperty<>("segmentOffersActive", "segmentOffersActive", "setSegmentOffersActive", String.class);
        public final static SCRATCHModelProperty<String> segmentStoreActive = new SCRATCHModelProperty<>("segmentStoreActive", "segmentStoreActive", "setSegmentStoreActive", String.class);
        public final static SCRATCHModelProperty<String> segmentNewsletterActive = new SCRATCHModelProperty<>("segmentNewsletterActive", "segmentNewsletterActive", "setSegmentNewsletterActive", String.class);

        /**
         * Lists all five descriptors in declaration order; adding a field to the bag means adding
         * its descriptor here too.
         */
        public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(segmentFlyersActive, segmentRecipesActive, segmentOffersActive, segmentStoreActive, segmentNewsletterActive));

        public PropertyBagMeta(CarmaUserImpl.PropertyBagImpl propertyBag, boolean callOverrides, boolean validateRequiredFields) {
            super(propertyBag, callOverrides, validateRequiredFields, propertyFields);
        }
    }
}
