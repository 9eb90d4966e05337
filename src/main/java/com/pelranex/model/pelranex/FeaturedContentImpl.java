/*
 * Holds four optional string values for one featured item (image URL, display name, content URL
 * and web identifier) and gives them value semantics. Instances are filled in one of three ways:
 * through the setters, by copying another FeaturedContent with the copy constructor or copyFrom,
 * or through the nested Builder. The Builder's build call hands back the very instance it has been
 * mutating. Equality and hashing use all four values, so two separately built objects holding
 * equal strings compare equal.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class FeaturedContentImpl implements FeaturedContent, SCRATCHMutableCopyable<FeaturedContent> {

    /**
     * All four fields are mutable and may be null; equals, hashCode and toString each handle a
     * null value without throwing.
     */
    String imageUrl;
    String displayName;
    String contentUrl;
    String webGuid;

    /**
     * Starts from the empty state, then copies the four values. The source must be non-null, since
     * copyFrom calls its accessors directly and a null would throw NullPointerException.
     */
    public FeaturedContentImpl(FeaturedContent source) {
        this();

        copyFrom(source);
    }

    public FeaturedContentImpl() {

    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String displayName() {
        return displayName;
    }

    @Override
    public String contentUrl() {
        return contentUrl;
    }

    @Override
    public String webGuid() {
        return webGuid;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setWebGuid(String webGuid) {
        this.webGuid = webGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means only another FeaturedContentImpl
        // can be equal, never a different FeaturedContent implementation holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        FeaturedContent that = (FeaturedContent) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal.
        if (imageUrl() != null ? !imageUrl().equals(that.imageUrl()) : that.imageUrl() != null) return false;
        if (displayName() != null ? !displayName().equals(that.displayName()) : that.displayName() != null)
            return false;
        if (contentUrl() != null ? !contentUrl().equals(that.contentUrl()) : that.contentUrl() != null) return false;
        if (webGuid() != null ? !webGuid().equals(that.webGuid()) : that.webGuid() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the four hashes in the same order that equals compares them, with null counting as
        // 0. For example, with only webGuid set to "a", the result stays 0 through the first three
        // steps and then becomes 31*0 + 97 = 97; with every field null it is 0.
        result = 31 * result + (imageUrl() != null ? imageUrl().hashCode() : 0);
        result = 31 * result + (displayName() != null ? displayName().hashCode() : 0);
        result = 31 * result + (contentUrl() != null ? contentUrl().hashCode() : 0);
        result = 31 * result + (webGuid() != null ? webGuid().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null value prints as the text null.
        return "FeaturedContent{" +
                "imageUrl=" + imageUrl +
                ", displayName=" + displayName +
                ", contentUrl=" + contentUrl +
                ", webGuid=" + webGuid +
                '}';
    }

    // I retrive the empty fields which are marked as nonnull
    @Nonnull
    public FeaturedContent validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public FeaturedContentImpl newCopy() {
        // The copy gets its own fields, so later setter calls on either object do not reach the
        // other; the String values are immutable, so sharing them cannot leak changes.
        return new FeaturedContentImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull FeaturedContent source) {
        // Overwrites every field, including replacing existing values with nulls taken from the
        // source.
        this.imageUrl = source.imageUrl();
        this.displayName = source.displayName();
        this.contentUrl = source.contentUrl();
        this.webGuid = source.webGuid();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull FeaturedContent source) {
        return new Builder(source);
    }

    public static class Builder {
        /**
         * The single object that every builder setter mutates and that build returns. The builder
         * keeps this reference, so setter calls made after build still change the object already
         * returned.
         */
        private final FeaturedContentImpl instance;

        public Builder() {
            this.instance = new FeaturedContentImpl();
        }


        public Builder(@Nonnull FeaturedContent source) {
            this.instance = new FeaturedContentImpl(source);
        }

        public Builder imageUrl(String imageUrl) {
            this.instance.setImageUrl(imageUrl);
            return this;
        }

        public Builder displayName(String displayName) {
            this.instance.setDisplayName(displayName);
            return this;
        }

        public Builder contentUrl(String contentUrl) {
            this.instance.setContentUrl(contentUrl);
            return this;
        }

        public Builder webGuid(String webGuid) {
            this.instance.setWebGuid(webGuid);
            return this;
        }

        @Nonnull
        public FeaturedContentImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Changes no field and returns the same instance, which is what lets build return the
     * builder's own object.
     */
    public FeaturedContentImpl applyDefaults() {
        return this;
    }
}
