/*
 * Summarizes an offer's usage limits for display: per-customer progress as a row of numbered
 * circles and transaction progress as a sentence. The constructor copies the four counts from the
 * offer once as ints, so later changes to the offer are not reflected.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.controller.viewdata.MyOfferCustomerTransactionCircleViewData;
import com.pelranex.controller.viewdata.MyOfferTransactionViewData;
import com.pelranex.controller.viewdata.impl.InjectableViewData;
import com.pelranex.controller.viewdata.impl.MyOfferCustomerTransactionViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.pelranex.MyOffer;

import java.util.ArrayList;
import java.util.List;

public class MyOfferTransactionViewDataImpl extends InjectableViewData implements MyOfferTransactionViewData {

	private static final int MAXIMUM_NUMBER_OF_CIRCLES = 10;

	private final int customerProgress;
	private final int customerLimit;
	private final int transactionProgress;
	private final int transactionLimit;

	/**
	 * Not assigned in this class, and getTransactionsText needs it set before it is called.
	 */
	LocalizedStringSource localizedStringSource;

	public MyOfferTransactionViewDataImpl(MyOffer myOffer) {

		customerProgress = myOffer.offerLimits().customer().progress();
		customerLimit = myOffer.offerLimits().customer().limit();
		transactionProgress = myOffer.offerLimits().transaction().progress();
		transactionLimit = myOffer.offerLimits().transaction().limit();
	}

	@Override
	public List<MyOfferCustomerTransactionCircleViewData> getCustomerTransactionCircleViewDataList(int maximumNumberOfCircles) {

		List<MyOfferCustomerTransactionCircleViewData> customerTransactionViewDataList = new ArrayList<>();

		// A customer limit of zero yields an empty list and skips the window arithmetic.
		if (customerLimit == 0) {
			return customerTransactionViewDataList;
		}

		// Shows a window of increment numbered circles plus one final circle for the limit, so the
		// row holds at most maximumNumberOfCircles entries. With 5 circles, progress 6 and limit
		// 10, increment is 4 and the window is 5 to 8, with 5 and 6 checked. The final circle 10
		// is unchecked and flagged as beyond the last. With progress 9 the window would run to 12,
		// so it is pulled back to 6 to 9, and 10 is not flagged.
		int increment = maximumNumberOfCircles - 1;
		// Calculate set either [1,2,3,4] or [5,6,7,8] or [9] for example
		int lowerLimit = increment * ((customerProgress - 1) / increment) + 1;
		int upperLimit = lowerLimit + increment - 1;
		if (upperLimit >= customerLimit) {
			upperLimit = customerLimit -1;
			lowerLimit = upperLimit - (increment -1);
			lowerLimit = Math.max(lowerLimit, 1);
		}

		// Normal count
		for (int currentCircleNumber=lowerLimit; currentCircleNumber<=upperLimit; currentCircleNumber++) {

			customerTransactionViewDataList.add(new MyOfferCustomerTransactionViewDataImpl(
					Integer.toString(currentCircleNumber),
					currentCircleNumber <= customerProgress,
					false
			));
		}

		// Last count
		boolean isFinalCircleChecked = customerProgress == customerLimit;
		boolean shouldShowFinalCircleBeyondTheLast = upperLimit+1 < customerLimit;
		customerTransactionViewDataList.add(new MyOfferCustomerTransactionViewDataImpl(
				Integer.toString(customerLimit),
				isFinalCircleChecked,
				shouldShowFinalCircleBeyondTheLast
		));

		return customerTransactionViewDataList;
	}

	@Override
	public String getTransactionsText() {
		// Reads as the used label, the progress, the of label and the limit, such as used 3 of 5
		// with the localized words.
		return localizedStringSource.get(LocalizedString.MYOFFERS_TRANSACTIONS_USED) +
				" " + transactionProgress + " " +
				localizedStringSource.get(LocalizedString.MYOFFERS_TRANSACTIONS_OF) +
				" " + transactionLimit;
	}

	@Override
	public boolean shouldDisplayCustomerTransactionCircles() {
		// Circles appear only once something is used and the limit is above one; transaction text
		// follows the same rule.
		return customerLimit > 1 && customerProgress > 0;
	}

	@Override
	public boolean shouldDisplayTransactionText() {
		return transactionLimit > 1 && transactionProgress > 0;
	}

	@Override
	public int getMaximumNumberOfCircles() {
		return MAXIMUM_NUMBER_OF_CIRCLES;
	}
}
