/*
 * Declares the property descriptors for the banner model and its two nested image types, for use
 * by the SCRATCH base meta class. Each descriptor pairs a name with the accessor and setter names
 * used on the Impl class and with the value's class. Each meta class collects its descriptors in a
 * fixed, unmodifiable propertyFields list. It passes that list, together with the model and the
 * validation and immutability flags, to SCRATCHBaseModelMeta. The three meta classes share no
 * state beyond these static constants.
 */
package com.pelranex.model.cms;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.pelranex.controller.deeplinking.external.ExternalDeepLink;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * It is our Model meta object.
 */
public class CmsBannerResponseMeta extends SCRATCHBaseModelMeta<CmsBannerResponseImpl> {

    /**
     * The strings name the accessor and setter: title() and setTitle, the same methods the mapper
     * calls. The compiler does not check them, so renaming a method on the model means editing the
     * matching strings here.
     */
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<String>("title", "title", "setTitle", String.class);
    public static final SCRATCHModelProperty<String> subtitle = new SCRATCHModelProperty<String>("subtitle", "subtitle", "setSubtitle", String.class);
    public static final SCRATCHModelProperty<CmsBannerResponse.ResizableImage> mobileImage = new SCRATCHModelProperty<CmsBannerResponse.ResizableImage>("mobileImage", "mobileImage", "setMobileImage", CmsBannerResponse.ResizableImage.class);
    public static final SCRATCHModelProperty<CmsBannerResponse.ResizableImage> tabletImage = new SCRATCHModelProperty<CmsBannerResponse.ResizableImage>("tabletImage", "tabletImage", "setTabletImage", CmsBannerResponse.ResizableImage.class);
    public static final SCRATCHModelProperty<String> deepLinkUrl = new SCRATCHModelProperty<String>("deepLinkUrl", "deepLinkUrl", "setDeepLinkUrl", String.class);
    public static final SCRATCHModelProperty<String> webPageUrl = new SCRATCHModelProperty<String>("webPageUrl", "webPageUrl", "setWebPageUrl", String.class);
    /**
     * Typed by the enum class itself; the string key form that the mapper uses does not appear
     * here.
     */
    public static final SCRATCHModelProperty<ExternalDeepLink> externalDeepLink = new SCRATCHModelProperty<ExternalDeepLink>("externalDeepLink", "externalDeepLink", "setExternalDeepLink", ExternalDeepLink.class);
    public static final SCRATCHModelProperty<CmsBannerResponse.Image> mobileContentImage = new SCRATCHModelProperty<CmsBannerResponse.Image>("mobileContentImage", "mobileContentImage", "setMobileContentImage", CmsBannerResponse.Image.class);
    public static final SCRATCHModelProperty<CmsBannerResponse.Image> tabletContentImage = new SCRATCHModelProperty<CmsBannerResponse.Image>("tabletContentImage", "tabletContentImage", "setTabletContentImage", CmsBannerResponse.Image.class);
    public static final SCRATCHModelProperty<String> backgroundColor = new SCRATCHModelProperty<String>("backgroundColor", "backgroundColor", "setBackgroundColor", String.class);
    public static final SCRATCHModelProperty<String> tabletOverlayBackgroundColor = new SCRATCHModelProperty<String>("tabletOverlayBackgroundColor", "tabletOverlayBackgroundColor", "setTabletOverlayBackgroundColor", String.class);
    public static final SCRATCHModelProperty<String> tabletOverlayTextColor = new SCRATCHModelProperty<String>("tabletOverlayTextColor", "tabletOverlayTextColor", "setTabletOverlayTextColor", String.class);
    public static final SCRATCHModelProperty<String> overlayButtonText = new SCRATCHModelProperty<String>("overlayButtonText", "overlayButtonText", "setOverlayButtonText", String.class);
    /**
     * Boolean and Integer are the boxed classes because a generic type parameter cannot be a
     * primitive.
     */
    public static final SCRATCHModelProperty<Boolean> hasOverlay = new SCRATCHModelProperty<Boolean>("hasOverlay", "hasOverlay", "setHasOverlay", Boolean.class);
    public static final SCRATCHModelProperty<Integer> index = new SCRATCHModelProperty<Integer>("index", "index", "setIndex", Integer.class);
    public static final SCRATCHModelProperty<Boolean> isLive = new SCRATCHModelProperty<Boolean>("isLive", "isLive", "setIsLive", Boolean.class);

    /**
     * Lists all sixteen descriptors in the same order the mapper reads and writes the JSON keys. A
     * new field needs an entry here as well as its own constant above.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
    		title,
    		subtitle,
    		mobileImage,
    		tabletImage,
    		deepLinkUrl,
    		webPageUrl,
    		externalDeepLink,
    		mobileContentImage,
    		tabletContentImage,
    		backgroundColor,
    		tabletOverlayBackgroundColor,
    		tabletOverlayTextColor,
    		overlayButtonText,
    		hasOverlay,
    		index,
    		isLive
	));

    /**
     * Hands the model, both flags and the shared static list to the base class, so every instance
     * uses the same descriptor list.
     */
    public CmsBannerResponseMeta(CmsBannerResponseImpl model, boolean validateEnabled, boolean immutable) {
        super(model, validateEnabled, immutable, propertyFields);
    }

    /**
     * It is our Model Property meta object.
     */
    public static class ResizableImageMeta extends SCRATCHBaseModelMeta<CmsBannerResponseImpl.ResizableImageImpl> {

        /**
         * size, size2x and size3x hold the images that the mapper reads from the 1x, 2x and 3x
         * keys.
         */
        public static final SCRATCHModelProperty<CmsBannerResponse.Image> size = new SCRATCHModelProperty<CmsBannerResponse.Image>("size", "size", "setSize", CmsBannerResponse.Image.class);
        public static final SCRATCHModelProperty<CmsBannerResponse.Image> size2x = new SCRATCHModelProperty<CmsBannerResponse.Image>("size2x", "size2x", "setSize2x", CmsBannerResponse.Image.class);
        public static final SCRATCHModelProperty<CmsBannerResponse.Image> size3x = new SCRATCHModelProperty<CmsBannerResponse.Image>("size3x", "size3x", "setSize3x", CmsBannerResponse.Image.class);
        public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty<String>("url", "url", "setUrl", String.class);

        /**
         * Four descriptors, matching the four keys that ResizableImageMapper reads and writes.
         */
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        		size,
        		size2x,
        		size3x,
        		url
    	));

        public ResizableImageMeta(CmsBannerResponseImpl.ResizableImageImpl model, boolean validateEnabled, boolean immutable) {
            super(model, validateEnabled, immutable, propertyFields);
        }

    }

    /**
     * It is our Model Property meta object.
     */
    public static class ImageMeta extends SCRATCHBaseModelMeta<CmsBannerResponseImpl.ImageImpl> {

        /**
         * An Image has only this property, mirroring the single url key that ImageMapper handles.
         */
        public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty<String>("url", "url", "setUrl", String.class);

        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        		url
    	));

        public ImageMeta(CmsBannerResponseImpl.ImageImpl model, boolean validateEnabled, boolean immutable) {
            super(model, validateEnabled, immutable, propertyFields);
        }

    }

}
