/*
 * Holds a product's detail record as a mutable bean, with a nested property bag whose attribute
 * values and fee list are likewise held by reference. Instances are filled in one of three ways:
 * through setters, through a Builder that wraps a single instance and hands it back from build, or
 * by copying another ProductDetail. Copying runs through copyFrom, which wraps nested objects in
 * fresh Impl copies while sharing the strings. equals, hashCode and toString cover every field of
 * each class, so two instances of the same class compare equal exactly when all their accessor
 * values do.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The mutable implementation of the ProductDetail read interface. Fields are package-private, so
 * code in the same package can assign them without going through the setters; newCopy and copyFrom
 * are its copy operations.
 */
public class ProductDetailImpl implements ProductDetail, SCRATCHMutableCopyable<ProductDetail> {

    String id;

    PropertyBag propertyBag;

    /**
     * A primitive price, so an unset price reads as 0.0 rather than null; equals compares it with
     * Double.compare and hashCode uses its bit pattern.
     */
    double price;

    String primaryParentCategoryId;

    LocalizableString displayName;

    boolean active;

    /**
     * May be null, empty, or contain null entries; the copy helper keeps each of these shapes when
     * copying.
     */
    List<ProductPriceEntry> prices;

    String taxCategory;


    /**
     * Runs the empty constructor, then overwrites every field from the source via copyFrom; a null
     * source throws NullPointerException at the first accessor call inside copyFrom.
     */
    public ProductDetailImpl(ProductDetail copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    public ProductDetailImpl() {
    }

    public String id() {
        return this.id;
    }

    public PropertyBag propertyBag() {
        return this.propertyBag;
    }

    public double price() {
        return this.price;
    }

    public String primaryParentCategoryId() {
        return this.primaryParentCategoryId;
    }

    public LocalizableString displayName() {
        return this.displayName;
    }

    public boolean active() {
        return this.active;
    }

    public List<ProductPriceEntry> prices() {
        return this.prices;
    }

    public String taxCategory() {
        return this.taxCategory;
    }

    /**
     * Set the value of id
     */
    public void setId(String _id) {
        this.id = _id;
    }

    /**
     * Set the value of propertyBag
     */
    public void setPropertyBag(PropertyBag _propertyBag) {
        this.propertyBag = _propertyBag;
    }

    /**
     * Set the value of price
     */
    public void setPrice(double _price) {
        this.price = _price;
    }

    /**
     * Set the value of primaryParentCategoryId
     */
    public void setPrimaryParentCategoryId(String _primaryParentCategoryId) {
        this.primaryParentCategoryId = _primaryParentCategoryId;
    }

    /**
     * Set the value of displayName
     */
    public void setDisplayName(LocalizableString _displayName) {
        this.displayName = _displayName;
    }

    /**
     * Set the value of active
     */
    public void setActive(boolean _active) {
        this.active = _active;
    }

    /**
     * Set the value of prices
     */
    public void setPrices(List<ProductPriceEntry> _prices) {
        // Stores the caller's list itself, so later changes the caller makes to that list show
        // through prices(); only copyFrom and addPricesElement produce a new list.
        this.prices = _prices;
    }

    /**
     * Set the value of taxCategory
     */
    public void setTaxCategory(String _taxCategory) {
        this.taxCategory = _taxCategory;
    }

    /**
     * Field-by-field value equality read through the accessors; the order of checks only affects
     * how soon a mismatch returns false, not the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass or any other ProductDetail
        // implementation is never equal even with identical values, which keeps the relation
        // symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        ProductDetail that = (ProductDetail) o;

        // Null-safe comparison used for every reference field: two nulls are equal, a null against
        // a non-null is unequal, otherwise the field's own equals decides.
        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (propertyBag() != null ? !propertyBag().equals(that.propertyBag()) : that.propertyBag() != null) return false;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits value hashCode uses, keeping equals and hashCode consistent.
        if (Double.compare(price(), that.price()) != 0) return false;
        if (primaryParentCategoryId() != null ? !primaryParentCategoryId().equals(that.primaryParentCategoryId()) : that.primaryParentCategoryId() != null)
            return false;
        if (displayName() != null ? !displayName().equals(that.displayName()) : that.displayName() != null)
            return false;

        if (active() != that.active()) return false;
        // Delegates to List.equals, so the lists must have the same length and pairwise equal
        // elements in the same order; the entries' own equals decides each pair.
        if (prices() != null ? !prices().equals(that.prices()) : that.prices() != null)
            return false;
        if (taxCategory() != null ? !taxCategory().equals(that.taxCategory()) : that.taxCategory() != null)
            return false;

        return true;
    }

    /**
     * Combines each field in the same order equals checks them, multiplying the running value by
     * 31 before adding the next field; a null field adds 0 and active adds 1 or 0.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        // With every reference field null, active false and price 0.0, each step adds 0 and the
        // result is 0.
        result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (propertyBag() != null ? propertyBag().hashCode() : 0);
        // Folds the 64-bit pattern into 32 bits by XOR-ing the high half onto the low half. For
        // price 1.0 the bits are 0x3FF0000000000000, the fold gives 0x3FF000003FF00000, and the
        // int cast keeps 0x3FF00000 (1072693248). For -0.0 the fold yields 0x80000000, unlike
        // 0.0's 0.
        temp = Double.doubleToLongBits(price());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (primaryParentCategoryId() != null ? primaryParentCategoryId().hashCode() : 0);
        result = 31 * result + (displayName() != null ? displayName().hashCode() : 0);
        result = 31 * result + (active() ? 1 : 0);
        result = 31 * result + (prices() != null ? prices().hashCode() : 0);
        result = 31 * result + (taxCategory() != null ? taxCategory().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than the accessors; null fields print as "null", and
        // nested objects rely on their own toString.
        return "ProductDetail{" + "id=" + id + ", " + "propertyBag=" + propertyBag + ", " + "price=" + price + ", " + "primaryParentCategoryId=" + primaryParentCategoryId + ", " + "displayName=" + displayName + ", " + "active=" + active + ", " + "prices=" + prices + ", " + "taxCategory=" + taxCategory + "}";
    }


    /**
     * No field is added to nullFields here, so the list stays empty, the exception branch is not
     * taken, and the method returns this unchanged.
     */
    @Nonnull
    public ProductDetail validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (nullFields.size() > 0)
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        return this;
    }

