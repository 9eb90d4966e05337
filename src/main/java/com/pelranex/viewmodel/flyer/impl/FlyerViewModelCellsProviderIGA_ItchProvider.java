/*
 * Provider through which the Itch framework creates the IGA flyer cells provider, taking the flyer
 * controller, analytics controller, string source, connectivity service and view-models factory
 * from its scope.
 */
package com.pelranex.viewmodel.flyer.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FlyerController;

/**
 * Each get() builds a new FlyerViewModelCellsProviderIGA, resolving its dependencies from the
 * scope by type with no qualifier, in the constructor's parameter order.
 */
public final class FlyerViewModelCellsProviderIGA_ItchProvider extends ItchNewInstanceProvider<FlyerViewModelCellsProviderIGA> {

	@Override
	public FlyerViewModelCellsProviderIGA get() {
		// The scope supplies each argument, and the one string source it gives goes both to the
		// base class and to this provider's own field.
		return new FlyerViewModelCellsProviderIGA(
			scope.get(ItchType.of(FlyerController.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(ViewModelsFactory.class), ItchQualifierValues.empty())
		);
	}
}
