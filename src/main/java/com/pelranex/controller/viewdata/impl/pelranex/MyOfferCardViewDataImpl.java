/*
 * Builds the display model for one loyalty offer card from a MyOffer and its OfferState. The
 * constructor derives the parts that do not change: the offer type, a
 * MyOfferTransactionViewDataImpl for usage progress, the availability text with its color and
 * alignment chosen from the state, the icon view data, and an ordered list of at most three
 * banners. MyOfferCardViewDataImpl_ItchInjector fills the transient services. The availability
 * text already reads the string source and date formatter during construction, so those must be
 * set before the constructor body runs. Dates are shown in the America/Toronto time zone.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.controller.viewdata.CardViewData;
import com.pelranex.controller.viewdata.MyOfferCardIconViewData;
import com.pelranex.controller.viewdata.MyOfferCardViewData;
import com.pelranex.controller.viewdata.MyOfferTransactionViewData;
import com.pelranex.controller.viewdata.OfferAvailabilityViewData;
import com.pelranex.controller.viewdata.impl.InjectableViewData;
import com.pelranex.controller.viewdata.impl.OfferAvailabilityViewDataImpl;
import com.pelranex.controller.viewdata.impl.pelranex.myoffercardicon.MyOfferCardIconViewDataFactory;
import com.pelranex.core.LocalizedString;
import com.pelranex.environment.Environment;
import com.pelranex.environment.pelranex.EnvironmentPelranex;
import com.pelranex.model.pelranex.MyOffer;
import com.pelranex.model.pelranex.OfferType;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.DateService;
import com.pelranex.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MyOfferCardViewDataImpl extends InjectableViewData implements MyOfferCardViewData {

	@SuppressWarnings("unused assignment")
	transient DateService dateService;

	@SuppressWarnings("unused assignment")
	transient Environment environment;

	private static final int MAXIMUM_NUMBER_OF_BANNERS = 3;

	/**
	 * SimpleDateFormat is not thread-safe and this one is shared by all instances, so every use
	 * below locks on it and sets its time zone first.
	 */
	private static final SimpleDateFormat availabilityDateFormatter = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Maps each banner indicator letter in the offer to a banner; letters that are not in this map
	 * are ignored.
	 */
	private static final Map<Character, MyOfferCardViewData.Banner> BANNER_INDICATOR_MAP;
	static {
		Map<Character, MyOfferCardViewData.Banner> tmpIndicatorMap = new HashMap<>();
		tmpIndicatorMap.put('A', MyOfferCardViewData.Banner.PELRANEX);
		tmpIndicatorMap.put('B', MyOfferCardViewData.Banner.FOODLAND);
		tmpIndicatorMap.put('C', MyOfferCardViewData.Banner.SAFEWAY);
		tmpIndicatorMap.put('D', MyOfferCardViewData.Banner.IGA);
		tmpIndicatorMap.put('E', MyOfferCardViewData.Banner.THRIFTY_FOODS);
		tmpIndicatorMap.put('F', MyOfferCardViewData.Banner.PELRANEX_LIQUOR);
		tmpIndicatorMap.put('G', MyOfferCardViewData.Banner.SAFEWAY_LIQUOR);
		tmpIndicatorMap.put('H', MyOfferCardViewData.Banner.FRESH_CO);
		tmpIndicatorMap.put('I', MyOfferCardViewData.Banner.LAWSONS);
		BANNER_INDICATOR_MAP = Collections.unmodifiableMap(tmpIndicatorMap);
	}
	/**
	 * When the offer's regional flag equals this text exactly, the FOODLAND banner is shown as
	 * FOODLAND_COOP.
	 */
	private static final String ATLANTIC_REGIONAL_FLAG = "Atlantic";

	private final MyOffer myOffer;
	private final OfferAvailabilityViewData offerAvailabilityViewData;
	private final MyOfferTransactionViewData myOfferTransactionViewData;
	private final OfferType offerType;
	private final OfferState offerState;
	private final List<MyOfferCardViewData.Banner> bannerList;

	transient LocalizedStringSource localizedStringSource;
	transient DateFormatter dateFormatter;

	@Nullable
	private final MyOfferCardIconViewData myOfferCardIconViewData;

	public MyOfferCardViewDataImpl(MyOffer myOffer, OfferState offerState) {
		this.bannerList = new ArrayList<>();
		this.myOffer = myOffer;
		this.offerState = offerState;

		offerType = OfferType.from(this.myOffer.offerType());
		myOfferTransactionViewData = new MyOfferTransactionViewDataImpl(myOffer);
		// Relies on myOffer and offerState being assigned above, since the three helper calls read
		// them.
		offerAvailabilityViewData = new OfferAvailabilityViewDataImpl(getAvailabilityText(), getAvailabilityTextAlignment(), isOfferAvailabilityTextRed());

		this.myOfferCardIconViewData = MyOfferCardIconViewDataFactory.getMyOfferCardIconViewData(myOffer);
		initializeBannerList(this.myOffer.bannerInd());

	}

	/**
	 * Clears the list first, then reads the indicator string left to right into bannerList. A null
	 * string leaves the list empty and skips the sort.
	 */
	private void initializeBannerList(final String bannerIndicators){

		bannerList.clear();

		if(bannerIndicators != null){

			int count = 0; // Used to limit the amount of banners!

			for(int i=0; i < bannerIndicators.length(); i++){

				final Character character = bannerIndicators.charAt(i);

				if(BANNER_INDICATOR_MAP.containsKey(character)){

					final MyOfferCardViewData.Banner banner =  BANNER_INDICATOR_MAP.get(character);
					//Logic to override banner if the offer is flagged for the Atlantic region
					if (banner == MyOfferCardViewData.Banner.FOODLAND && ((myOffer.regionalFlag() != null && myOffer.regionalFlag().equals(ATLANTIC_REGIONAL_FLAG)))) {
						bannerList.add(MyOfferCardViewData.Banner.FOODLAND_COOP);
					} else {
						bannerList.add(banner);
					}
					// Only recognized letters count toward the limit. "AXBDE" yields PELRANEX,
					// FOODLAND, IGA. Repeats are kept, so "AA" gives two PELRANEX entries.
					if(++count == MAXIMUM_NUMBER_OF_BANNERS){
						break; // Done!
					}
				}
			}

			// Current app banner first
			Collections.sort(bannerList, (lhs, rhs) -> {

				// An entry whose name matches the current app banner sorts before the others.
				// Collections.sort is stable, so the remaining entries keep their parsed order.
				if(com.pelranex.Banner.getCurrent().equals(lhs.name())){
					return -1;
				}
				else if(com.pelranex.Banner.getCurrent().equals(rhs.name())){
					return 1;
				}
				return 0;
			});
		}
	}

	@Override
	public boolean isFeatured() {
		return myOffer.featuredReward();
	}

	@Nonnull
	@Override
	public String getImageUrl() {
		// Requires the injected environment to be an EnvironmentPelranex. The URL is the base URL
		// followed by the image name.
		return ((EnvironmentPelranex)environment).getMyOffersImageBaseUrl() + myOffer.imageName();
	}

	@Nonnull
	@Override
	public OfferAvailabilityViewData getAvailabilityViewData() {
		return offerAvailabilityViewData;
	}

	@Nonnull
	@Override
	public String getDescription() {
		// Strips HTML tags and turns each "^" in the description into a line break.
		return StringUtils.stripHtmlTags(myOffer.description()).replace("^", "\n");
	}

	@Nonnull
	@Override
	public String getTermsAndConditions() {
		return myOffer.termsAndConditions();
	}

	@Nullable
	@Override
	public MyOfferCardIconViewData getMyOfferCardIconViewData() {
		return myOfferCardIconViewData;
	}

	@Override
	public CardViewData.CardType getCardType() {
		return CardViewData.CardType.MY_OFFERS;
	}

	@Nonnull
	@Override
	public List<MyOfferCardViewData.Banner> getBannerList(){
		return bannerList;
	}

	@Nonnull
	@Override
	public String getStartDate() {
		// A start date of zero or less counts as missing and yields the localized not-available
		// text.
		if (myOffer != null && myOffer.startDate() > 0) {
			synchronized (availabilityDateFormatter) {
				availabilityDateFormatter.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
				final String result = availabilityDateFormatter.format(new Date(myOffer.startDate()));
				return result;
			}
		}
		else{
			return localizedStringSource.get(LocalizedString.NOT_AVAILABLE);
		}
	}

	@Nonnull
	@Override
	public String getEndDate() {

		// A non-positive end date returns the localized expired-on label alone, with no date.
		if (myOffer != null && myOffer.endDate() > 0) {
			synchronized (availabilityDateFormatter) {
				availabilityDateFormatter.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
				return availabilityDateFormatter.format(new Date(myOffer.endDate()));
			}
		}
		else{
			return localizedStringSource.get(LocalizedString.MYOFFERS_EXPIRED_ON);
		}
	}

	/**
	 * Lowercases the icon's reward text and then capitalizes its first letter, so "SAVE 10X
	 * POINTS" becomes "Save 10x points". A missing icon or empty text gives an empty string.
	 */
	private String getRewardText(){

		final MyOfferCardIconViewData myOfferCardIconViewData = getMyOfferCardIconViewData();
		String result = "";

		if(myOfferCardIconViewData != null){
			final String rewardText = myOfferCardIconViewData.getRewardText();
			if(rewardText != null && rewardText.length() > 0){
				final String lowerCaseRewardText = rewardText.toLowerCase();
				result = lowerCaseRewardText.substring(0, 1).toUpperCase() + lowerCaseRewardText.substring(1);
			}
		}
		return result;
	}

	@Nonnull
	@Override
	public String getId() {
		return this.myOffer.id();
	}

	public long getRawStartDate() {
		return myOffer.startDate();
	}

	public long getRawEndDate() {
		return myOffer.endDate();
	}

	public int getDaysLeft() {
		return myOffer.daysLeft();
	}

	public int getGoodwill() {
		return myOffer.goodwill();
	}

	@Nonnull
	@Override
	public MyOfferTransactionViewData getMyOfferTransactionViewData() {
		return myOfferTransactionViewData;
	}

	@Override
	public boolean isNew() {
		final Date today = new Date();
		// Counts whole days since the start date, truncated toward zero: 47 hours gives 1 and the
		// card is new, while 48 hours gives 2 and it is not. A start date in the future gives a
		// negative count, which also counts as new.
		final long diffInDays = TimeUnit.DAYS.convert(today.getTime() - myOffer.startDate(), TimeUnit.MILLISECONDS);
		return diffInDays <= 1;
	}

	@Override
	public boolean equals(Object o) {

		// Two cards are equal when they wrap equal offers and agree on isNew. hashCode uses only
		// the offer, which stays consistent with this rule.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		MyOfferCardViewDataImpl that = (MyOfferCardViewDataImpl) o;
		if (isNew() != that.isNew()) return false;

		return myOffer.equals(that.myOffer);
	}

	@Override
	public int hashCode() {
		return myOffer != null ? myOffer.hashCode() : 0;
	}

	@Nonnull
	@Override
	public String getDetailedDescriptionText() {
		// Joins the reward text to the description with the description's first letter lowercased,
		// so "Save 10x points" and "On milk" give "Save 10x points on milk". With no reward text
		// the result starts with a space.
		final String description = getDescription();
		final String lowerCaseDescription = description.length() > 0 ?
				description.substring(0, 1).toLowerCase() + description.substring(1) : "";
		return getRewardText() + " " + lowerCaseDescription;
	}

	public OfferState getOfferState() {
		return offerState;
	}

	public OfferType getOfferType() {
		return offerType;
	}

	/**
	 * The text is red for expired offers and for active offers that the offer marks as expiring;
	 * any other state is not red.
	 */
	private boolean isOfferAvailabilityTextRed() {

		boolean isOfferAvailabilityTextRed = false;

		if (offerState == OfferState.ACTIVE) {
			isOfferAvailabilityTextRed = myOffer.isExpiring();
		}
		else if (offerState == OfferState.EXPIRED) {
			isOfferAvailabilityTextRed = true;
		}

		return isOfferAvailabilityTextRed;
	}

	/**
	 * Centered for active offers, right-aligned for every other state.
	 */
	private OfferAvailabilityViewData.TextAlignment getAvailabilityTextAlignment(){

		OfferAvailabilityViewData.TextAlignment availabilityTextAlignment;

		if (offerState == OfferState.ACTIVE) {
			availabilityTextAlignment = OfferAvailabilityViewData.TextAlignment.center;
		}
		else{
			availabilityTextAlignment = OfferAvailabilityViewData.TextAlignment.right;
		}

		return availabilityTextAlignment;
	}

	/**
	 * Active offers show the days left above the localized label, such as "5", a line break, then
	 * the days-left text. Expired and redeemed offers show a label above the end or redemption
	 * date, formatted as a short date. Any other state leaves the text null.
	 */
	private String getAvailabilityText() {

		final TimeZone timeZone = TimeZone.getTimeZone("America/Toronto");
		String availabilityText = null;

		switch (offerState) {

		case ACTIVE: {
			availabilityText = myOffer.daysLeft() + "\n" +
					localizedStringSource.get(LocalizedString.MYOFFERS_DAYS_LEFT);
			break;
		}

		case EXPIRED:
			availabilityText = localizedStringSource.get(LocalizedString.MYOFFERS_EXPIRED_ON) + "\n" +
			dateFormatter.formatShortDateWithDefaultLocale(new Date(myOffer.endDate()),timeZone);
			break;
		case REDEEMED:
			availabilityText = localizedStringSource.get(LocalizedString.MYOFFERS_REDEEMED_ON) + "\n" +
			dateFormatter.formatShortDateWithDefaultLocale(new Date(myOffer.redemptionDate()), timeZone);
		}

		return availabilityText;
	}
}
