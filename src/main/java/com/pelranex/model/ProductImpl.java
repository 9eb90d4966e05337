/*
 * Models a product as three mutable value classes: the outer product with an id, a sku, a bag of
 * descriptive attributes and a set of prices, plus nested classes for the bag and for the prices.
 * Each class compares, hashes and prints itself field by field, and each has a copy constructor
 * that runs copyFrom, which rebuilds nested objects and lists instead of sharing them. Each also
 * has a fluent Builder that wraps a single instance, writes every call into it through the setters
 * and returns that same instance from build via applyDefaults. Setters and builder calls keep the
 * references they are given, so only the copy paths produce independent nested objects.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable product with four fields. equals, hashCode, toString and copyFrom each walk the same
 * four fields, so a field added here has to be added to all four; otherwise copies would lose it
 * and equal-looking products could hash or compare differently.
 */
public class ProductImpl implements Product, SCRATCHMutableCopyable<Product> {

    /**
     * Holds whatever object the setter or builder was given; the copy constructor and copyFrom
     * replace it with a fresh PropertyBagImpl built from the source.
     */
    Product.PropertyBag propertyBag;
    /**
     * Same handling as the property bag: shared when set directly, rebuilt as a new PricesImpl
     * when copied.
     */
    Prices allPrices;
    /**
     * Plain strings are shared between copies; Java strings cannot change, so sharing them cannot
     * leak edits from one product into another.
     */
    String productId;
    String sku;


    /**
     * Starts from the all-null state of the no-argument constructor, then overwrites every field
     * through copyFrom. original must not be null, because copyFrom calls its accessors directly
     * and would throw a NullPointerException.
     */
    public ProductImpl(Product original) {
        this();
        copyFrom(original);
    }

    /**
     * Leaves all four fields null; builder() and the Builder's no-argument constructor start from
     * here.
     */
    public ProductImpl() {
    }


    public String productId() {
        return productId;
    }

    public String sku() {
        return sku;
    }

    /**
     * Returns the stored object itself, not a copy, so a caller holding it shares state with this
     * product.
     */
    public PropertyBag propertyBag() {
        return propertyBag;
    }

