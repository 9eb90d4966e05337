/*
 * Mutable implementation of CmsBannerResponse, with nested ImageImpl and ResizableImageImpl
 * classes; each offers value equality, hashing, toString, copying and a fluent Builder. Values
 * come in through setters or a Builder, which fills one instance and returns it from build() after
 * applyDefaults. Of the three applyDefaults methods, only the banner's does anything: it supplies
 * an ExternalDeepLink when none was set. Copying goes through copyFrom, which rebuilds nested
 * images as new ImageImpl and ResizableImageImpl objects but shares strings and the
 * ExternalDeepLink by reference. equals and hashCode read the same fields in the same order
 * through the accessors.
 */
package com.pelranex.model.cms;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEnum;
import com.pelranex.controller.deeplinking.external.ExternalDeepLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The fields are package-private and are read by equals, hashCode, toString and copyFrom. A new
 * field must be added to all four, and to the Builder, before it takes part in comparison,
 * hashing, printing and copying.
 */
public class CmsBannerResponseImpl implements CmsBannerResponse, SCRATCHMutableCopyable<CmsBannerResponse> {

    @Nullable
    String title;

    @Nullable
    String subtitle;

    @Nullable
    ResizableImage mobileImage;

    @Nullable
    ResizableImage tabletImage;

    @Nullable
    String deepLinkUrl;

    @Nullable
    String webPageUrl;

    ExternalDeepLink externalDeepLink;

    @Nullable
    Image mobileContentImage;

    @Nullable
    Image tabletContentImage;

    @Nullable
    String backgroundColor;

    @Nullable
    String tabletOverlayBackgroundColor;

    @Nullable
    String tabletOverlayTextColor;

    @Nullable
    String overlayButtonText;

    boolean hasOverlay;

    /**
     * Stored as given, with no range check; it enters hashCode as a plain int.
     */
    int index;

    boolean isLive;


    /**
     * Copies every field of any CmsBannerResponse through copyFrom but does not call
     * applyDefaults, so a null externalDeepLink stays null here.
     */
    public CmsBannerResponseImpl(CmsBannerResponse cmsBannerResponse) {
        this();

        copyFrom(cmsBannerResponse);
    }

    public CmsBannerResponseImpl() {
    }

    /**
     * Returns the title field value
     */
    @Override
    @Nullable
    public String title() {
        return title;
    }

    /**
     * Returns the subtitle field value
     */
    @Override
    @Nullable
    public String subtitle() {
        return subtitle;
    }

    /**
     * Returns the mobile image field value
     */
    @Override
    @Nullable
    public ResizableImage mobileImage() {
        // Returns the stored object itself, not a copy, so changes made through a
        // ResizableImageImpl's setters are seen by this banner too.
        return mobileImage;
    }

    /**
     * Returns the tablet image field value
     */
    @Override
    @Nullable
    public ResizableImage tabletImage() {
        return tabletImage;
    }

    /**
     * Returns the deep link url field value
     */
    @Override
    @Nullable
    public String deepLinkUrl() {
        return deepLinkUrl;
    }

    /**
     * Returns the web page url field value
     */
    @Override
    @Nullable
    public String webPageUrl() {
        return webPageUrl;
    }

    /**
     * Returns the external deep link field value
     */
    @Override
    public ExternalDeepLink externalDeepLink() {
        return externalDeepLink;
    }

    /**
     * Returns the mobile content image field value
     */
    @Override
    @Nullable
    public Image mobileContentImage() {
        return mobileContentImage;
    }

    /**
     * Returns the tablet content image field value
     */
    @Override
    @Nullable
    public Image tabletContentImage() {
        return tabletContentImage;
    }

    /**
     * Returns the background color field value
     */
    @Override
    @Nullable
    public String backgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the tablet overlay background color field value
     */
    @Override
    @Nullable
    public String tabletOverlayBackgroundColor() {
        return tabletOverlayBackgroundColor;
    }

    /**
     * Returns the tablet overlay text color field value
     */
    @Override
    @Nullable
    public String tabletOverlayTextColor() {
        return tabletOverlayTextColor;
    }

    /**
     * Returns the overlay button text field value
     */
    @Override
    @Nullable
    public String overlayButtonText() {
        return overlayButtonText;
    }

    /**
     * Returns the has overlay field value
     */
    @Override
    public boolean hasOverlay() {
        return hasOverlay;
    }

    /**
     * Returns the index field value
     */
    @Override
    public int index() {
        return index;
    }