    /**
     * Returns a new instance built through the copy constructor, so nested objects are copied as
     * copyFrom describes, not shared with this one.
     */
    @Nonnull
    public ProductDetailImpl newCopy() {
        return new ProductDetailImpl(this);
    }


    /**
     * Copies the list shape for copyFrom: null stays null, an empty list becomes a new empty
     * ArrayList, and entries keep their order. For example [a, null, b] becomes [copy of a, null,
     * copy of b].
     */
    private List<ProductPriceEntry> deepCopyjava_util_List_com_pelranex_model_ProductPriceEntry_(List<ProductPriceEntry> from) {
        if (from == null) {
            return null;
        } else {
            List<ProductPriceEntry> to = new ArrayList<ProductPriceEntry>();
            for (ProductPriceEntry v : from) {
                // Each non-null entry is wrapped in a new ProductPriceEntryImpl built from it, so
                // the copy does not share entry objects with the source list.
                to.add(v == null ? null : new ProductPriceEntryImpl(v));
            }
            return to;
        }
    }


    /**
     * Overwrites every field, including setting a field to null when the source's is null, so
     * nothing from the previous state survives. Strings and the primitives are assigned directly,
     * while the property bag, display name and price list get new Impl objects.
     */
    public void copyFrom(@Nonnull ProductDetail other) {
        this.id = other.id();
        // PropertyBagImpl's copy constructor in turn copies its own attributes and fee list, so
        // this copy reaches two levels of nesting.
        this.propertyBag = (other.propertyBag() == null) ? null : new PropertyBagImpl(other.propertyBag());
        this.price = other.price();
        this.primaryParentCategoryId = other.primaryParentCategoryId();
        // The display name is wrapped in a new LocalizableStringImpl, so editing the copy's name
        // object does not touch the source's.
        this.displayName = (other.displayName()!=null) ? new LocalizableStringImpl(other.displayName()) : null;
        this.active = other.active();
        this.prices = deepCopyjava_util_List_com_pelranex_model_ProductPriceEntry_(other.prices());
        this.taxCategory = other.taxCategory();
    }


    /**
     * Starts from an empty instance: reference fields null, price 0.0 and active false until set.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from a copy of the given detail made through copyFrom, so builder calls never change
     * the source object or its nested objects.
     */
    @Nonnull
    public static Builder builder(@Nonnull ProductDetail from) {
        return new Builder(from);
    }

