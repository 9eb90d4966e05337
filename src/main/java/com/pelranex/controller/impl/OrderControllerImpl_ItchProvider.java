/*
 * Builds a new OrderControllerImpl on each call to get, taking all eight of its constructor
 * dependencies from the Itch scope by type with empty qualifiers.
 */
package com.pelranex.controller.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.OrderHttpOperationFactory;
import com.pelranex.bridge.CartProductEnrichmentBridge;
import com.pelranex.bridge.usecase.VoilaAreaUseCaseBridge;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.model.querybuilder.QueryBuilder;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ValidityPeriodService;

public final class OrderControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<OrderControllerImpl>
{
    /**
     * Each lookup goes through the scope, so these types must already be bound there. The
     * arguments must follow the constructor's parameter order, in which the query builder comes
     * after the date formatter and the timezone provider comes before the two bridges. A parameter
     * added to the constructor also needs a lookup here.
     */
    @Override
    public OrderControllerImpl get()
    {
        // Dependencies
        final OrderHttpOperationFactory dependencyFor_orderHttpOperationFactory = scope.get(ItchType.of(OrderHttpOperationFactory.class), ItchQualifierValues.empty());
        final LocalizedStringSource dependencyFor_localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        final DateFormatter dependencyFor_dateFormatter = scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty());
        final QueryBuilder dependencyFor_queryBuilder = scope.get(ItchType.of(QueryBuilder.class), ItchQualifierValues.empty());
        final ValidityPeriodService dependencyFor_validityPeriodService = scope.get(ItchType.of(ValidityPeriodService.class), ItchQualifierValues.empty());
        final TimezoneProvider dependencyFor_timezoneProvider = scope.get(ItchType.of(TimezoneProvider.class), ItchQualifierValues.empty());
        final VoilaAreaUseCaseBridge dependencyFor_voilaAreaUseCaseBridge = scope.get(ItchType.of(VoilaAreaUseCaseBridge.class), ItchQualifierValues.empty());
        final CartProductEnrichmentBridge dependencyFor_cartProductEnrichmentBridge = scope.get(ItchType.of(CartProductEnrichmentBridge.class), ItchQualifierValues.empty());

        // Instantiation
        return new OrderControllerImpl(dependencyFor_orderHttpOperationFactory, dependencyFor_localizedStringSource, dependencyFor_dateFormatter, dependencyFor_queryBuilder, dependencyFor_validityPeriodService, dependencyFor_timezoneProvider, dependencyFor_voilaAreaUseCaseBridge, dependencyFor_cartProductEnrichmentBridge);
    }
}