    /**
     * Returns the is live field value
     */
    @Override
    public boolean isLive() {
        return isLive;
    }


    /**
     * Sets the title field value
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
    }


    /**
     * Sets the subtitle field value
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }


    /**
     * Sets the mobile image field value
     */
    public void setMobileImage(@Nullable ResizableImage mobileImage) {
        // Stores the given image as is; unlike copyFrom, this makes no ResizableImageImpl copy, so
        // the banner and the caller share the object.
        this.mobileImage = mobileImage;
    }


    /**
     * Sets the tablet image field value
     */
    public void setTabletImage(@Nullable ResizableImage tabletImage) {
        this.tabletImage = tabletImage;
    }


    /**
     * Sets the deep link url field value
     */
    public void setDeepLinkUrl(@Nullable String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }


    /**
     * Sets the web page url field value
     */
    public void setWebPageUrl(@Nullable String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }


    /**
     * Sets the external deep link field value
     */
    public void setExternalDeepLink(ExternalDeepLink externalDeepLink) {
        // Passing null is accepted; a later build() would then fill the default through
        // applyDefaults.
        this.externalDeepLink = externalDeepLink;
    }


    /**
     * Sets the mobile content image field value
     */
    public void setMobileContentImage(@Nullable Image mobileContentImage) {
        this.mobileContentImage = mobileContentImage;
    }


    /**
     * Sets the tablet content image field value
     */
    public void setTabletContentImage(@Nullable Image tabletContentImage) {
        this.tabletContentImage = tabletContentImage;
    }