    /**
     * Fluent builder over one instance held for its whole life; every method mutates that instance
     * through its setter and returns this for chaining.
     */
    static public class Builder {

        /**
         * The single object every call edits and build returns; it is never replaced, so a Builder
         * produces only this one instance.
         */
        final private ProductDetailImpl instance;

        public Builder() {
            instance = new ProductDetailImpl();
        }

        public Builder(@Nonnull ProductDetail copyFrom) {
            instance = new ProductDetailImpl(copyFrom);
        }

        public Builder id(String id) {
            instance.setId(id);
            return this;
        }

        public Builder propertyBag(PropertyBag propertyBag) {
            instance.setPropertyBag(propertyBag);
            return this;
        }

        public Builder price(double price) {
            instance.setPrice(price);
            return this;
        }

        public Builder primaryParentCategoryId(String primaryParentCategoryId) {
            instance.setPrimaryParentCategoryId(primaryParentCategoryId);
            return this;
        }

        public Builder displayName(LocalizableString displayName) {
            instance.setDisplayName(displayName);
            return this;
        }

        public Builder active(boolean active) {
            instance.setActive(active);
            return this;
        }

        public Builder prices(List<ProductPriceEntry> prices) {
            instance.setPrices(prices);
            return this;
        }

        /**
         * Appends by building a new ArrayList from the current prices plus the element, then
         * replacing the field. With prices null the result is [e1]; a second call gives [e1, e2].
         * Because the list is new each time, a list earlier passed to prices(...) is not modified.
         */
        public Builder addPricesElement(@Nonnull ProductPriceEntry element) {
            List<ProductPriceEntry> newList = new ArrayList<ProductPriceEntry>();
            if (instance.prices() != null) {
                newList.addAll(instance.prices());
            }
            newList.add(element);
            instance.setPrices(newList);
            return this;
        }

        public Builder taxCategory(String taxCategory) {
            instance.setTaxCategory(taxCategory);
            return this;
        }


        /**
         * Returns applyDefaults() of the held instance, which is that same instance, not a copy;
         * further builder calls or a second build keep acting on the object already returned.
         */
        @Nonnull
        public ProductDetailImpl build() {
            ProductDetailImpl result = instance.applyDefaults();
            return result;
        }
    }


    /**
     * Returns this with no fields changed; build relies on it for its result.
     */
    public ProductDetailImpl applyDefaults() {
        return this;
    }

    /**
     * Mutable implementation of the nested PropertyBag, following the same pattern as the outer
     * class: accessors and setters, value equality, a copy constructor backed by copyFrom, and its
     * own Builder.
     */
    static public class PropertyBagImpl implements PropertyBag, SCRATCHMutableCopyable<PropertyBag> {

        LocalizedStringAttribute size;

        LocalizedStringAttribute shortDescription;

        String productImageFile;

        LocalizedStringAttribute brandName;

        @Nullable
        LocalizedStringAttribute comparisonMeasure;

        String madeIn;

        BooleanAttribute isInFlyerCurrentPeriod;

        BooleanAttribute isNewProduct;

        BooleanAttribute isWeightedProduct;

        BooleanAttribute isInPromotion;

        IntegerAttribute flyerImpactIndCurrentPeriod;

        BooleanAttribute isNewPrice;

        BooleanAttribute availableOnline;

        LocalizedStringAttribute additionalInformation;

        String rawSku;

        /**
         * May be null, empty, or hold null entries; addFeesElement and the copy helper each
         * produce a new list rather than editing this one.
         */
        List<Fee> fees;

        LocalizedStringAttribute countryOfOrigin;


        /**
         * Runs the empty constructor, then fills every field via copyFrom; a null source throws
         * NullPointerException when copyFrom calls its first accessor.
         */
        public PropertyBagImpl(PropertyBag copyFrom) {
            this();
            copyFrom(copyFrom);
        }

        public PropertyBagImpl() {
        }

        public LocalizedStringAttribute size() {
            return this.size;
        }

        public LocalizedStringAttribute shortDescription() {
            return this.shortDescription;
        }

        public String productImageFile() {
            return this.productImageFile;
        }

        public LocalizedStringAttribute brandName() {
            return this.brandName;
        }

        @Nullable
        public LocalizedStringAttribute comparisonMeasure() {
            return this.comparisonMeasure;
        }

        public String madeIn() {
            return this.madeIn;
        }

