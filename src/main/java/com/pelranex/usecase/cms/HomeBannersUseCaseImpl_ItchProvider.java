/*
 * Builds a new HomeBannersUseCaseImpl on each get call, taking the CmsRepository from the scope by
 * type with no qualifier.
 */
package com.pelranex.usecase.cms;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.repository.cms.CmsRepository;

public final class HomeBannersUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<HomeBannersUseCaseImpl> {
    @Override
    public HomeBannersUseCaseImpl get() {
        return new HomeBannersUseCaseImpl(scope.get(ItchType.of(CmsRepository.class), ItchQualifierValues.empty()));
    }
}
