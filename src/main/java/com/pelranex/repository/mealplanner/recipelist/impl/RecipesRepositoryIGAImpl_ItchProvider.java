/*
 * Creates a new RecipesRepositoryIGAImpl on each get call, resolving its five dependencies from
 * the injection scope by type with empty qualifiers. The arguments are positional, so their order
 * must stay in step with the constructor: operation factory, date provider, language provider,
 * timezone provider, then date formatter.
 */
package com.pelranex.repository.mealplanner.recipelist.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.context.LanguageProvider;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.service.DateFormatter;

public final class RecipesRepositoryIGAImpl_ItchProvider extends ItchNewInstanceProvider<RecipesRepositoryIGAImpl> {
	@Override
	public RecipesRepositoryIGAImpl get() {
		return new RecipesRepositoryIGAImpl(
			scope.get(ItchType.of(RecipeHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(LanguageProvider.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(TimezoneProvider.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty())
		);
	}
}