        public BooleanAttribute isInFlyerCurrentPeriod() {
            return this.isInFlyerCurrentPeriod;
        }

        public BooleanAttribute isNewProduct() {
            return this.isNewProduct;
        }

        public BooleanAttribute isWeightedProduct() {
            return this.isWeightedProduct;
        }

        public BooleanAttribute isInPromotion() {
            return this.isInPromotion;
        }

        public IntegerAttribute flyerImpactIndCurrentPeriod() {
            return this.flyerImpactIndCurrentPeriod;
        }

        public BooleanAttribute isNewPrice() {
            return this.isNewPrice;
        }

        public BooleanAttribute availableOnline() {
            return this.availableOnline;
        }

        public LocalizedStringAttribute additionalInformation() {
            return this.additionalInformation;
        }

        public String rawSku() {
            return this.rawSku;
        }

        public List<Fee> fees() {
            return this.fees;
        }

        public LocalizedStringAttribute countryOfOrigin() {
            return this.countryOfOrigin;
        }

        /**
         * Set the value of size
         */
        public void setSize(LocalizedStringAttribute _size) {
            this.size = _size;
        }

        /**
         * Set the value of shortDescription
         */
        public void setShortDescription(LocalizedStringAttribute _shortDescription) {
            this.shortDescription = _shortDescription;
        }

        /**
         * Set the value of productImageFile
         */
        public void setProductImageFile(String _productImageFile) {
            this.productImageFile = _productImageFile;
        }

        /**
         * Set the value of brandName
         */
        public void setBrandName(LocalizedStringAttribute _brandName) {
            this.brandName = _brandName;
        }

        /**
         * Set the value of comparisonMeasure
         */
        public void setComparisonMeasure(@Nullable LocalizedStringAttribute _comparisonMeasure) {
            this.comparisonMeasure = _comparisonMeasure;
        }

        /**
         * Set the value of madeIn
         */
        public void setMadeIn(String _madeIn) {
            this.madeIn = _madeIn;
        }

        /**
         * Set the value of isInFlyerCurrentPeriod
         */
        public void setIsInFlyerCurrentPeriod(BooleanAttribute _isInFlyerCurrentPeriod) {
            this.isInFlyerCurrentPeriod = _isInFlyerCurrentPeriod;
        }

        /**
         * Set the value of isNewProduct
         */
        public void setIsNewProduct(BooleanAttribute _isNewProduct) {
            this.isNewProduct = _isNewProduct;
        }

        /**
         * Set the value of isWeightedProduct
         */
        public void setIsWeightedProduct(BooleanAttribute _isWeightedProduct) {
            this.isWeightedProduct = _isWeightedProduct;
        }

        /**
         * Set the value of isInPromotion
         */
        public void setIsInPromotion(BooleanAttribute _isInPromotion) {
            this.isInPromotion = _isInPromotion;
        }

        /**
         * Set the value of flyerImpactIndCurrentPeriod
         */
        public void setFlyerImpactIndCurrentPeriod(IntegerAttribute _flyerImpactIndCurrentPeriod) {
            this.flyerImpactIndCurrentPeriod = _flyerImpactIndCurrentPeriod;
        }

        /**
         * Set the value of isNewPrice
         */
        public void setIsNewPrice(BooleanAttribute _isNewPrice) {
            this.isNewPrice = _isNewPrice;
        }

        /**
         * Set the value of availableOnline
         */
        public void setAvailableOnline(BooleanAttribute _availableOnline) {
            this.availableOnline = _availableOnline;
        }

        /**
         * Set the value of additionalInformation
         */
        public void setAdditionalInformation(LocalizedStringAttribute _additionalInformation) {
            this.additionalInformation = _additionalInformation;
        }

        /**
         * Set the value of rawSku
         */
        public void setRawSku(String _rawSku) {
            this.rawSku = _rawSku;
        }

        /**
         * Set the value of fees
         */
        public void setFees(List<Fee> _fees) {
            // Stores the given list as is; changes the caller later makes to that list appear
            // through fees().
            this.fees = _fees;
        }

        /**
         * Set the value of countryOfOrigin
         */
        public void setCountryOfOrigin(LocalizedStringAttribute _countryOfOrigin) {
            this.countryOfOrigin = _countryOfOrigin;
        }

