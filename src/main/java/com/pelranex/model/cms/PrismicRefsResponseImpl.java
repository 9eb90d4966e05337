/*
 * Mutable model for a refs response and its nested Ref entries, filled by the mapper through
 * setters or built through the nested Builders. The copy constructors call copyFrom, which
 * deep-copies the refs list into new RefImpl objects, so a copy shares no Ref instances with its
 * source. applyDefaults replaces a null refs list with the value from the empty-list provider, and
 * the mapper and both builders call it before returning. equals and hashCode compare field values
 * but require exactly the same runtime class.
 */
package com.pelranex.model.cms;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"WeakerAccess", "NullableProblems", "unused", "ConstantConditions"})
public class PrismicRefsResponseImpl implements PrismicRefsResponse, SCRATCHMutableCopyable<PrismicRefsResponse> {

    // Copy constructor. The source must be non-null because copyFrom reads its fields directly.
    public PrismicRefsResponseImpl(PrismicRefsResponse source) {
        this();
        copyFrom(source);
    }

    public PrismicRefsResponseImpl() {
    }

    List<Ref> refs;

    public List<Ref> refs() {
        return this.refs;
    }

    public void setRefs(List<Ref> refs_) {
        this.refs = refs_;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, another implementation of the interface never equals
        // this one, even when its refs are equal.
        if (o == null || getClass() != o.getClass()) return false;

        final PrismicRefsResponse that = (PrismicRefsResponse) o;

        if (this.refs() != null ? !this.refs().equals(that.refs()) : that.refs() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With refs null the hash is 0; otherwise it is just the list's hash. An empty list
        // therefore gives 1 under the List hashCode contract.
        if (this.refs() != null) result = 31 * result + (this.refs().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PrismicRefsResponse{" +
        "refs=" + this.refs +
        "}";
    }

    @Nonnull
    public PrismicRefsResponse validateNonnull() {
        List<String> fieldNames = new ArrayList<String>();
        if (!fieldNames.isEmpty()) {
            String message = "Null nonnull fields: " + SCRATCHStringUtils.join(fieldNames, ", ");
            throw new SCRATCHModelNullFieldException(message);
        }
        return this;
    }

    @Nonnull
    public PrismicRefsResponseImpl applyDefaults() {
        // Only a null list is replaced; an existing empty or partial list is kept as it is. The
        // provider is given an empty parameter map.
        if (this.refs() == null) {
            Map<String, Object> defaultParameters = SCRATCHMapBuilder.<String, Object>builder().build();
            List<Ref> refs_ = new SCRATCHDefaultProviderEmptyList().<List>provide(List.class, defaultParameters);
            this.setRefs(refs_);
        }
        return this;
    }

    // Mutable interface
    @Nonnull
    public PrismicRefsResponseImpl newCopy() {
        return new PrismicRefsResponseImpl(this);
    }

    // Builds a new mutable ArrayList even when the source list is unmodifiable. Each item is
    // copied through the RefImpl copy constructor, and null items stay null.
    private List<Ref> deepCopyRefs(List<Ref> source) {
        if (source == null) {
            return null;
        }
        List<Ref> target = new ArrayList<Ref>();
        for (Ref sourceRefsItem : source) {
            target.add((sourceRefsItem == null ? null : new RefImpl(sourceRefsItem)));
        }
        return target;
    }

    // Mutable interface
    public void copyFrom(@Nonnull PrismicRefsResponse source) {
        // Replaces the current list rather than merging into it. A null source list stays null
        // until applyDefaults runs.
        this.refs = deepCopyRefs(source.refs());
    }

    @Nonnull
    public static PrismicRefsResponseImpl.Builder builder() {
        return new PrismicRefsResponseImpl.Builder();
    }

    @Nonnull
    public static PrismicRefsResponseImpl.Builder builder(@Nonnull PrismicRefsResponse source) {
        return new PrismicRefsResponseImpl.Builder(source);
    }

    // A single ref entry. It has no defaults, so applyDefaults returns it unchanged.
    public static class RefImpl implements Ref, SCRATCHMutableCopyable<Ref> {

        public RefImpl(Ref source) {
            this();
            copyFrom(source);
        }

        public RefImpl() {
        }

        @Nullable
        String id;

        @Nullable
        String ref;

        boolean isMasterRef;

        @Nullable
        public String id() {
            return this.id;
        }

        @Nullable
        public String ref() {
            return this.ref;
        }

        public boolean isMasterRef() {
            return this.isMasterRef;
        }

        public void setId(@Nullable String id_) {
            this.id = id_;
        }

        public void setRef(@Nullable String ref_) {
            this.ref = ref_;
        }

        public void setIsMasterRef(boolean isMasterRef_) {
            this.isMasterRef = isMasterRef_;
        }

        @Override
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Ref that = (Ref) o;

            if (this.id() != null ? !this.id().equals(that.id()) : that.id() != null) return false;
            if (this.ref() != null ? !this.ref().equals(that.ref()) : that.ref() != null) return false;
            if (this.isMasterRef() != that.isMasterRef()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Unlike ref, a null id skips this step entirely instead of adding 0. Example: id "a"
            // (hash 97), ref null and master true give 97, then 31*97+0 = 3007, then 31*3007+1 =
            // 93218. With id null, the same ref and flag give 0, then 0, then 1.
            if (this.id() != null) result = 31 * result + (this.id().hashCode());
            result = 31 * result + (this.ref() != null ? this.ref().hashCode() : 0);
            result = 31 * result + (this.isMasterRef() ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Ref{" +
            "id=" + this.id +
            ", ref=" + this.ref +
            ", isMasterRef=" + this.isMasterRef +
            "}";
        }

        @Nonnull
        public PrismicRefsResponse.Ref validateNonnull() {
            List<String> fieldNames = new ArrayList<String>();
            if (!fieldNames.isEmpty()) {
                String message = "Null nonnull fields: " + SCRATCHStringUtils.join(fieldNames, ", ");
                throw new SCRATCHModelNullFieldException(message);
            }
            return this;
        }

        @Nonnull
        public PrismicRefsResponseImpl.RefImpl applyDefaults() {
            return this;
        }

        // Mutable interface
        @Nonnull
        public PrismicRefsResponseImpl.RefImpl newCopy() {
            return new PrismicRefsResponseImpl.RefImpl(this);
        }

        // Mutable interface
        public void copyFrom(@Nonnull PrismicRefsResponse.Ref source) {
            // Copies the fields directly; Java strings are immutable, so sharing them is enough.
            this.id = source.id();
            this.ref = source.ref();
            this.isMasterRef = source.isMasterRef();
        }

        @Nonnull
        public static PrismicRefsResponseImpl.RefImpl.Builder builder() {
            return new PrismicRefsResponseImpl.RefImpl.Builder();
        }

        @Nonnull
        public static PrismicRefsResponseImpl.RefImpl.Builder builder(@Nonnull PrismicRefsResponse.Ref source) {
            return new PrismicRefsResponseImpl.RefImpl.Builder(source);
        }

        /**
         * Wraps one instance for its whole life. build returns that same object, so setter calls
         * made on the builder afterwards still change it.
         */
        public static class Builder {

            private final PrismicRefsResponseImpl.RefImpl instance;

            public Builder() {
                this.instance = new PrismicRefsResponseImpl.RefImpl();
            }

            public Builder(@Nonnull PrismicRefsResponse.Ref source) {
                this.instance = new PrismicRefsResponseImpl.RefImpl(source);
            }

            public PrismicRefsResponseImpl.RefImpl.Builder id(@Nullable String id_) {
                this.instance.setId(id_);
                return this;
            }

            public PrismicRefsResponseImpl.RefImpl.Builder ref(@Nullable String ref_) {
                this.instance.setRef(ref_);
                return this;
            }

            public PrismicRefsResponseImpl.RefImpl.Builder isMasterRef(boolean isMasterRef_) {
                this.instance.setIsMasterRef(isMasterRef_);
                return this;
            }

            @Nonnull
            public PrismicRefsResponseImpl.RefImpl build() {
                this.instance.applyDefaults();
                return this.instance;
            }
        }
    }

    public static class Builder {

        private final PrismicRefsResponseImpl instance;

        public Builder() {
            this.instance = new PrismicRefsResponseImpl();
        }

        public Builder(@Nonnull PrismicRefsResponse source) {
            this.instance = new PrismicRefsResponseImpl(source);
        }

        public PrismicRefsResponseImpl.Builder refs(List<Ref> refs_) {
            this.instance.setRefs(refs_);
            return this;
        }

        /**
         * Copies the current list into a new ArrayList before appending. This works even when refs
         * is an unmodifiable list from the mapper, and it leaves any list handed in earlier
         * untouched. Each call costs a full copy of the list.
         */
        public PrismicRefsResponseImpl.Builder addRefsElement(@Nonnull PrismicRefsResponse.Ref item) {
            List<Ref> refs = new ArrayList<Ref>();
            if (this.instance.refs() != null) refs.addAll(this.instance.refs());
            refs.add(item);
            this.instance.setRefs(refs);
            return this;
        }

        /**
         * A null refs list is replaced by the default before the instance is returned. Repeated
         * build calls return the same instance.
         */
        @Nonnull
        public PrismicRefsResponseImpl build() {
            this.instance.applyDefaults();
            return this.instance;
        }
    }

}
