/*
 * Supplies StoreOperationFactoryImpl to the Itch scope. get resolves all four dependencies first
 * and only then calls the package-private constructor, which it can reach because it lives in the
 * same package.
 */
package com.pelranex.store.operation.factory;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.context.iga.ApplicationContext;

/**
 * Builds a new StoreOperationFactoryImpl on every get(), resolving each dependency from the scope
 * with no qualifier.
 */
public final class StoreOperationFactoryImpl_ItchProvider
        extends ItchNewInstanceProvider<StoreOperationFactoryImpl>
{
    @Override
    public StoreOperationFactoryImpl get()
    {
        // Dependencies
        final StoreHttpOperationFactoryOverture dependencyFor_storeHttpOperationFactory = scope.get(ItchType.of(StoreHttpOperationFactoryOverture.class), ItchQualifierValues.empty());
        // The context is only kept by the factory; the anonymous operation asks it for the profile
        // each time it runs.
        final ApplicationContext dependencyFor_applicationContext = scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty());
        final SCRATCHOperationQueue dependencyFor_operationQueue = scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty());
        // The operation and dispatch queues resolved here are the ones every StoreDetailOperation
        // made by this factory is built with.
        final SCRATCHDispatchQueue dependencyFor_dispatchQueue = scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty());

        // Instantiation
        return new StoreOperationFactoryImpl(dependencyFor_storeHttpOperationFactory, dependencyFor_applicationContext, dependencyFor_operationQueue, dependencyFor_dispatchQueue);
    }
}