        /**
         * Same rules as the outer equals: exact runtime class required, then each field compared
         * null-safely through the accessors in declaration order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PropertyBag that = (PropertyBag) o;

            if (size() != null ? !size().equals(that.size()) : that.size() != null) return false;
            if (shortDescription() != null ? !shortDescription().equals(that.shortDescription()) : that.shortDescription() != null)
                return false;
            if (productImageFile() != null ? !productImageFile().equals(that.productImageFile()) : that.productImageFile() != null)
                return false;
            if (brandName() != null ? !brandName().equals(that.brandName()) : that.brandName() != null) return false;
            if (comparisonMeasure() != null ? !comparisonMeasure().equals(that.comparisonMeasure()) : that.comparisonMeasure() != null)
                return false;
            if (madeIn() != null ? !madeIn().equals(that.madeIn()) : that.madeIn() != null) return false;
            if (isInFlyerCurrentPeriod() != null ? !isInFlyerCurrentPeriod().equals(that.isInFlyerCurrentPeriod()) : that.isInFlyerCurrentPeriod() != null)
                return false;
            if (isNewProduct() != null ? !isNewProduct().equals(that.isNewProduct()) : that.isNewProduct() != null)
                return false;
            if (isWeightedProduct() != null ? !isWeightedProduct().equals(that.isWeightedProduct()) : that.isWeightedProduct() != null)
                return false;
            if (isInPromotion() != null ? !isInPromotion().equals(that.isInPromotion()) : that.isInPromotion() != null)
                return false;
            if (flyerImpactIndCurrentPeriod() != null ? !flyerImpactIndCurrentPeriod().equals(that.flyerImpactIndCurrentPeriod()) : that.flyerImpactIndCurrentPeriod() != null)
                return false;
            if (isNewPrice() != null ? !isNewPrice().equals(that.isNewPrice()) : that.isNewPrice() != null)
                return false;
            if (availableOnline() != null ? !availableOnline().equals(that.availableOnline()) : that.availableOnline() != null)
                return false;
            if (additionalInformation() != null ? !additionalInformation().equals(that.additionalInformation()) : that.additionalInformation() != null)
                return false;
            if (rawSku() != null ? !rawSku().equals(that.rawSku()) : that.rawSku() != null) return false;
            // List.equals needs equal length and pairwise equal fees in the same order, each pair
            // decided by the fee's own equals.
            if (fees() != null ? !fees().equals(that.fees()) : that.fees() != null) return false;
            if (countryOfOrigin() != null ? !countryOfOrigin().equals(that.countryOfOrigin()) : that.countryOfOrigin() != null)
                return false;

            return true;
        }

        /**
         * Seventeen reference fields folded with the factor 31 in the order equals checks them; a
         * null field adds 0, so an all-null bag hashes to 0.
         */
        @Override
        public int hashCode() {
            int result;
            result = size() != null ? size().hashCode() : 0;
            result = 31 * result + (shortDescription() != null ? shortDescription().hashCode() : 0);
            result = 31 * result + (productImageFile() != null ? productImageFile().hashCode() : 0);
            result = 31 * result + (brandName() != null ? brandName().hashCode() : 0);
            result = 31 * result + (comparisonMeasure() != null ? comparisonMeasure().hashCode() : 0);
            result = 31 * result + (madeIn() != null ? madeIn().hashCode() : 0);
            result = 31 * result + (isInFlyerCurrentPeriod() != null ? isInFlyerCurrentPeriod().hashCode() : 0);
            result = 31 * result + (isNewProduct() != null ? isNewProduct().hashCode() : 0);
            result = 31 * result + (isWeightedProduct() != null ? isWeightedProduct().hashCode() : 0);
            result = 31 * result + (isInPromotion() != null ? isInPromotion().hashCode() : 0);
            result = 31 * result + (flyerImpactIndCurrentPeriod() != null ? flyerImpactIndCurrentPeriod().hashCode() : 0);
            result = 31 * result + (isNewPrice() != null ? isNewPrice().hashCode() : 0);
            result = 31 * result + (availableOnline() != null ? availableOnline().hashCode() : 0);
            result = 31 * result + (additionalInformation() != null ? additionalInformation().hashCode() : 0);
            result = 31 * result + (rawSku() != null ? rawSku().hashCode() : 0);
            result = 31 * result + (fees() != null ? fees().hashCode() : 0);
            result = 31 * result + (countryOfOrigin() != null ? countryOfOrigin().hashCode() : 0);

            return result;
        }

