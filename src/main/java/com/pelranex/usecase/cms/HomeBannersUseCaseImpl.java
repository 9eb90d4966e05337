/*
 * Turns each state emitted by the CMS repository's banner documents into a state holding banner
 * content. A success with non-null data becomes a success list with one CmsBannerContentImpl per
 * document, in the same order. Pending stays pending. Any other state, including a success whose
 * data is null, becomes an error state with the source's errors and an empty list.
 */
package com.pelranex.usecase.cms;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.CmsBannerContent;
import com.pelranex.controller.viewdata.impl.CmsBannerContentImpl;
import com.pelranex.repository.cms.CmsRepository;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class HomeBannersUseCaseImpl implements HomeBannersUseCase {
    private final CmsRepository cmsRepository;

    public HomeBannersUseCaseImpl(final CmsRepository cmsRepository) {
        this.cmsRepository = cmsRepository;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<CmsBannerContent>>> getBanners() {
        return cmsRepository.getBannerDocuments()
                .<SCRATCHStateData<List<CmsBannerContent>>>map(data -> {
                    if (data.isSuccess() && data.getData() != null) {
                        // Example: three documents produce a success holding three content items.
                        return SCRATCHStateData.createSuccess(Stream.of(data.getData())
                                .<CmsBannerContent>map(CmsBannerContentImpl::new)
                                .toList());
                    } else if (data.isPending()) {
                        return SCRATCHStateData.createPending();
                    } else {
                        // Errors are passed through unchanged, and the empty list gives consumers
                        // a non-null value alongside them.
                        return SCRATCHStateData.createWithErrors(data.getErrors(), Collections.emptyList());
                    }
                });
    }
}
