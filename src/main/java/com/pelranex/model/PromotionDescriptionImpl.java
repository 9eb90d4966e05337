/*
 * A settable PromotionDescription that holds two date strings and gives value equality on both;
 * the copy constructor reads through the interface, so it can copy any implementation.
 */
package com.pelranex.model;

/**
 * Mutable PromotionDescription.
 */
public class PromotionDescriptionImpl implements PromotionDescription {
    String startDate;

    String endDate;

    public PromotionDescriptionImpl() {
    }

    /**
     * copy must be non-null; its strings are taken as they are, with no date parsing.
     */
    public PromotionDescriptionImpl(PromotionDescription copy) {
        startDate = copy.startDate();
        endDate = copy.endDate();
    }

    @Override
    public String startDate() {
        return startDate;
    }

    @Override
    public String endDate() {
        return endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Only an object of exactly this class can be equal; the two dates are then compared
     * null-safely, so two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromotionDescription other = (PromotionDescription) o;
        if (startDate != null ? !startDate.equals(other.startDate()) : other.startDate() != null) return false;
        return endDate != null ? endDate.equals(other.endDate()) : other.endDate() == null;
    }

    /**
     * Order matters: start "a" and end null give 97 × 31 = 3007, while start null and end "a" give
     * 97.
     */
    @Override
    public int hashCode() {
        int result = startDate != null ? startDate.hashCode() : 0;
        return 31 * result + (endDate != null ? endDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PromotionDescription{startDate=" + startDate + ", endDate=" + endDate + "}";
    }
}
