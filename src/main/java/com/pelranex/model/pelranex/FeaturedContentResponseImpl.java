/*
 * Wraps a list of FeaturedContent items as a value object, delegating equality and hashing to the
 * list. The list can be set wholesale, copied from another response, or grown one element at a
 * time through the Builder. Copying goes through deepCopy, which gives the new response its own
 * list and its own FeaturedContentImpl copy of each non-null element. In contrast, setItems and
 * items() pass the caller's list reference straight through.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class FeaturedContentResponseImpl implements FeaturedContentResponse, SCRATCHMutableCopyable<FeaturedContentResponse> {

    /**
     * Null and empty are distinct states: copying keeps null as null and turns an empty list into
     * a new empty list.
     */
    List<FeaturedContent> items;

    public FeaturedContentResponseImpl(FeaturedContentResponse source) {
        this();

        copyFrom(source);
    }

    public FeaturedContentResponseImpl() {

    }

    @Override
    public List<FeaturedContent> items() {
        return items;
    }

    public void setItems(List<FeaturedContent> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another FeaturedContentResponseImpl can be equal, because getClass is compared
        // rather than using instanceof.
        if (o == null || getClass() != o.getClass()) return false;

        FeaturedContentResponse that = (FeaturedContentResponse) o;

        // List.equals compares elements pairwise in order using each element's equals, so the same
        // items in a different order make two responses unequal.
        if (items() != null ? !items().equals(that.items()) : that.items() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With a single term this reduces to the list's own hash, or 0 when items is null.
        result = 31 * result + (items() != null ? items().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "FeaturedContentResponse{" +
                "items=" + items +
                '}';
    }

    // I retrive the empty fields which are marked as nonnull
    @Nonnull
    public FeaturedContentResponse validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public FeaturedContentResponseImpl newCopy() {
        return new FeaturedContentResponseImpl(this);
    }

    /**
     * Example: [a, null, b] becomes a new list [copy of a, null, copy of b]. Later changes to
     * either response's list or to its items' fields therefore do not reach the other.
     */
    private List<FeaturedContent> deepCopy(List<FeaturedContent> items) {
        if (items == null) {
            return null;
        } else {
            final List<FeaturedContent> deepCopy = new ArrayList<FeaturedContent>();
            for (FeaturedContent item : items) {
                deepCopy.add((item == null) ? null : (new FeaturedContentImpl(item)));
            }
            return deepCopy;
        }
    }

    @Override
    public void copyFrom(@Nonnull FeaturedContentResponse source) {
        // Replaces the current list outright rather than merging the source items into it.
        this.items = deepCopy(source.items());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull FeaturedContentResponse source) {
        return new Builder(source);
    }

    public static class Builder {
        /**
         * Shared by every builder call and returned by build. Calls made after build keep changing
         * the returned response.
         */
        private final FeaturedContentResponseImpl instance;

        public Builder() {
            this.instance = new FeaturedContentResponseImpl();
        }


        public Builder(@Nonnull FeaturedContentResponse source) {
            this.instance = new FeaturedContentResponseImpl(source);
        }

        public Builder items(List<FeaturedContent> items) {
            this.instance.setItems(items);
            return this;
        }

        public Builder addItemsElement(@Nonnull FeaturedContent itemsElement) {
            // Builds a fresh list on each call instead of appending in place, so a list passed in
            // earlier through items(...) is never modified. For example, after items([a]) then
            // addItemsElement(b), the caller's list still holds [a] and the response holds a new
            // [a, b]. Each call copies the whole list, so n calls cost on the order of n squared
            // element copies.
            final List<FeaturedContent> itemsList = new ArrayList<FeaturedContent>();
            final List<FeaturedContent> existingList = instance.items();

            if (existingList != null) {
                itemsList.addAll(existingList);
            }

            itemsList.add(itemsElement);
            instance.setItems(itemsList);

            return this;
        }

        @Nonnull
        public FeaturedContentResponseImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns the same instance unchanged, so build yields the builder's own object.
     */
    public FeaturedContentResponseImpl applyDefaults() {
        return this;
    }
}
