/*
 * Lets the injection scope create the all-flyers view model. The flyer controller, view models
 * factory, string source, validity period service, dispatch queue and analytics controller are
 * looked up and passed straight to its constructor.
 */
package com.pelranex.viewmodel.flyer;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FlyerController;
import com.pelranex.service.ValidityPeriodService;

/**
 * Each get() builds a new AllFlyersViewModelImpl, resolving its dependencies from the scope by
 * type with no qualifier, in the constructor's parameter order.
 */
public final class AllFlyersViewModelImpl_ItchProvider extends ItchNewInstanceProvider<AllFlyersViewModelImpl> {

	@Override
	public AllFlyersViewModelImpl get() {
		// The arguments are positional, so this list must follow any change to the constructor's
		// parameters; scope is the one the provider inherits.
		return new AllFlyersViewModelImpl(
			scope.get(ItchType.of(FlyerController.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(ViewModelsFactory.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(ValidityPeriodService.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty())
		);
	}
}
