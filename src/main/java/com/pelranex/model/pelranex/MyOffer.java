package com.pelranex.model.pelranex;

/**
 * One loyalty offer of My Offers: its reward, the days it has left, its limits and dates (epoch
 * milliseconds).
 */
public abstract class MyOffer {
    /**
     * An active offer with this many days left, or fewer, is shown as about to expire.
     */
    private static final int EXPIRING_DAYS_LEFT = 3;

    public abstract String id();
    public abstract String offerType();
    public abstract String description();
    public abstract String imageName();
    public abstract int daysLeft();
    public abstract boolean featuredReward();
    public abstract int bonusMultiplier();
    public abstract int points();
    public abstract String offerIconText1();
    public abstract String offerIconText2();
    public abstract String offerIconText3();
    public abstract MyOfferLimits offerLimits();
    public abstract String bannerInd();
    public abstract String regionalFlag();
    public abstract long displayDate();
    public abstract long startDate();
    public abstract long endDate();
    public abstract long redemptionDate();
    public abstract int goodwill();
    public abstract String termsAndConditions();

    public boolean isExpiring() {
        return daysLeft() <= EXPIRING_DAYS_LEFT;
    }

    public interface MyOfferLimits {
        MyOfferLimit customer();
        MyOfferLimit transaction();

        interface MyOfferLimit {
            int progress();
            int limit();
        }
    }
}
