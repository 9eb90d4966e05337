package com.pelranex.model.cms;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Mutable holder. results stays null until it is set or applyDefaults runs.
 */
@SuppressWarnings({"ALL", "ConstantConditions"})
public class CmsResponseImpl implements CmsResponse, SCRATCHMutableCopyable<CmsResponse> {

    /*package*/ List<CmsResponse.Result> results;

    /**
     * Will create a new instance of CmsResponseImpl with provided values.
     *
     * @param from The values to duplicate into the new instance.
     */
    public CmsResponseImpl(CmsResponse from) {
        // copyFrom deep-copies, so the new instance shares no Result or banner objects with from.
        this();
        copyFrom(from);
    }

    /**
     * Will create a new instance of CmsResponseImpl.
     */
    public CmsResponseImpl() {

    }

    /**
     * This provide the ability to read values of the List<CmsResponse.Result>.
     *
     * @return List<CmsResponse.Result>
     */
    @Override
    public List<CmsResponse.Result> results() {
        // Returns the stored list itself, so changes made by a caller show up in this instance.
        return this.results;
    }

    /**
     * This method will set the value of the List<CmsResponse.Result> instance field.
     *
     * @param results The value to assign to the instance field.
     */
    public void setResults(List<CmsResponse.Result> results) {
        // Stores the reference without copying it.
        this.results = results;
    }

    /**
     * It is a basic equals method implementation.
     *
     * @param o The object to compare for equality.
     *
     * @return Indication of equality or not.
     */
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass is never equal to one of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        CmsResponse other = (CmsResponse) o;

        if (results() != null ? !results().equals(other.results()) : other.results() != null) return false;

