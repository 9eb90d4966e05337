/*
 * Builds the banner document stream from two requests in sequence. First it gets the master ref,
 * fetched again on each move to the foreground. Then it queries banner documents pinned to that
 * ref, to the current language's culture and to the admin preview flag. getBannerDocuments
 * combines the shared ref observable with the language and preview observables, and switchMaps
 * each combination to a new document request. A ref that is missing or failed is passed on as an
 * error state, and no documents are queried for it. The only state shared between calls is
 * refObservable, built once in the constructor.
 */
package com.pelranex.repository.cms;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHFunction;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.filter.SCRATCHFilters;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.CultureHelper;
import com.pelranex.datasource.cms.PrismicHttpDataSource;
import com.pelranex.model.cms.CmsBannerResponse;
import com.pelranex.model.cms.CmsResponse;
import com.pelranex.model.cms.PrismicRefsResponse;
import com.pelranex.model.cms.query.PrismicBannerQueryPredicate;
import com.pelranex.model.cms.query.PrismicDocumentQuery;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.LanguageService;

import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class PrismicRepositoryImpl implements CmsRepository {

    private final PrismicHttpDataSource prismicDataSource;
    private final LanguageService languageService;
    private final AdminControlPanel adminControlPanel;
    /**
     * Emits one pending-then-result stream per foreground transition, and every getBannerDocuments
     * call reuses it as its ref source.
     */
    private final SCRATCHObservable<SCRATCHStateData<String>> refObservable;

    /**
     * distinctUntilChanged keeps a repeated FOREGROUND state from starting a second refs fetch,
     * and the filter lets only FOREGROUND states through to MapToRefFunction.
     */
    public PrismicRepositoryImpl(final PrismicHttpDataSource prismicDataSource,
                                 final LanguageService languageService,
                                 final SCRATCHApplicationState scratchApplicationState,
                                 final AdminControlPanel adminControlPanel) {
        this.prismicDataSource = prismicDataSource;
        this.languageService = languageService;
        this.adminControlPanel = adminControlPanel;
        // Fetch the master ref again each time the application comes to the foreground
        this.refObservable = scratchApplicationState.getStateChangedObservable()
                .distinctUntilChanged()
                .filter(SCRATCHFilters.<SCRATCHApplicationState.State>isEqualTo(SCRATCHApplicationState.State.FOREGROUND))
                .switchMap(new MapToRefFunction(prismicDataSource));
    }

    /**
     * A change in the ref, the language or the preview flag produces a new combination, and
     * switchMap turns that combination into a fresh document request through MapToDocuments.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<List<CmsBannerResponse>>> getBannerDocuments() {
        // These exact instances are also handed to MapToDocuments, because LatestValues is read
        // back by passing the source observable, so a different instance would not find its value.
        final SCRATCHObservable<String> languageObservable = languageService.getLanguageObservable();
        final SCRATCHObservable<Boolean> allowPreviewContentObservable = adminControlPanel.getAllowPreviewContentObservable();

        return new SCRATCHObservableCombineLatest.Builder()
                .append(refObservable)
                .append(languageObservable)
                .append(allowPreviewContentObservable)
                .buildEx()
                .switchMap(new MapToDocuments(prismicDataSource, refObservable, languageObservable, allowPreviewContentObservable));
    }

    /**
     * Maps one combined snapshot of ref, language and preview flag to an observable of the banner
     * list state.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class MapToDocuments implements SCRATCHFunction<SCRATCHObservableCombineLatest.LatestValues, SCRATCHObservable<SCRATCHStateData<List<CmsBannerResponse>>>> {

        private final PrismicHttpDataSource dataSource;
        private final SCRATCHObservable<SCRATCHStateData<String>> refObservable;
        private final SCRATCHObservable<String> languageObservable;
        private final SCRATCHObservable<Boolean> allowPreviewContentObservable;

        public MapToDocuments(final PrismicHttpDataSource dataSource,
                              final SCRATCHObservable<SCRATCHStateData<String>> refObservable,
                              final SCRATCHObservable<String> languageObservable,
                              final SCRATCHObservable<Boolean> allowPreviewContentObservable) {
            this.dataSource = dataSource;
            this.refObservable = refObservable;
            this.languageObservable = languageObservable;
            this.allowPreviewContentObservable = allowPreviewContentObservable;
        }

        @Override
        public SCRATCHObservable<SCRATCHStateData<List<CmsBannerResponse>>> apply(final SCRATCHObservableCombineLatest.LatestValues latestValues) {
            // The ref can still be pending, with no data yet, so it must be checked before it is
            // used in the request.
            final SCRATCHStateData<String> refData = latestValues.from(refObservable);
            // The language is converted to a culture string here, and it is lower-cased only when
            // passed to the request below.
            final String locale = CultureHelper.languageToCulture(latestValues.from(languageObservable));
            final Boolean allowPreviewContent = latestValues.from(allowPreviewContentObservable);

            // No document request is made without a ref; whatever errors refData carries are
            // forwarded, with null data.
            if (refData.hasErrors() || refData.getData() == null) {
                return SCRATCHObservables.just(SCRATCHStateData.<List<CmsBannerResponse>>createWithErrors(refData.getErrors(), null));
            }

            // The preview flag is built into the banner predicate, so toggling it in the admin
            // panel re-queries with a different filter.
            final PrismicDocumentQuery query = new PrismicDocumentQuery(new PrismicBannerQueryPredicate(allowPreviewContent));
            // The query string, the lower-cased locale and the master ref go into one request, and
            // a request failure resolves to an error state with null data instead of a rejected
            // promise.
            return dataSource.getPrismicBannerDocuments(query.toString(),
                    locale.toLowerCase(), refData.getData())
                    .onSuccessReturn(new SCRATCHFunction<CmsResponse, SCRATCHPromise<SCRATCHStateData<List<CmsBannerResponse>>>>() {
                        @Override
                        public SCRATCHPromise<SCRATCHStateData<List<CmsBannerResponse>>> apply(final CmsResponse response) {
                            // Each result's data is collected in response order, so an empty
                            // results list yields a successful empty banner list.
                            final List<CmsBannerResponse> data = Stream.of(response.results())
                                    .map(CmsResponse.Result::data)
                                    .toList();
                            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(data));
                        }
                    })
                    .onErrorReturn(error -> SCRATCHPromise.resolved(SCRATCHStateData.<List<CmsBannerResponse>, SCRATCHError>createWithError(error, null)));
        }
    }

    /**
     * Starts one refs request per FOREGROUND state and exposes its outcome as a subject.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class MapToRefFunction implements SCRATCHFunction<SCRATCHApplicationState.State, SCRATCHObservable<SCRATCHStateData<String>>> {

        private final PrismicHttpDataSource dataSource;

        public MapToRefFunction(final PrismicHttpDataSource dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public SCRATCHObservable<SCRATCHStateData<String>> apply(final SCRATCHApplicationState.State state) {
            // Seeding the subject with a pending state gives subscribers a value at once, which
            // MapToDocuments treats as having no ref yet.
            final SCRATCHBehaviorSubject<SCRATCHStateData<String>> subject = SCRATCHObservables.behaviorSubject(SCRATCHStateData.<String>createPending());

            // The first ref flagged as master wins, so the order of refs() decides the result when
            // several are flagged.
            dataSource.getRefs().onSuccess(prismicRefsResponse -> {
                final Optional<PrismicRefsResponse.Ref> master = Stream.of(prismicRefsResponse.refs())
                        .filter(PrismicRefsResponse.Ref::isMasterRef)
                        .findFirst();

                if (master.isPresent()) {
                    subject.notifyEvent(SCRATCHStateData.createSuccess(master.get().ref()));
                } else {
                    // A refs list with no master entry becomes an error state, so downstream does
                    // not stay pending forever.
                    subject.notifyEvent(SCRATCHStateData.<String, SCRATCHError>createWithError(new SCRATCHError(25000, "No refs found."), null));
                }
            }).onError(error -> subject.notifyEvent(SCRATCHStateData.<String, SCRATCHError>createWithError(error, null)));

            // Returned before the request completes; the callbacks above update it later.
            return subject;
        }
    }
}
