/*
 * Lets the injection scope create the personalised flyer view model from the analytics controller,
 * string source, screen reload strategy and flyer cells provider.
 */
package com.pelranex.viewmodel.flyer;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.viewmodel.ScreenReloadStrategy;

/**
 * Each get() builds a new PersonalizedFlyerViewModelImpl, resolving all four dependencies from the
 * scope by type with no qualifier.
 */
public final class PersonalizedFlyerViewModelImpl_ItchProvider extends ItchNewInstanceProvider<PersonalizedFlyerViewModelImpl> {

	@Override
	public PersonalizedFlyerViewModelImpl get() {
		// The arguments follow the constructor's parameter order, so the two must change together;
		// scope is inherited from the provider base class.
		return new PersonalizedFlyerViewModelImpl(
			scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(ScreenReloadStrategy.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(FlyerViewModelCellsProvider.class), ItchQualifierValues.empty())
		);
	}
}
