/*
 * Creates a new PrismicRepositoryImpl on each get call, resolving its four dependencies from the
 * injection scope by type with empty qualifiers. The arguments are positional, so their order must
 * stay in step with the constructor: data source, language service, application state, then admin
 * panel.
 */
package com.pelranex.repository.cms;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.pelranex.datasource.cms.PrismicHttpDataSource;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.LanguageService;

public final class PrismicRepositoryImpl_ItchProvider extends ItchNewInstanceProvider<PrismicRepositoryImpl> {
	@Override
	public PrismicRepositoryImpl get() {
		return new PrismicRepositoryImpl(
			scope.get(ItchType.of(PrismicHttpDataSource.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(SCRATCHApplicationState.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(AdminControlPanel.class), ItchQualifierValues.empty())
		);
	}
}