    /**
     * Sets the background color field value
     */
    public void setBackgroundColor(@Nullable String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


    /**
     * Sets the tablet overlay background color field value
     */
    public void setTabletOverlayBackgroundColor(@Nullable String tabletOverlayBackgroundColor) {
        this.tabletOverlayBackgroundColor = tabletOverlayBackgroundColor;
    }


    /**
     * Sets the tablet overlay text color field value
     */
    public void setTabletOverlayTextColor(@Nullable String tabletOverlayTextColor) {
        this.tabletOverlayTextColor = tabletOverlayTextColor;
    }


    /**
     * Sets the overlay button text field value
     */
    public void setOverlayButtonText(@Nullable String overlayButtonText) {
        this.overlayButtonText = overlayButtonText;
    }


    /**
     * Sets the has overlay field value
     */
    public void setHasOverlay(boolean hasOverlay) {
        this.hasOverlay = hasOverlay;
    }


    /**
     * Sets the index field value
     */
    public void setIndex(int index) {
        this.index = index;
    }


    /**
     * Sets the is live field value
     */
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The getClass() test above guarantees that o is a CmsBannerResponseImpl, so this cast
        // cannot fail. Fields are then compared in declaration order, returning false at the first
        // difference.
        CmsBannerResponse that = (CmsBannerResponse) o;
        // Null-safe pattern used for each reference field: two nulls are equal, null against
        // non-null is unequal, and otherwise this side's equals decides.
        if (title() != null ? !title().equals(that.title()) : that.title() != null) {
            return false;
        }

        if (subtitle() != null ? !subtitle().equals(that.subtitle()) : that.subtitle() != null) {
            return false;
        }

        // Nested images compare through their own equals; for ResizableImageImpl and ImageImpl
        // that also requires the same concrete class and compares each of their fields.
        if (mobileImage() != null ? !mobileImage().equals(that.mobileImage()) : that.mobileImage() != null) {
            return false;
        }

        if (tabletImage() != null ? !tabletImage().equals(that.tabletImage()) : that.tabletImage() != null) {
            return false;
        }

        if (deepLinkUrl() != null ? !deepLinkUrl().equals(that.deepLinkUrl()) : that.deepLinkUrl() != null) {
            return false;
        }

        if (webPageUrl() != null ? !webPageUrl().equals(that.webPageUrl()) : that.webPageUrl() != null) {
            return false;
        }

        if (externalDeepLink() != null ? !externalDeepLink().equals(that.externalDeepLink()) : that.externalDeepLink() != null) {
            return false;
        }

        if (mobileContentImage() != null ? !mobileContentImage().equals(that.mobileContentImage()) : that.mobileContentImage() != null) {
            return false;
        }

        if (tabletContentImage() != null ? !tabletContentImage().equals(that.tabletContentImage()) : that.tabletContentImage() != null) {
            return false;
        }

        if (backgroundColor() != null ? !backgroundColor().equals(that.backgroundColor()) : that.backgroundColor() != null) {
            return false;
        }

        if (tabletOverlayBackgroundColor() != null ? !tabletOverlayBackgroundColor().equals(that.tabletOverlayBackgroundColor()) : that.tabletOverlayBackgroundColor() != null) {
            return false;
        }

        if (tabletOverlayTextColor() != null ? !tabletOverlayTextColor().equals(that.tabletOverlayTextColor()) : that.tabletOverlayTextColor() != null) {
            return false;
        }

        if (overlayButtonText() != null ? !overlayButtonText().equals(that.overlayButtonText()) : that.overlayButtonText() != null) {
            return false;
        }

        // The primitive fields are compared directly with != after all the reference fields.
        if (this.hasOverlay() != that.hasOverlay()) {
            return false;
        }

        if (this.index() != that.index()) {
            return false;
        }

        if (this.isLive() != that.isLive()) {
            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result = 0;

        // Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
        // null, so the field order changes the result; int overflow simply wraps around.
        result = 31 * result + (title() != null ? title().hashCode() : 0);

        result = 31 * result + (subtitle() != null ? subtitle().hashCode() : 0);

        result = 31 * result + (mobileImage() != null ? mobileImage().hashCode() : 0);

        result = 31 * result + (tabletImage() != null ? tabletImage().hashCode() : 0);

        result = 31 * result + (deepLinkUrl() != null ? deepLinkUrl().hashCode() : 0);

        result = 31 * result + (webPageUrl() != null ? webPageUrl().hashCode() : 0);

        result = 31 * result + (externalDeepLink() != null ? externalDeepLink().hashCode() : 0);

        result = 31 * result + (mobileContentImage() != null ? mobileContentImage().hashCode() : 0);

        result = 31 * result + (tabletContentImage() != null ? tabletContentImage().hashCode() : 0);

        result = 31 * result + (backgroundColor() != null ? backgroundColor().hashCode() : 0);

        result = 31 * result + (tabletOverlayBackgroundColor() != null ? tabletOverlayBackgroundColor().hashCode() : 0);

        result = 31 * result + (tabletOverlayTextColor() != null ? tabletOverlayTextColor().hashCode() : 0);

        result = 31 * result + (overlayButtonText() != null ? overlayButtonText().hashCode() : 0);

        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (this.hasOverlay() ? 1 : 0);

        // Example: with every reference field null, hasOverlay false, index 2 and isLive false,
        // the value is still 0 before this line, becomes 31*0+2 = 2 here, and ends as 31*2+0 = 62;
        // with isLive true it ends at 63.
        result = 31 * result + this.index();

        result = 31 * result + (this.isLive() ? 1 : 0);

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Reads the fields directly, and nested images print through their own toString, so a
        // ResizableImageImpl appears with its sizes and url inline.
        return "CmsBannerResponse{" +
                "title=" + title +
                ", subtitle=" + subtitle +
                ", mobileImage=" + mobileImage +
                ", tabletImage=" + tabletImage +
                ", deepLinkUrl=" + deepLinkUrl +
                ", webPageUrl=" + webPageUrl +
                ", externalDeepLink=" + externalDeepLink +
                ", mobileContentImage=" + mobileContentImage +
                ", tabletContentImage=" + tabletContentImage +
                ", backgroundColor=" + backgroundColor +
                ", tabletOverlayBackgroundColor=" + tabletOverlayBackgroundColor +
                ", tabletOverlayTextColor=" + tabletOverlayTextColor +
                ", overlayButtonText=" + overlayButtonText +
                ", hasOverlay=" + hasOverlay +
                ", index=" + index +
                ", isLive=" + isLive +
                "}";
    }

    @Nonnull
    public CmsBannerResponse validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Called from Builder.build(). When externalDeepLink is null, it asks
     * SCRATCHDefaultProviderEnum for an ExternalDeepLink, passing a property map whose "value"
     * entry is "None"; a value that is already set is left alone. It returns this so build() can
     * hand the instance back directly.
     */
    public CmsBannerResponseImpl applyDefaults() {
        if (externalDeepLink() == null) {
            final Map<String, String> propertyMap = SCRATCHMapBuilder.<String, String>builder()
                    .and("value", "None")
                    .build();
            setExternalDeepLink(new SCRATCHDefaultProviderEnum().provide(ExternalDeepLink.class, propertyMap));
        }

        return this;
    }

    @Nonnull
    @Override
    public CmsBannerResponseImpl newCopy() {
        // Goes through the copy constructor, so nested images are new Impl objects while strings
        // and externalDeepLink are shared; applyDefaults is not run.
        return new CmsBannerResponseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull CmsBannerResponse original) {

        // Strings are assigned directly; since String is immutable, no copy is needed.
        this.title = original.title();

        this.subtitle = original.subtitle();

        // A resizable image is rebuilt as a ResizableImageImpl, which in turn rebuilds its three
        // sizes as ImageImpl. The copy's images can then be changed through setters without
        // touching the original's. A null image stays null.
        this.mobileImage = original.mobileImage() == null ? null : new ResizableImageImpl(original.mobileImage());

        this.tabletImage = original.tabletImage() == null ? null : new ResizableImageImpl(original.tabletImage());

        this.deepLinkUrl = original.deepLinkUrl();

        this.webPageUrl = original.webPageUrl();

        // The ExternalDeepLink is copied by reference, not rebuilt, so both banners hold the same
        // object.
        this.externalDeepLink = original.externalDeepLink();

        // Content images are a single level deep, so one ImageImpl copying the url is enough.
        this.mobileContentImage = original.mobileContentImage() == null ? null : new ImageImpl(original.mobileContentImage());

        this.tabletContentImage = original.tabletContentImage() == null ? null : new ImageImpl(original.tabletContentImage());

        this.backgroundColor = original.backgroundColor();

        this.tabletOverlayBackgroundColor = original.tabletOverlayBackgroundColor();

        this.tabletOverlayTextColor = original.tabletOverlayTextColor();

        this.overlayButtonText = original.overlayButtonText();

        this.hasOverlay = original.hasOverlay();

        this.index = original.index();

        this.isLive = original.isLive();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull CmsBannerResponse original) {
        return new Builder(original);
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public static class Builder {
        /**
         * The one instance that every setter writes to. build() returns it rather than a copy, so
         * calls made on this Builder after build() change the banner already handed out.
         */
        private final CmsBannerResponseImpl instance;

        public Builder() {
            this.instance = new CmsBannerResponseImpl();
        }

        public Builder(@Nonnull CmsBannerResponse original) {
            // Starts from a copy of original, so the builder's setters never change original
            // itself; original's nested images are copied as well.
            this.instance = new CmsBannerResponseImpl(original);
        }
        /**
         * Sets the title field value
         */
        public Builder title(@Nullable String title) {
            instance.setTitle(title);
            return this;
        }

        /**
         * Sets the subtitle field value
         */
        public Builder subtitle(@Nullable String subtitle) {
            instance.setSubtitle(subtitle);
            return this;
        }

        /**
         * Sets the mobile image field value
         */
        public Builder mobileImage(@Nullable ResizableImage mobileImage) {
            // Stores the passed image as is; the builder makes no copy of it.
            instance.setMobileImage(mobileImage);
            return this;
        }

        /**
         * Sets the tablet image field value
         */
        public Builder tabletImage(@Nullable ResizableImage tabletImage) {
            instance.setTabletImage(tabletImage);
            return this;
        }

        /**
         * Sets the deep link url field value
         */
        public Builder deepLinkUrl(@Nullable String deepLinkUrl) {
            instance.setDeepLinkUrl(deepLinkUrl);
            return this;
        }

        /**
         * Sets the web page url field value
         */
        public Builder webPageUrl(@Nullable String webPageUrl) {
            instance.setWebPageUrl(webPageUrl);
            return this;
        }

        /**
         * Sets the external deep link field value
         */
        public Builder externalDeepLink(ExternalDeepLink externalDeepLink) {
            // A null here is replaced at build() time by the default from applyDefaults.
            instance.setExternalDeepLink(externalDeepLink);
            return this;
        }

        /**
         * Sets the mobile content image field value
         */
        public Builder mobileContentImage(@Nullable Image mobileContentImage) {
            instance.setMobileContentImage(mobileContentImage);
            return this;
        }

        /**
         * Sets the tablet content image field value
         */
        public Builder tabletContentImage(@Nullable Image tabletContentImage) {
            instance.setTabletContentImage(tabletContentImage);
            return this;
        }

        /**
         * Sets the background color field value
         */
        public Builder backgroundColor(@Nullable String backgroundColor) {
            instance.setBackgroundColor(backgroundColor);
            return this;
        }

        /**
         * Sets the tablet overlay background color field value
         */
        public Builder tabletOverlayBackgroundColor(@Nullable String tabletOverlayBackgroundColor) {
            instance.setTabletOverlayBackgroundColor(tabletOverlayBackgroundColor);
            return this;
        }

        /**
         * Sets the tablet overlay text color field value
         */
        public Builder tabletOverlayTextColor(@Nullable String tabletOverlayTextColor) {
            instance.setTabletOverlayTextColor(tabletOverlayTextColor);
            return this;
        }

        /**
         * Sets the overlay button text field value
         */
        public Builder overlayButtonText(@Nullable String overlayButtonText) {
            instance.setOverlayButtonText(overlayButtonText);
            return this;
        }

        /**
         * Sets the has overlay field value
         */
        public Builder hasOverlay(boolean hasOverlay) {
            instance.setHasOverlay(hasOverlay);
            return this;
        }

        /**
         * Sets the index field value
         */
        public Builder index(int index) {
            instance.setIndex(index);
            return this;
        }

        /**
         * Sets the is live field value
         */
        public Builder isLive(boolean isLive) {
            instance.setIsLive(isLive);
            return this;
        }

        @Nonnull
        public CmsBannerResponseImpl build() {
            // applyDefaults runs on every call, and the same instance comes back each time; a
            // banner built without externalDeepLink gets the provided default.
            return instance.applyDefaults();
        }

    }

    /**
     * Mutable Image that holds only a url; copyFrom uses it to rebuild content images and each
     * size of a ResizableImageImpl.
     */
    public static class ImageImpl implements Image, SCRATCHMutableCopyable<Image> {

        @Nullable
        String url;


        /**
         * Accepts any Image, including a ResizableImage, but keeps only its url; the sizes of such
         * a source are dropped.
         */
        public ImageImpl(Image image) {
            this();

            copyFrom(image);
        }

        public ImageImpl() {
        }

        /**
         * Returns the url field value
         */
        @Override
        @Nullable
        public String url() {
            return url;
        }


        /**
         * Sets the url field value
         */
        public void setUrl(@Nullable String url) {
            this.url = url;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            // The class check above makes this cast hold. Two ImageImpl objects are equal when
            // both urls are null or the strings are equal.
            Image that = (Image) o;
            if (url() != null ? !url().equals(that.url()) : that.url() != null) {
                return false;
            }

            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            int result = 0;

            // Example: url "a" gives 31*0+97 = 97, and a null url gives 0.
            result = 31 * result + (url() != null ? url().hashCode() : 0);

            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return "Image{" +
                    "url=" + url +
                    "}";
        }

        @Nonnull
        public Image validateNonnull() {
            final List<String> nullFields = new ArrayList<String>();

            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }

            return this;
        }

        /**
         * No field has a default, so this only returns this for build() to hand back.
         */
        public ImageImpl applyDefaults() {
            return this;
        }

        @Nonnull
        @Override
        public ImageImpl newCopy() {
            return new ImageImpl(this);
        }

        @Override
        public void copyFrom(@Nonnull Image original) {

            // url is the only field, so copying is a single assignment of the shared immutable
            // string.
            this.url = original.url();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull Image original) {
            return new Builder(original);
        }

        @SuppressWarnings("MethodDoesntCallSuperMethod")
        public static class Builder {
            private final ImageImpl instance;

            public Builder() {
                this.instance = new ImageImpl();
            }

            public Builder(@Nonnull Image original) {
                this.instance = new ImageImpl(original);
            }
            /**
             * Sets the url field value
             */
            public Builder url(@Nullable String url) {
                instance.setUrl(url);
                return this;
            }

            @Nonnull
            public ImageImpl build() {
                // Returns the builder's own ImageImpl, so url calls made after build() change the
                // object already returned.
                return instance.applyDefaults();
            }

        }
    }

    /**
     * Mutable ResizableImage holding three sized Image variants plus the url it inherits through
     * Image. Its copyFrom rebuilds each size as an ImageImpl, which makes a banner copy two levels
     * deep.
     */
    public static class ResizableImageImpl implements ResizableImage, SCRATCHMutableCopyable<ResizableImage> {

        @Nullable
        Image size;

        @Nullable
        Image size2x;

        @Nullable
        Image size3x;

        /**
         * Comes from the Image supertype of ResizableImage; it is compared, hashed, printed and
         * copied after the three sizes.
         */
        @Nullable
        String url;


        /**
         * Through copyFrom, each non-null size becomes a new ImageImpl, so the new object shares
         * no Image object with resizableImage.
         */
        public ResizableImageImpl(ResizableImage resizableImage) {
            this();

            copyFrom(resizableImage);
        }

        public ResizableImageImpl() {
        }

        /**
         * Returns the size field value
         */
        @Override
        @Nullable
        public Image size() {
            return size;
        }

        /**
         * Returns the size 2x field value
         */
        @Override
        @Nullable
        public Image size2x() {
            return size2x;
        }

        /**
         * Returns the size 3x field value
         */
        @Override
        @Nullable
        public Image size3x() {
            return size3x;
        }

        /**
         * Returns the url field value
         */
        @Override
        @Nullable
        public String url() {
            return url;
        }


        /**
         * Sets the size field value
         */
        public void setSize(@Nullable Image size) {
            // Stores the given Image itself; only copyFrom turns sizes into fresh ImageImpl
            // objects.
            this.size = size;
        }


        /**
         * Sets the size 2x field value
         */
        public void setSize2x(@Nullable Image size2x) {
            this.size2x = size2x;
        }


        /**
         * Sets the size 3x field value
         */
        public void setSize3x(@Nullable Image size3x) {
            this.size3x = size3x;
        }


        /**
         * Sets the url field value
         */
        public void setUrl(@Nullable String url) {
            this.url = url;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            // The class check above makes this cast hold. The sizes compare through their own
            // equals, then the url, stopping at the first difference.
            ResizableImage that = (ResizableImage) o;
            if (size() != null ? !size().equals(that.size()) : that.size() != null) {
                return false;
            }

            if (size2x() != null ? !size2x().equals(that.size2x()) : that.size2x() != null) {
                return false;
            }

            if (size3x() != null ? !size3x().equals(that.size3x()) : that.size3x() != null) {
                return false;
            }

            if (url() != null ? !url().equals(that.url()) : that.url() != null) {
                return false;
            }

            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            int result = 0;

            // Example: if size is an ImageImpl with url "a" and every other field is null, this
            // step gives 97, and the three later steps each multiply by 31, ending at 97*29791 =
            // 2889727.
            result = 31 * result + (size() != null ? size().hashCode() : 0);

            result = 31 * result + (size2x() != null ? size2x().hashCode() : 0);

            result = 31 * result + (size3x() != null ? size3x().hashCode() : 0);

            result = 31 * result + (url() != null ? url().hashCode() : 0);

            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return "ResizableImage{" +
                    "size=" + size +
                    ", size2x=" + size2x +
                    ", size3x=" + size3x +
                    ", url=" + url +
                    "}";
        }

        @Nonnull
        public ResizableImage validateNonnull() {
            final List<String> nullFields = new ArrayList<String>();

            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }

            return this;
        }

        /**
         * Nothing to default; it returns this so build() can return the instance.
         */
        public ResizableImageImpl applyDefaults() {
            return this;
        }

        @Nonnull
        @Override
        public ResizableImageImpl newCopy() {
            return new ResizableImageImpl(this);
        }

        @Override
        public void copyFrom(@Nonnull ResizableImage original) {

            // Each size becomes a new ImageImpl built from the original size's url; a null size
            // stays null.
            this.size = original.size() == null ? null : new ImageImpl(original.size());

            this.size2x = original.size2x() == null ? null : new ImageImpl(original.size2x());

            this.size3x = original.size3x() == null ? null : new ImageImpl(original.size3x());

            this.url = original.url();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull ResizableImage original) {
            return new Builder(original);
        }

        @SuppressWarnings("MethodDoesntCallSuperMethod")
        public static class Builder {
            private final ResizableImageImpl instance;

            public Builder() {
                this.instance = new ResizableImageImpl();
            }

            public Builder(@Nonnull ResizableImage original) {
                // Starts from a copy of original, including new ImageImpl sizes, so the setters
                // here leave original untouched.
                this.instance = new ResizableImageImpl(original);
            }
            /**
             * Sets the size field value
             */
            public Builder size(@Nullable Image size) {
                instance.setSize(size);
                return this;
            }

            /**
             * Sets the size 2x field value
             */
            public Builder size2x(@Nullable Image size2x) {
                instance.setSize2x(size2x);
                return this;
            }

            /**
             * Sets the size 3x field value
             */
            public Builder size3x(@Nullable Image size3x) {
                instance.setSize3x(size3x);
                return this;
            }

            /**
             * Sets the url field value
             */
            public Builder url(@Nullable String url) {
                instance.setUrl(url);
                return this;
            }

            @Nonnull
            public ResizableImageImpl build() {
                // Returns the builder's own instance, so setter calls made after build() change
                // the object already returned.
                return instance.applyDefaults();
            }

        }
    }
}
