/*
 * Builds a new RecipeControllerThriftyFoods on each get call, looking up its two dependencies in
 * the provider's scope with empty qualifiers.
 */
package com.pelranex.controller.impl.thrifty;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;

public final class RecipeControllerThriftyFoods_ItchProvider extends ItchNewInstanceProvider<RecipeControllerThriftyFoods> {
    @Override
    public RecipeControllerThriftyFoods get() {
        // Works only because this provider sits in the same package as the package-private
        // constructor. Both lookups use empty qualifiers.
        return new RecipeControllerThriftyFoods(this.scope.get(ItchType.of(RecipeHttpOperationFactoryOverture.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