        return true;
    }

    /**
     * It is a basic hashCode method implementation.
     *
     * @return The hash code.
     */
    @Override
    public int hashCode() {
        int result = 0;
        // A null list hashes to 0. Equal lists give equal hashes, which keeps this consistent with
        // equals.
        result = 31 * result + (results() != null ? results().hashCode() : 0);
        return result;
    }

    /**
     * It is a basic toString method implementation.
     *
     * @return The string representation.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder()
            .append("CmsResponse")
            .append("{");

        sb.append("results=").append(results);

        sb.append("}");
        return sb.toString();
    }

    /**
     * It will validate the current state to make sure all nonnull points are filled.
     *
     * @return The same instance.
     *
     * @throws SCRATCHModelNullFieldException If a nonnull point is null.
     */
    @Nonnull
    public CmsResponse validateNonnull() {
        // No field here is required, so missing stays empty and this never throws.
        List<String> missing = new ArrayList<String>();

        if (!missing.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missing, ", "));
        }

        return this;
    }

    /**
     * It will apply the default values to fields that are null.
     *
     * @return The same instance.
     */
    public CmsResponseImpl applyDefaults() {
        // Only a null list is replaced; an existing empty list is kept. The provider is called
        // with an empty argument map.
        if (results() == null) {
            Map<String, Object> args = SCRATCHMapBuilder.<String, Object>builder().build();
            setResults(new SCRATCHDefaultProviderEmptyList().provide(List.class, args));
        }

        return this;
    }

    /**
     * Will create a new instance of CmsResponseImpl with provided values.
     *
     * @return A new instance of CmsResponseImpl.
     */
    @Override
    @Nonnull
    public CmsResponseImpl newCopy() {
        return new CmsResponseImpl(this);
    }

    // Each non-null entry becomes a new ResultImpl, which also copies its banner. Null entries are
    // kept, so size and order match from. The returned list is a new ArrayList.
    private List<CmsResponse.Result> deepCopyResults(List<CmsResponse.Result> from) {
        if (from == null) {
            return null;
        }

        List<CmsResponse.Result> to = new ArrayList<CmsResponse.Result>();
        for (CmsResponse.Result deepFrom : from) {
            CmsResponse.Result deepTo = deepFrom == null ? null : new ResultImpl(deepFrom);
            to.add(deepTo);
        }
        return to;
    }

    /**
     * This method will copy the value(s) of the attributes.
     *
     * @param from The value to duplicate into the current instance.
     */
    @Override
    public void copyFrom(@Nonnull CmsResponse from) {
        // from must be non-null. results is replaced outright, not merged.
        this.results = deepCopyResults(from.results());
    }

    /**
     * Will create a new builder instance of CmsResponseImpl.
     *
     * @return The builder instance.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Will create a new builder instance of CmsResponseImpl from an existing instance.
     *
     * @param from The CmsResponseImpl instance to use.
     *
     * @return The builder instance.
     */
    @Nonnull
    public static Builder builder(@Nonnull CmsResponse from) {
        return new Builder(from);
    }

    /**
     * It is CmsResponse builder.
     */

    public static class Builder {
        private final CmsResponseImpl instance;

        /**
         * Will create a new builder instance of CmsResponseImpl.
         */
        public Builder() {
            instance = new CmsResponseImpl();
        }

        /**
         * Will create a new builder instance of CmsResponseImpl from an existing instance.
         *
         * @param from The CmsResponseImpl instance to use.
         */
        public Builder(@Nonnull CmsResponse from) {
            // The builder starts from a deep copy, so editing it never touches from.
            instance = new CmsResponseImpl(from);
        }

        /**
         * Set the value of the List<CmsResponse.Result> to be assigned into the CmsResponseImpl.
         *
         * @param results The value to assign.
         */
        public Builder results(List<CmsResponse.Result> results) {
            // Stores the given list as is, without copying it.
            instance.setResults(results);
            return this;
        }

        /**
         * Copies into a new list before appending, so a list given to results(), even an
         * unmodifiable one, is never changed. Each call copies the whole list, so n calls cost
         * O(n²) copies.
         */
        public Builder addResultsElement(@Nonnull CmsResponse.Result element) {
            List<CmsResponse.Result> full = new ArrayList<CmsResponse.Result>();
            if (instance.results() != null) {
                full.addAll(instance.results());
            }
            full.add(element);
            instance.setResults(full);
            return this;
        }

        /**
         * Will build a new instance of CmsResponseImpl.
         *
         * @return New instance of CmsResponseImpl.
         */
        @Nonnull
        public CmsResponseImpl build() {
            // Returns the builder's own instance, not a copy. Calling the builder after build
            // changes the object already returned.
            return instance.applyDefaults();
        }
    }

    /**
     * It is ResultImpl implementation.
     */
    public static class ResultImpl implements CmsResponse.Result, SCRATCHMutableCopyable<CmsResponse.Result> {

        /*package*/ @Nonnull CmsBannerResponse data;

        /**
         * Will create a new instance of ResultImpl with provided values.
         *
         * @param from The values to duplicate into the new instance.
         */
        public ResultImpl(CmsResponse.Result from) {
            // Deep-copies from through copyFrom; from must be non-null.
            this();
            copyFrom(from);
        }

        /**
         * Will create a new instance of ResultImpl.
         */
        /*package*/ ResultImpl() {

        }

        /**
         * This provide the ability to read values of the @Nonnull CmsBannerResponse.
         *
         * @return @Nonnull CmsBannerResponse
         */
        @Override
        @Nonnull
        public CmsBannerResponse data() {
            return this.data;
        }

        /**
         * This method will set the value of the @Nonnull CmsBannerResponse instance field.
         *
         * @param data The value to assign to the instance field.
         */
        public void setData(@Nonnull CmsBannerResponse data) {
            this.data = data;
        }

        /**
         * It is a basic equals method implementation.
         *
         * @param o The object to compare for equality.
         *
         * @return Indication of equality or not.
         */
        @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CmsResponse.Result other = (CmsResponse.Result) o;

            // Equality depends only on the banner data.
            if (data() != null ? !data().equals(other.data()) : other.data() != null) return false;

            return true;
        }

        /**
         * It is a basic hashCode method implementation.
         *
         * @return The hash code.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (data() != null ? data().hashCode() : 0);
            return result;
        }

        /**
         * It is a basic toString method implementation.
         *
         * @return The string representation.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder()
                .append("Result")
                .append("{");

            sb.append("data=").append(data);

            sb.append("}");
            return sb.toString();
        }

        /**
         * It will validate the current state to make sure all nonnull points are filled.
         *
         * @return The same instance.
         *
         * @throws SCRATCHModelNullFieldException If a nonnull point is null.
         */
        @Nonnull
        public CmsResponse.Result validateNonnull() {
            List<String> missing = new ArrayList<String>();

            // data is the only required field of a result.
            if (data() == null) {
                missing.add("data");
            }

            if (!missing.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missing, ", "));
            }

            return this;
        }

        /**
         * Will create a new instance of ResultImpl with provided values.
         *
         * @return A new instance of ResultImpl.
         */
        @Override
        @Nonnull
        public ResultImpl newCopy() {
            return new ResultImpl(this);
        }

        /**
         * This method will copy the value(s) of the attributes.
         *
         * @param from The value to duplicate into the current instance.
         */
        @Override
        public void copyFrom(@Nonnull CmsResponse.Result from) {
            // The banner is copied into a new CmsBannerResponseImpl; a null data stays null.
            this.data = from.data() == null ? null : new CmsBannerResponseImpl(from.data());
        }

        /**
         * Will create a new builder instance of ResultImpl.
         *
         * @return The builder instance.
         */
        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Will create a new builder instance of ResultImpl from an existing instance.
         *
         * @param from The ResultImpl instance to use.
         *
         * @return The builder instance.
         */
        @Nonnull
        public static Builder builder(@Nonnull CmsResponse.Result from) {
            return new Builder(from);
        }

        /**
         * A result has no defaults, so build leaves data exactly as set.
         */
        public ResultImpl applyDefaults() {
            return this;
        }

        /**
         * It is Result builder.
         */
        @SCRATCHBuilderCheck(value={"data"})
        public static class Builder {
            private final ResultImpl instance;

            /**
             * Will create a new builder instance of ResultImpl.
             */
            public Builder() {
                instance = new ResultImpl();
            }

            /**
             * Will create a new builder instance of ResultImpl from an existing instance.
             *
             * @param from The ResultImpl instance to use.
             */
            public Builder(@Nonnull CmsResponse.Result from) {
                instance = new ResultImpl(from);
            }

            /**
             * Set the value of the @Nonnull CmsBannerResponse to be assigned into the ResultImpl.
             *
             * @param data The value to assign.
             */
            public Builder data(@Nonnull CmsBannerResponse data) {
                instance.setData(data);
                return this;
            }

            /**
             * Will build a new instance of ResultImpl.
             *
             * @return New instance of ResultImpl.
             */
            @Nonnull
            public ResultImpl build() {
                // build does not call validateNonnull. A builder given no data yields a ResultImpl
                // whose data is null.
                return instance.applyDefaults();
            }
        }
    }
}