    public Prices allPrices() {
        return allPrices;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Stores the given bag by reference without copying; if the caller later mutates that same
     * object, this product's contents, equals result and hashCode change with it.
     */
    public void setPropertyBag(Product.PropertyBag propertyBag) {
        this.propertyBag = propertyBag;
    }

    /**
     * Stores the prices by reference, with the same sharing consequence as setPropertyBag.
     */
    public void setAllPrices(Product.Prices allPrices) {
        this.allPrices = allPrices;
    }


    /**
     * Equal only when the other object has exactly the same runtime class and all four fields
     * match. Because of the getClass test, a ProductImpl never equals a different Product
     * implementation or a subclass instance, even with identical values. Each field is compared
     * null-safely: two nulls match, a null against a non-null does not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        // The cast cannot fail here, since the class check above has already matched.
        Product product = (Product) o;

        if (productId() != null ? !productId().equals(product.productId()) : product.productId() != null) return false;
        if (sku() != null ? !sku().equals(product.sku()) : product.sku() != null) return false;
        // Delegates to the nested object's own equals; for PropertyBagImpl and PricesImpl that
        // compares every one of their fields in turn.
        if (propertyBag() != null ? !propertyBag().equals(product.propertyBag()) : product.propertyBag() != null) return false;
        if (allPrices() != null ? !allPrices().equals(product.allPrices()) : product.allPrices() != null) return false;
        return true;
    }

    /**
     * Folds the four fields, in the same order as equals, with the multiply-by-31 scheme, a null
     * field adding 0, so products that are equal get the same hash. Example: productId "a"
     * (hashCode 97) and the other three null gives 97, then 3007, 93217 and finally 2889727.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = 31 * hash + ((productId() == null) ? 0 : productId().hashCode());
        hash = 31 * hash + ((sku() == null) ? 0 : sku().hashCode());
        hash = 31 * hash + ((propertyBag() == null) ? 0 : propertyBag().hashCode());
        hash = 31 * hash + ((allPrices() == null) ? 0 : allPrices().hashCode());
        return hash;
    }

    /**
     * Reads the fields directly and concatenates them: a null field prints as "null" and nested
     * objects print through their own toString, for example "Product{productId=a, sku=null,
     * propertyBag=null, allPrices=null}".
     */
    @Override
    public String toString() {
        return "Product{"+
                "productId="+this.productId+
                ", sku="+this.sku+
                ", propertyBag="+this.propertyBag+
                ", allPrices="+this.allPrices+
                "}";
    }


    /**
     * Collects the names of required fields that are null and throws if any were found. This class
     * adds no field names to the list, so the list stays empty, the throw is not reached and the
     * method returns this.
     */
    @Nonnull
    public Product validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<String>();
        // When thrown, the message lists the offending field names joined with ", " after the
        // "Null nonnull fields: " prefix.
        if (!nullNonnullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        return this;
    }

    /**
     * Returns a separate ProductImpl made by the copy constructor, so the copy's bag and prices
     * are new objects rather than references to this product's ones.
     */
    @Nonnull
    @Override
    public ProductImpl newCopy() {
        return new ProductImpl(this);
    }

    /**
     * Overwrites every field of this instance, discarding its previous values. Strings are
     * assigned directly; a non-null bag or price set is rebuilt as a new PropertyBagImpl or
     * PricesImpl, and a null one stays null.
     */
    public void copyFrom(@Nonnull Product original) {
        this.productId = original.productId();
        this.sku = original.sku();
        // The null test is needed because the nested copy constructors call accessors on their
        // argument and would throw on null.
        this.propertyBag = original.propertyBag() == null ? null : new PropertyBagImpl(original.propertyBag());
        this.allPrices = original.allPrices() == null ? null : new PricesImpl(original.allPrices());
    }

    /**
     * Starts a builder over a fresh, all-null ProductImpl.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from a copy of original made by the copy constructor, so builder calls change that
     * copy and never the fields of original.
     */
    @Nonnull
    public static Builder builder(@Nonnull Product original) {
        return new Builder(original);
    }

    /**
     * Returns this with no field changed. Every build method of this class returns the result of
     * this call, so the object handed out is the builder's own instance.
     */
    public ProductImpl applyDefaults() {
        return this;
    }

    /**
     * Mutable set of descriptive product attributes: plain strings, wrapper attribute objects and
     * two lists. equals, hashCode, toString and copyFrom each walk all 24 fields in the same
     * order, so they must be kept in step whenever a field is added, removed or renamed.
     */
    public static class PropertyBagImpl implements PropertyBag, SCRATCHMutableCopyable<PropertyBag> {


        String displayName;
        String fullDisplayName;
        String size;
        String brandName;
        String comparisonMeasure;
        BooleanAttribute isWeighted;
        String productImageFile;
        String madeIn;
        BooleanAttribute isInFlyerCurrentPeriod;
        BooleanAttribute isNewProduct;
        BooleanAttribute isInPromotion;
        /**
         * Kept by reference when set through the setter or builder; copyFrom replaces it with a
         * new list of new elements. A null list and an empty list are kept distinct.
         */
        List<PromotionDescription> promotionDescriptions;
        IntegerAttribute flyerImpactIndCurrentPeriod;
        BooleanAttribute isNewPrice;
        StringArrayAttribute categoryLevel1DisplayName;
        StringArrayAttribute categoryLevel2DisplayName;
        StringArrayAttribute categoryLevel3DisplayName;
        StringArrayAttribute categoryLevel1;
        StringArrayAttribute categoryLevel2;
        StringArrayAttribute categoryLevel3;
        String taxCategory;
        /**
         * Handled like promotionDescriptions: shared when set, rebuilt element by element when
         * copied.
         */
        List<Fee> fees;
        String countryOfOrigin;
        String rawSku;

        /**
         * Empty bag first, then every field taken from original through copyFrom; original must
         * not be null.
         */
        public PropertyBagImpl(PropertyBag original) {
            this();
            copyFrom(original);
        }

        /**
         * All fields start as null, lists included.
         */
        public PropertyBagImpl() {
        }

        public String displayName() {
            return displayName;
        }

        public String fullDisplayName() {
            return fullDisplayName;
        }

        public String size() {
            return size;
        }

        public String brandName() {
            return brandName;
        }

        public String comparisonMeasure() {
            return comparisonMeasure;
        }

        public BooleanAttribute isWeighted() {
            return isWeighted;
        }

        public String productImageFile() {
            return productImageFile;
        }

        public String madeIn() {
            return madeIn;
        }

        public BooleanAttribute isInFlyerCurrentPeriod() {
            return isInFlyerCurrentPeriod;
        }

        public BooleanAttribute isNewProduct() {
            return isNewProduct;
        }

        public BooleanAttribute isInPromotion() {
            return isInPromotion;
        }

        /**
         * Returns the stored list itself, so a caller that mutates it changes this bag and its
         * equals and hashCode results.
         */
        public List<PromotionDescription> promotionDescriptions() {
            return promotionDescriptions;
        }

        public IntegerAttribute flyerImpactIndCurrentPeriod() {
            return flyerImpactIndCurrentPeriod;
        }

        public BooleanAttribute isNewPrice() {
            return isNewPrice;
        }

        public StringArrayAttribute categoryLevel1DisplayName() {
            return categoryLevel1DisplayName;
        }

        public StringArrayAttribute categoryLevel2DisplayName() {
            return categoryLevel2DisplayName;
        }

        public StringArrayAttribute categoryLevel3DisplayName() {
            return categoryLevel3DisplayName;
        }

        public StringArrayAttribute categoryLevel1() {
            return categoryLevel1;
        }

        public StringArrayAttribute categoryLevel2() {
            return categoryLevel2;
        }

        public StringArrayAttribute categoryLevel3() {
            return categoryLevel3;
        }

        public String taxCategory() {
            return taxCategory;
        }

        /**
         * Returns the stored list itself, with the same sharing as promotionDescriptions().
         */
        public List<Fee> fees() {
            return fees;
        }

        public String countryOfOrigin() {
            return countryOfOrigin;
        }

        public String rawSku() {
            return rawSku;
        }


        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setFullDisplayName(String fullDisplayName) {
            this.fullDisplayName = fullDisplayName;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setComparisonMeasure(String comparisonMeasure) {
            this.comparisonMeasure = comparisonMeasure;
        }

        public void setIsWeighted(BooleanAttribute isWeighted) {
            this.isWeighted = isWeighted;
        }

        public void setProductImageFile(String productImageFile) {
            this.productImageFile = productImageFile;
        }

        public void setMadeIn(String madeIn) {
            this.madeIn = madeIn;
        }

        public void setIsInFlyerCurrentPeriod(BooleanAttribute isInFlyerCurrentPeriod) {
            this.isInFlyerCurrentPeriod = isInFlyerCurrentPeriod;
        }

        public void setIsNewProduct(BooleanAttribute isNewProduct) {
            this.isNewProduct = isNewProduct;
        }

        public void setIsInPromotion(BooleanAttribute isInPromotion) {
            this.isInPromotion = isInPromotion;
        }

        /**
         * Stores the caller's list by reference; later changes the caller makes to that list show
         * up in this bag.
         */
        public void setPromotionDescriptions(List<PromotionDescription> promotionDescriptions) {
            this.promotionDescriptions = promotionDescriptions;
        }

        public void setFlyerImpactIndCurrentPeriod(IntegerAttribute flyerImpactIndCurrentPeriod) {
            this.flyerImpactIndCurrentPeriod = flyerImpactIndCurrentPeriod;
        }

        public void setIsNewPrice(BooleanAttribute isNewPrice) {
            this.isNewPrice = isNewPrice;
        }

        public void setCategoryLevel1DisplayName(StringArrayAttribute categoryLevel1DisplayName) {
            this.categoryLevel1DisplayName = categoryLevel1DisplayName;
        }

        public void setCategoryLevel2DisplayName(StringArrayAttribute categoryLevel2DisplayName) {
            this.categoryLevel2DisplayName = categoryLevel2DisplayName;
        }

        public void setCategoryLevel3DisplayName(StringArrayAttribute categoryLevel3DisplayName) {
            this.categoryLevel3DisplayName = categoryLevel3DisplayName;
        }

        public void setCategoryLevel1(StringArrayAttribute categoryLevel1) {
            this.categoryLevel1 = categoryLevel1;
        }

        public void setCategoryLevel2(StringArrayAttribute categoryLevel2) {
            this.categoryLevel2 = categoryLevel2;
        }

        public void setCategoryLevel3(StringArrayAttribute categoryLevel3) {
            this.categoryLevel3 = categoryLevel3;
        }

        public void setTaxCategory(String taxCategory) {
            this.taxCategory = taxCategory;
        }

        /**
         * Stores the caller's list by reference, like setPromotionDescriptions.
         */
        public void setFees(List<Fee> fees) {
            this.fees = fees;
        }

        public void setCountryOfOrigin(String countryOfOrigin) {
            this.countryOfOrigin = countryOfOrigin;
        }

        public void setRawSku(String rawSku) {
            this.rawSku = rawSku;
        }


        /**
         * Equal only for the exact same runtime class with all 24 fields matching, each compared
         * null-safely through its accessor; the first mismatch ends the check with false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if ((o == null) || (getClass() != o.getClass())) return false;

            // The cast cannot fail here, since the class check above has matched.
            PropertyBag propertyBag = (PropertyBag) o;

            if (displayName() != null ? !displayName().equals(propertyBag.displayName()) : propertyBag.displayName() != null) return false;
            if (fullDisplayName() != null ? !fullDisplayName().equals(propertyBag.fullDisplayName()) : propertyBag.fullDisplayName() != null) return false;
            if (size() != null ? !size().equals(propertyBag.size()) : propertyBag.size() != null) return false;
            if (brandName() != null ? !brandName().equals(propertyBag.brandName()) : propertyBag.brandName() != null) return false;
            if (comparisonMeasure() != null ? !comparisonMeasure().equals(propertyBag.comparisonMeasure()) : propertyBag.comparisonMeasure() != null) return false;
            if (isWeighted() != null ? !isWeighted().equals(propertyBag.isWeighted()) : propertyBag.isWeighted() != null) return false;
            if (productImageFile() != null ? !productImageFile().equals(propertyBag.productImageFile()) : propertyBag.productImageFile() != null) return false;
            if (madeIn() != null ? !madeIn().equals(propertyBag.madeIn()) : propertyBag.madeIn() != null) return false;
            if (isInFlyerCurrentPeriod() != null ? !isInFlyerCurrentPeriod().equals(propertyBag.isInFlyerCurrentPeriod()) : propertyBag.isInFlyerCurrentPeriod() != null) return false;
            if (isNewProduct() != null ? !isNewProduct().equals(propertyBag.isNewProduct()) : propertyBag.isNewProduct() != null) return false;
            if (isInPromotion() != null ? !isInPromotion().equals(propertyBag.isInPromotion()) : propertyBag.isInPromotion() != null) return false;
            // Lists are compared with List.equals, which needs the same size and equal elements in
            // the same order, so the same promotions in another order make two bags unequal.
            if (promotionDescriptions() != null ? !promotionDescriptions().equals(propertyBag.promotionDescriptions()) : propertyBag.promotionDescriptions() != null) return false;
            if (flyerImpactIndCurrentPeriod() != null ? !flyerImpactIndCurrentPeriod().equals(propertyBag.flyerImpactIndCurrentPeriod()) : propertyBag.flyerImpactIndCurrentPeriod() != null) return false;
            if (isNewPrice() != null ? !isNewPrice().equals(propertyBag.isNewPrice()) : propertyBag.isNewPrice() != null) return false;
            if (categoryLevel1DisplayName() != null ? !categoryLevel1DisplayName().equals(propertyBag.categoryLevel1DisplayName()) : propertyBag.categoryLevel1DisplayName() != null) return false;
            if (categoryLevel2DisplayName() != null ? !categoryLevel2DisplayName().equals(propertyBag.categoryLevel2DisplayName()) : propertyBag.categoryLevel2DisplayName() != null) return false;
            if (categoryLevel3DisplayName() != null ? !categoryLevel3DisplayName().equals(propertyBag.categoryLevel3DisplayName()) : propertyBag.categoryLevel3DisplayName() != null) return false;
            if (categoryLevel1() != null ? !categoryLevel1().equals(propertyBag.categoryLevel1()) : propertyBag.categoryLevel1() != null) return false;
            if (categoryLevel2() != null ? !categoryLevel2().equals(propertyBag.categoryLevel2()) : propertyBag.categoryLevel2() != null) return false;
            if (categoryLevel3() != null ? !categoryLevel3().equals(propertyBag.categoryLevel3()) : propertyBag.categoryLevel3() != null) return false;
            if (taxCategory() != null ? !taxCategory().equals(propertyBag.taxCategory()) : propertyBag.taxCategory() != null) return false;
            // Fees are compared in order as well; an empty list and a null list do not match each
            // other.
            if (fees() != null ? !fees().equals(propertyBag.fees()) : propertyBag.fees() != null) return false;
            if (countryOfOrigin() != null ? !countryOfOrigin().equals(propertyBag.countryOfOrigin()) : propertyBag.countryOfOrigin() != null) return false;
            if (rawSku() != null ? !rawSku().equals(propertyBag.rawSku()) : propertyBag.rawSku() != null) return false;
            return true;
        }

        /**
         * Same 31-based fold as ProductImpl.hashCode over all 24 fields in the order equals uses,
         * with null fields adding 0, so bags that are equal hash alike.
         */
        @Override
        public int hashCode() {
            int hash = 0;
            hash = 31 * hash + ((displayName() == null) ? 0 : displayName().hashCode());
            hash = 31 * hash + ((fullDisplayName() == null) ? 0 : fullDisplayName().hashCode());
            hash = 31 * hash + ((size() == null) ? 0 : size().hashCode());
            hash = 31 * hash + ((brandName() == null) ? 0 : brandName().hashCode());
            hash = 31 * hash + ((comparisonMeasure() == null) ? 0 : comparisonMeasure().hashCode());
            hash = 31 * hash + ((isWeighted() == null) ? 0 : isWeighted().hashCode());
            hash = 31 * hash + ((productImageFile() == null) ? 0 : productImageFile().hashCode());
            hash = 31 * hash + ((madeIn() == null) ? 0 : madeIn().hashCode());
            hash = 31 * hash + ((isInFlyerCurrentPeriod() == null) ? 0 : isInFlyerCurrentPeriod().hashCode());
            hash = 31 * hash + ((isNewProduct() == null) ? 0 : isNewProduct().hashCode());
            hash = 31 * hash + ((isInPromotion() == null) ? 0 : isInPromotion().hashCode());
            // List.hashCode depends on element order, which matches the ordered comparison in
            // equals.
            hash = 31 * hash + ((promotionDescriptions() == null) ? 0 : promotionDescriptions().hashCode());
            hash = 31 * hash + ((flyerImpactIndCurrentPeriod() == null) ? 0 : flyerImpactIndCurrentPeriod().hashCode());
            hash = 31 * hash + ((isNewPrice() == null) ? 0 : isNewPrice().hashCode());
            hash = 31 * hash + ((categoryLevel1DisplayName() == null) ? 0 : categoryLevel1DisplayName().hashCode());
            hash = 31 * hash + ((categoryLevel2DisplayName() == null) ? 0 : categoryLevel2DisplayName().hashCode());
            hash = 31 * hash + ((categoryLevel3DisplayName() == null) ? 0 : categoryLevel3DisplayName().hashCode());
            hash = 31 * hash + ((categoryLevel1() == null) ? 0 : categoryLevel1().hashCode());
            hash = 31 * hash + ((categoryLevel2() == null) ? 0 : categoryLevel2().hashCode());
            hash = 31 * hash + ((categoryLevel3() == null) ? 0 : categoryLevel3().hashCode());
            hash = 31 * hash + ((taxCategory() == null) ? 0 : taxCategory().hashCode());
            hash = 31 * hash + ((fees() == null) ? 0 : fees().hashCode());
            hash = 31 * hash + ((countryOfOrigin() == null) ? 0 : countryOfOrigin().hashCode());
            hash = 31 * hash + ((rawSku() == null) ? 0 : rawSku().hashCode());
            return hash;
        }

        /**
         * Reads fields directly; null fields print as "null" and lists and attribute objects print
         * through their own toString.
         */
        @Override
        public String toString() {
            return "PropertyBag{"+
                    "displayName="+this.displayName+
                    ", fullDisplayName="+this.fullDisplayName+
                    ", size="+this.size+
                    ", brandName="+this.brandName+
                    ", comparisonMeasure="+this.comparisonMeasure+
                    ", isWeighted="+this.isWeighted+
                    ", productImageFile="+this.productImageFile+
                    ", madeIn="+this.madeIn+
                    ", isInFlyerCurrentPeriod="+this.isInFlyerCurrentPeriod+
                    ", isNewProduct="+this.isNewProduct+
                    ", isInPromotion="+this.isInPromotion+
                    ", promotionDescriptions="+this.promotionDescriptions+
                    ", flyerImpactIndCurrentPeriod="+this.flyerImpactIndCurrentPeriod+
                    ", isNewPrice="+this.isNewPrice+
                    ", categoryLevel1DisplayName="+this.categoryLevel1DisplayName+
                    ", categoryLevel2DisplayName="+this.categoryLevel2DisplayName+
                    ", categoryLevel3DisplayName="+this.categoryLevel3DisplayName+
                    ", categoryLevel1="+this.categoryLevel1+
                    ", categoryLevel2="+this.categoryLevel2+
                    ", categoryLevel3="+this.categoryLevel3+
                    ", taxCategory="+this.taxCategory+
                    ", fees="+this.fees+
                    ", countryOfOrigin="+this.countryOfOrigin+
                    ", rawSku="+this.rawSku+
                    "}";
        }


        /**
         * Same pattern as ProductImpl.validateNonnull: no field names are added here, so it
         * returns this without throwing.
         */
        @Nonnull
        public PropertyBag validateNonnull() {
            List<String> nullNonnullFields = new ArrayList<String>();
            if (!nullNonnullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
            return this;
        }

        /**
         * Returns a new bag built by the copy constructor, so its lists and attribute objects are
         * new ones rather than this bag's.
         */
        @Nonnull
        @Override
        public PropertyBagImpl newCopy() {
            return new PropertyBagImpl(this);
        }

        /**
         * Builds a new ArrayList with one new PromotionDescriptionImpl per element, keeping order
         * and size. Null elements stay null, a null list returns null and an empty list returns a
         * new empty list, so absent and empty remain different after copying, as equals requires.
         */
        private List<PromotionDescription> deepCopyjava_util_List_com_pelranex_model_PromotionDescription_(List<PromotionDescription> original) {
            if (original == null) return null;
            List<PromotionDescription> copy = new ArrayList<PromotionDescription>();
            for (PromotionDescription o : original) copy.add(o == null ? null : new PromotionDescriptionImpl(o));
            return copy;
        }
        /**
         * Same element-by-element copy for fees: new FeeImpl per non-null element, null elements
         * and a null list kept as null.
         */
        private List<Fee> deepCopyjava_util_List_com_pelranex_model_Fee_(List<Fee> original) {
            if (original == null) return null;
            List<Fee> copy = new ArrayList<Fee>();
            for (Fee o : original) copy.add(o == null ? null : new FeeImpl(o));
            return copy;
        }
        /**
         * Overwrites all 24 fields from original. Strings are assigned directly, wrapper
         * attributes and lists are rebuilt, and previous values of this bag are discarded.
         */
        public void copyFrom(@Nonnull PropertyBag original) {
            this.displayName = original.displayName();
            this.fullDisplayName = original.fullDisplayName();
            this.size = original.size();
            this.brandName = original.brandName();
            this.comparisonMeasure = original.comparisonMeasure();
            // Each present attribute is replaced by a new BooleanAttributeImpl,
            // IntegerAttributeImpl or StringArrayAttributeImpl built from the original's object,
            // so this bag does not hold the original's attribute objects; a null attribute stays
            // null because the constructor is only called when a value exists.
            this.isWeighted = original.isWeighted() == null ? null : new BooleanAttributeImpl(original.isWeighted());
            this.productImageFile = original.productImageFile();
            this.madeIn = original.madeIn();
            this.isInFlyerCurrentPeriod = original.isInFlyerCurrentPeriod() == null ? null : new BooleanAttributeImpl(original.isInFlyerCurrentPeriod());
            this.isNewProduct = original.isNewProduct() == null ? null : new BooleanAttributeImpl(original.isNewProduct());
            this.isInPromotion = original.isInPromotion() == null ? null : new BooleanAttributeImpl(original.isInPromotion());
            // The list goes through the copy helper so that neither the list nor its elements are
            // shared with original.
            this.promotionDescriptions = deepCopyjava_util_List_com_pelranex_model_PromotionDescription_(original.promotionDescriptions());
            this.flyerImpactIndCurrentPeriod = original.flyerImpactIndCurrentPeriod() == null ? null : new IntegerAttributeImpl(original.flyerImpactIndCurrentPeriod());
            this.isNewPrice = original.isNewPrice() == null ? null : new BooleanAttributeImpl(original.isNewPrice());
            this.categoryLevel1DisplayName = original.categoryLevel1DisplayName() == null ? null : new StringArrayAttributeImpl(original.categoryLevel1DisplayName());
            this.categoryLevel2DisplayName = original.categoryLevel2DisplayName() == null ? null : new StringArrayAttributeImpl(original.categoryLevel2DisplayName());
            this.categoryLevel3DisplayName = original.categoryLevel3DisplayName() == null ? null : new StringArrayAttributeImpl(original.categoryLevel3DisplayName());
            this.categoryLevel1 = original.categoryLevel1() == null ? null : new StringArrayAttributeImpl(original.categoryLevel1());
            this.categoryLevel2 = original.categoryLevel2() == null ? null : new StringArrayAttributeImpl(original.categoryLevel2());
            this.categoryLevel3 = original.categoryLevel3() == null ? null : new StringArrayAttributeImpl(original.categoryLevel3());
            this.taxCategory = original.taxCategory();
            // Fees go through their own helper for the same reason.
            this.fees = deepCopyjava_util_List_com_pelranex_model_Fee_(original.fees());
            this.countryOfOrigin = original.countryOfOrigin();
            this.rawSku = original.rawSku();
        }

        /**
         * Starts a builder over an empty PropertyBagImpl with every field null.
         */
        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Starts from a copy of original, so builder calls never touch the fields of original.
         */
        @Nonnull
        public static Builder builder(@Nonnull PropertyBag original) {
            return new Builder(original);
        }

        /**
         * Returns this unchanged; Builder.build hands out the result of this call.
         */
        public PropertyBagImpl applyDefaults() {
            return this;
        }

        /**
         * Wraps one PropertyBagImpl and writes each call straight into it through the setters.
         * build returns that same instance, so calls made after build keep changing the object
         * already handed out, and two build calls return the same object.
         */
        public static class Builder {
            private final PropertyBagImpl instance;

            public Builder() {
                instance = new PropertyBagImpl();
            }

            /**
             * The wrapped instance is a copy made through copyFrom, so edits apply to the copy
             * only.
             */
            public Builder(@Nonnull PropertyBag original) {
                instance = new PropertyBagImpl(original);
            }

            public Builder displayName(String displayName) {
                instance.setDisplayName(displayName);
                return this;
            }

            public Builder fullDisplayName(String fullDisplayName) {
                instance.setFullDisplayName(fullDisplayName);
                return this;
            }

            public Builder size(String size) {
                instance.setSize(size);
                return this;
            }

            public Builder brandName(String brandName) {
                instance.setBrandName(brandName);
                return this;
            }

            public Builder comparisonMeasure(String comparisonMeasure) {
                instance.setComparisonMeasure(comparisonMeasure);
                return this;
            }

            public Builder isWeighted(BooleanAttribute isWeighted) {
                instance.setIsWeighted(isWeighted);
                return this;
            }

            public Builder productImageFile(String productImageFile) {
                instance.setProductImageFile(productImageFile);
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

            public Builder isInPromotion(BooleanAttribute isInPromotion) {
                instance.setIsInPromotion(isInPromotion);
                return this;
            }

            /**
             * Replaces the whole list with the caller's list by reference, dropping any elements
             * added earlier with addPromotionDescriptionsElement.
             */
            public Builder promotionDescriptions(List<PromotionDescription> promotionDescriptions) {
                instance.setPromotionDescriptions(promotionDescriptions);
                return this;
            }

            /**
             * Copies the current list, if any, into a new ArrayList, appends the element and swaps
             * the new list in, so a list passed earlier to promotionDescriptions is never
             * modified. Example: after promotionDescriptions(twoItems) and one add, the bag holds
             * a new three-element list while twoItems still has two. The element itself is stored
             * as given, not copied.
             */
            public Builder addPromotionDescriptionsElement(@Nonnull PromotionDescription promotionDescriptionsElement) {
                List<PromotionDescription> newList = new ArrayList();
                if (instance.promotionDescriptions() != null) newList.addAll(instance.promotionDescriptions());
                newList.add(promotionDescriptionsElement);
                instance.setPromotionDescriptions(newList);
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

            public Builder categoryLevel1DisplayName(StringArrayAttribute categoryLevel1DisplayName) {
                instance.setCategoryLevel1DisplayName(categoryLevel1DisplayName);
                return this;
            }

            public Builder categoryLevel2DisplayName(StringArrayAttribute categoryLevel2DisplayName) {
                instance.setCategoryLevel2DisplayName(categoryLevel2DisplayName);
                return this;
            }

            public Builder categoryLevel3DisplayName(StringArrayAttribute categoryLevel3DisplayName) {
                instance.setCategoryLevel3DisplayName(categoryLevel3DisplayName);
                return this;
            }

            public Builder categoryLevel1(StringArrayAttribute categoryLevel1) {
                instance.setCategoryLevel1(categoryLevel1);
                return this;
            }

            public Builder categoryLevel2(StringArrayAttribute categoryLevel2) {
                instance.setCategoryLevel2(categoryLevel2);
                return this;
            }

            public Builder categoryLevel3(StringArrayAttribute categoryLevel3) {
                instance.setCategoryLevel3(categoryLevel3);
                return this;
            }

            public Builder taxCategory(String taxCategory) {
                instance.setTaxCategory(taxCategory);
                return this;
            }

            public Builder fees(List<Fee> fees) {
                instance.setFees(fees);
                return this;
            }

            /**
             * Same copy-then-append step as addPromotionDescriptionsElement: the previous fees
             * list is left unmodified and the bag gets a new list one element longer.
             */
            public Builder addFeesElement(@Nonnull Fee feesElement) {
                List<Fee> newList = new ArrayList();
                if (instance.fees() != null) newList.addAll(instance.fees());
                newList.add(feesElement);
                instance.setFees(newList);
                return this;
            }

            public Builder countryOfOrigin(String countryOfOrigin) {
                instance.setCountryOfOrigin(countryOfOrigin);
                return this;
            }

            public Builder rawSku(String rawSku) {
                instance.setRawSku(rawSku);
                return this;
            }


            /**
             * Returns the wrapped instance itself after applyDefaults, not a fresh copy.
             */
            @Nonnull
            public PropertyBagImpl build() {
                return instance.applyDefaults();
            }

        }

    }


    /**
     * Nine price fields held as primitive doubles, so each defaults to 0.0 and none can be null;
     * copying, equality and hashing need no null checks and a copy shares nothing with its source.
     */
    public static class PricesImpl implements Prices, SCRATCHMutableCopyable<Prices> {

        double comparaisonMeasure;
        double defaultPrice;
        double regular;
        double regularKilo;
        double regularPound;
        double sales;
        double salesKilo;
        double salesPound;
        double oldRegular;

        /**
         * Zero prices first, then all nine values taken from original through copyFrom; original
         * must not be null.
         */
        public PricesImpl(Prices original) {
            this();
            copyFrom(original);
        }

        /**
         * All nine prices start at 0.0.
         */
        public PricesImpl() {
        }

        public double comparaisonMeasure() {
            return comparaisonMeasure;
        }

        public double defaultPrice() {
            return defaultPrice;
        }

        public double regular() {
            return regular;
        }

        public double regularKilo() {
            return regularKilo;
        }

        public double regularPound() {
            return regularPound;
        }

        public double sales() {
            return sales;
        }

        public double salesKilo() {
            return salesKilo;
        }

        public double salesPound() {
            return salesPound;
        }

        public double oldRegular() {
            return oldRegular;
        }


        public void setComparaisonMeasure(double comparaisonMeasure) {
            this.comparaisonMeasure = comparaisonMeasure;
        }

        public void setDefaultPrice(double defaultPrice) {
            this.defaultPrice = defaultPrice;
        }

        public void setRegular(double regular) {
            this.regular = regular;
        }

        public void setRegularKilo(double regularKilo) {
            this.regularKilo = regularKilo;
        }

        public void setRegularPound(double regularPound) {
            this.regularPound = regularPound;
        }

        public void setSales(double sales) {
            this.sales = sales;
        }

        public void setSalesKilo(double salesKilo) {
            this.salesKilo = salesKilo;
        }

        public void setSalesPound(double salesPound) {
            this.salesPound = salesPound;
        }

        public void setOldRegular(double oldRegular) {
            this.oldRegular = oldRegular;
        }


        /**
         * Equal only for the exact same runtime class with all nine values matching under
         * Double.compare.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if ((o == null) || (getClass() != o.getClass())) return false;

            Prices prices = (Prices) o;

            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
            // this matches the bit-based hashing below, so values equal here always hash alike.
            if (Double.compare(comparaisonMeasure(), prices.comparaisonMeasure()) != 0) return false;
            if (Double.compare(defaultPrice(), prices.defaultPrice()) != 0) return false;
            if (Double.compare(regular(), prices.regular()) != 0) return false;
            if (Double.compare(regularKilo(), prices.regularKilo()) != 0) return false;
            if (Double.compare(regularPound(), prices.regularPound()) != 0) return false;
            if (Double.compare(sales(), prices.sales()) != 0) return false;
            if (Double.compare(salesKilo(), prices.salesKilo()) != 0) return false;
            if (Double.compare(salesPound(), prices.salesPound()) != 0) return false;
            if (Double.compare(oldRegular(), prices.oldRegular()) != 0) return false;
            return true;
        }

        /**
         * Folds each double's 64-bit pattern into 32 bits by XORing its high and low halves, then
         * applies the 31-based scheme in equals order. Example: 1.0 has bits 0x3FF0000000000000,
         * which folds to 0x3FF00000 (1072693248); with oldRegular at 1.0 and the other eight at
         * 0.0, the result is 1072693248, since 0.0 folds to 0 and oldRegular comes last.
         */
        @Override
        public int hashCode() {
            int hash = 0;
            // Scratch holder for each field's raw bits, reused for all nine fields.
            long temp;
            temp = Double.doubleToLongBits(comparaisonMeasure());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(defaultPrice());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(regular());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(regularKilo());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(regularPound());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(sales());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(salesKilo());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(salesPound());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(oldRegular());
            hash = 31 * hash + (int) (temp ^ (temp >>> 32));
            return hash;
        }

        /**
         * Doubles print through Java's default double formatting, so 1.0 appears as "1.0" and NaN
         * as "NaN".
         */
        @Override
        public String toString() {
            return "Prices{"+
                    "comparaisonMeasure="+this.comparaisonMeasure+
                    ", defaultPrice="+this.defaultPrice+
                    ", regular="+this.regular+
                    ", regularKilo="+this.regularKilo+
                    ", regularPound="+this.regularPound+
                    ", sales="+this.sales+
                    ", salesKilo="+this.salesKilo+
                    ", salesPound="+this.salesPound+
                    ", oldRegular="+this.oldRegular+
                    "}";
        }


        /**
         * Same pattern as the other validateNonnull methods: no field names are added, so it
         * returns this without throwing.
         */
        @Nonnull
        public Prices validateNonnull() {
            List<String> nullNonnullFields = new ArrayList<String>();
            if (!nullNonnullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
            return this;
        }

        /**
         * Returns a new PricesImpl with the same nine values; as all fields are primitives, the
         * copy shares no state with this one.
         */
        @Nonnull
        @Override
        public PricesImpl newCopy() {
            return new PricesImpl(this);
        }

        /**
         * Overwrites all nine values from original; previous values of this instance are lost.
         */
        public void copyFrom(@Nonnull Prices original) {
            this.comparaisonMeasure = original.comparaisonMeasure();
            this.defaultPrice = original.defaultPrice();
            this.regular = original.regular();
            this.regularKilo = original.regularKilo();
            this.regularPound = original.regularPound();
            this.sales = original.sales();
            this.salesKilo = original.salesKilo();
            this.salesPound = original.salesPound();
            this.oldRegular = original.oldRegular();
        }

        /**
         * Starts a builder over a PricesImpl with every price at 0.0.
         */
        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Starts from a copy of original, so builder calls never touch the values of original.
         */
        @Nonnull
        public static Builder builder(@Nonnull Prices original) {
            return new Builder(original);
        }

        /**
         * Returns this unchanged; Builder.build hands out the result of this call.
         */
        public PricesImpl applyDefaults() {
            return this;
        }

        /**
         * Wraps one PricesImpl and writes each call straight into it; build returns that same
         * instance, so later builder calls keep changing the object already handed out.
         */
        public static class Builder {
            private final PricesImpl instance;

            public Builder() {
                instance = new PricesImpl();
            }

            /**
             * The wrapped instance is a copy of original, so edits apply to the copy only.
             */
            public Builder(@Nonnull Prices original) {
                instance = new PricesImpl(original);
            }

            public Builder comparaisonMeasure(double comparaisonMeasure) {
                instance.setComparaisonMeasure(comparaisonMeasure);
                return this;
            }

            public Builder defaultPrice(double defaultPrice) {
                instance.setDefaultPrice(defaultPrice);
                return this;
            }

            public Builder regular(double regular) {
                instance.setRegular(regular);
                return this;
            }

            public Builder regularKilo(double regularKilo) {
                instance.setRegularKilo(regularKilo);
                return this;
            }

            public Builder regularPound(double regularPound) {
                instance.setRegularPound(regularPound);
                return this;
            }

            public Builder sales(double sales) {
                instance.setSales(sales);
                return this;
            }

            public Builder salesKilo(double salesKilo) {
                instance.setSalesKilo(salesKilo);
                return this;
            }

            public Builder salesPound(double salesPound) {
                instance.setSalesPound(salesPound);
                return this;
            }

            public Builder oldRegular(double oldRegular) {
                instance.setOldRegular(oldRegular);
                return this;
            }


            /**
             * Returns the wrapped instance itself after applyDefaults, not a fresh copy.
             */
            @Nonnull
            public PricesImpl build() {
                return instance.applyDefaults();
            }

        }

    }


    /**
     * Wraps one ProductImpl and writes each call into it through the setters; build returns that
     * same instance, so builder calls made after build still change the built product.
     */
    public static class Builder {
        private final ProductImpl instance;

        public Builder() {
            instance = new ProductImpl();
        }

        /**
         * The wrapped instance is made by the copy constructor, so its bag and prices are new
         * objects and edits never reach the fields of from.
         */
        public Builder(@Nonnull Product from) {
            instance = new ProductImpl(from);
        }

        public Builder productId(String productId) {
            instance.setProductId(productId);
            return this;
        }

        public Builder sku(String sku) {
            instance.setSku(sku);
            return this;
        }

        /**
         * Passes the bag to the setter by reference with no copy, so the built product shares it
         * with the caller, unlike the constructor that copies.
         */
        public Builder propertyBag(PropertyBag propertyBag) {
            instance.setPropertyBag(propertyBag);
            return this;
        }

        /**
         * Stores the prices by reference as well; use PricesImpl.newCopy first if the caller must
         * keep an independent object.
         */
        public Builder allPrices(Prices allPrices) {
            instance.setAllPrices(allPrices);
            return this;
        }


        /**
         * Returns the wrapped instance after applyDefaults, which leaves it unchanged.
         */
        @Nonnull
        public ProductImpl build() {
            return instance.applyDefaults();
        }

    }

}
