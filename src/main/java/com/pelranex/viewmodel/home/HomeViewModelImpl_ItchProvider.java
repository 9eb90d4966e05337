/*
 * Supplies a new HomeViewModelImpl on every get call, resolving its four constructor dependencies
 * from the injection scope by type with empty qualifiers, in the constructor's parameter order;
 * the use case factory is passed in, not a built use case.
 */
package com.pelranex.viewmodel.home;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCaseFactory;

public final class HomeViewModelImpl_ItchProvider extends ItchNewInstanceProvider<HomeViewModelImpl> {

	@Override
	public HomeViewModelImpl get() {
		return new HomeViewModelImpl(
			scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(HomeContentProvider.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(NewsletterSubscriptionUseCaseFactory.class), ItchQualifierValues.empty())
		);
	}
}