        /**
         * Reads fields directly; null values print as "null" and nested attributes print through
         * their own toString.
         */
        @Override
        public String toString() {
            return "PropertyBag{" + "size=" + size + ", " + "shortDescription=" + shortDescription + ", " + "productImageFile=" + productImageFile + ", " + "brandName=" + brandName + ", " + "comparisonMeasure=" + comparisonMeasure + ", " + "madeIn=" + madeIn + ", " + "isInFlyerCurrentPeriod=" + isInFlyerCurrentPeriod + ", " + "isNewProduct=" + isNewProduct + ", " + "isWeightedProduct=" + isWeightedProduct + ", " + "isInPromotion=" + isInPromotion + ", " + "flyerImpactIndCurrentPeriod=" + flyerImpactIndCurrentPeriod + ", " + "isNewPrice=" + isNewPrice + ", " + "availableOnline=" + availableOnline + ", " + "additionalInformation=" + additionalInformation + ", " + "rawSku=" + rawSku + ", " + "fees=" + fees + ", " + "countryOfOrigin=" + countryOfOrigin + "}";
        }


        /**
         * No field is added to nullFields, so the method returns this without throwing.
         */
        @Nonnull
        public PropertyBag validateNonnull() {
            List<String> nullFields = new ArrayList<String>();
            if (nullFields.size() > 0)
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            return this;
        }

        /**
         * Returns a new PropertyBagImpl made by the copy constructor, with attributes and fees
         * copied rather than shared.
         */
        @Nonnull
        public PropertyBagImpl newCopy() {
            return new PropertyBagImpl(this);
        }


        /**
         * Null stays null, an empty list becomes a new empty ArrayList, order is preserved, null
         * entries stay null, and each other fee is wrapped in a new FeeImpl.
         */
        private List<Fee> deepCopyjava_util_List_com_pelranex_model_Fee_(List<Fee> from) {
            if (from == null) {
                return null;
            } else {
                List<Fee> to = new ArrayList<Fee>();
                for (Fee v : from) {
                    to.add(v == null ? null : new FeeImpl(v));
                }
                return to;
            }
        }


        /**
         * Overwrites all seventeen fields. The three String fields are assigned directly, and
         * every attribute becomes a new Impl of its type built from the source's. The fee list is
         * copied by the helper, and a null source field always yields null here.
         */
        public void copyFrom(@Nonnull PropertyBag other) {
            this.size = (other.size() == null) ? null : new LocalizedStringAttributeImpl(other.size());
            this.shortDescription = (other.shortDescription() == null) ? null : new LocalizedStringAttributeImpl(other.shortDescription());
            this.productImageFile = other.productImageFile();
            this.brandName = (other.brandName()==null) ? null : new LocalizedStringAttributeImpl(other.brandName());
            this.comparisonMeasure = (other.comparisonMeasure() == null) ? null : new LocalizedStringAttributeImpl(other.comparisonMeasure());
            this.madeIn = other.madeIn();
            this.isInFlyerCurrentPeriod = (other.isInFlyerCurrentPeriod() == null) ? null : new BooleanAttributeImpl(other.isInFlyerCurrentPeriod());
            this.isNewProduct = (other.isNewProduct() == null) ? null : new BooleanAttributeImpl(other.isNewProduct());
            this.isWeightedProduct = (other.isWeightedProduct() == null) ? null : new BooleanAttributeImpl(other.isWeightedProduct());
            this.isInPromotion = (other.isInPromotion() == null) ? null : new BooleanAttributeImpl(other.isInPromotion());
            // The one IntegerAttribute, copied through IntegerAttributeImpl; the other attribute
            // fields use the BooleanAttributeImpl or LocalizedStringAttributeImpl copy
            // constructors matching their types.
            this.flyerImpactIndCurrentPeriod = (other.flyerImpactIndCurrentPeriod() == null) ? null : new IntegerAttributeImpl(other.flyerImpactIndCurrentPeriod());
            this.isNewPrice = (other.isNewPrice() == null) ? null : new BooleanAttributeImpl(other.isNewPrice());
            this.availableOnline = (other.availableOnline() == null) ? null : new BooleanAttributeImpl(other.availableOnline());
            this.additionalInformation = (other.additionalInformation() == null) ? null : new LocalizedStringAttributeImpl(other.additionalInformation());
            this.rawSku = other.rawSku();
            this.fees = deepCopyjava_util_List_com_pelranex_model_Fee_(other.fees());
            this.countryOfOrigin = (other.countryOfOrigin()==null) ? null : new LocalizedStringAttributeImpl(other.countryOfOrigin());
        }


        /**
         * Starts from an empty bag in which every field is null.
         */
        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Starts from a copy of the given bag, so builder calls leave the source and its nested
         * attributes untouched.
         */
        @Nonnull
        public static Builder builder(@Nonnull PropertyBag from) {
            return new Builder(from);
        }

        /**
         * Fluent builder over one PropertyBagImpl; each method sets one field on it and returns
         * this.
         */
        static public class Builder {

            /**
             * Created once in the constructor and never replaced; build hands back this same
             * object.
             */
            final private PropertyBagImpl instance;

            public Builder() {
                instance = new PropertyBagImpl();
            }

            public Builder(@Nonnull PropertyBag copyFrom) {
                instance = new PropertyBagImpl(copyFrom);
            }

            public Builder size(LocalizedStringAttribute size) {
                instance.setSize(size);
                return this;
            }

            public Builder shortDescription(LocalizedStringAttribute shortDescription) {
                instance.setShortDescription(shortDescription);
                return this;
            }

            public Builder productImageFile(String productImageFile) {
                instance.setProductImageFile(productImageFile);
                return this;
            }

            public Builder brandName(LocalizedStringAttribute brandName) {
                instance.setBrandName(brandName);
                return this;
            }

            public Builder comparisonMeasure(@Nullable LocalizedStringAttribute comparisonMeasure) {
                instance.setComparisonMeasure(comparisonMeasure);
                return this;
            }

            public Builder madeIn(String madeIn) {
                instance.setMadeIn(madeIn);
                return this;
            }

            public Builder isInFlyerCurrentPeriod(BooleanAttribute isInFlyerCurrentPeriod) {
                instance.setIsInFlyerCurrentPeriod(isInFlyerCurrentPeriod);
                return this;
            }

            public Builder isNewProduct(BooleanAttribute isNewProduct) {
                instance.setIsNewProduct(isNewProduct);
                return this;
            }

            public Builder isWeightedProduct(BooleanAttribute isWeightedProduct) {
                instance.setIsWeightedProduct(isWeightedProduct);
                return this;
            }

            public Builder isInPromotion(BooleanAttribute isInPromotion) {
                instance.setIsInPromotion(isInPromotion);
                return this;
            }

            public Builder flyerImpactIndCurrentPeriod(IntegerAttribute flyerImpactIndCurrentPeriod) {
                instance.setFlyerImpactIndCurrentPeriod(flyerImpactIndCurrentPeriod);
                return this;
            }

            public Builder isNewPrice(BooleanAttribute isNewPrice) {
                instance.setIsNewPrice(isNewPrice);
                return this;
            }

            public Builder availableOnline(BooleanAttribute availableOnline) {
                instance.setAvailableOnline(availableOnline);
                return this;
            }

            public Builder additionalInformation(LocalizedStringAttribute additionalInformation) {
                instance.setAdditionalInformation(additionalInformation);
                return this;
            }

            public Builder rawSku(String rawSku) {
                instance.setRawSku(rawSku);
                return this;
            }

            /**
             * Stores the caller's list directly; a later addFeesElement replaces it with a new
             * list instead of editing it.
             */
            public Builder fees(List<Fee> fees) {
                instance.setFees(fees);
                return this;
            }

            /**
             * Copies the current fees into a new ArrayList, with null treated as empty, appends
             * the element and installs the new list. Starting from null, two calls give [f1] and
             * then [f1, f2].
             */
            public Builder addFeesElement(@Nonnull Fee element) {
                List<Fee> newList = new ArrayList<Fee>();
                if (instance.fees() != null) {
                    newList.addAll(instance.fees());
                }
                newList.add(element);
                instance.setFees(newList);
                return this;
            }

            public Builder countryOfOrigin(LocalizedStringAttribute countryOfOrigin) {
                instance.setCountryOfOrigin(countryOfOrigin);
                return this;
            }


            /**
             * Returns the held instance through applyDefaults, which makes no changes, so the
             * built bag and the builder's instance are the same object.
             */
            @Nonnull
            public PropertyBagImpl build() {
                PropertyBagImpl result = instance.applyDefaults();
                return result;
            }
        }


        /**
         * Returns this unchanged; no field receives a default value here.
         */
        public PropertyBagImpl applyDefaults() {
            return this;
        }


    }

}
