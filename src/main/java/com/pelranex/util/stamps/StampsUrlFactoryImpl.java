/*
 * Builds the URLs that open the stamps web app, resolving them asynchronously. Both public methods
 * take the first profile and the first marketing id, wait until both have arrived, then read the
 * current language and hand everything to buildStampsPwaUrl. That method adds a fixed set of query
 * parameters, then the card number, marketing id and gift code when they are present.
 * createStampsUrl appends a caller page path to the environment's stamps entry point base URL,
 * while createGiftClaimUrlFromGiftCode uses that base extended with gifting and redeem segments
 * and adds the gift code.
 */
package com.pelranex.util.stamps;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.http.SCRATCHUriBuilder;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.CultureHelper;
import com.pelranex.context.StampsPwaMarketingIdProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.Profile;
import com.pelranex.environment.Environment;
import com.pelranex.environment.iga.EnvironmentIGA;
import com.pelranex.service.DeviceService;
import com.pelranex.service.LanguageService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class StampsUrlFactoryImpl implements StampsUrlFactory {
    private static final String TAG = StampsUrlFactoryImpl.class.getName();
    private static final String STAMPS_URL_QUERY_PARAMETER_WEBVIEW = "webview";
    private static final String STAMPS_URL_QUERY_PARAMETER_LANGUAGE = "lang";
    private static final String STAMPS_URL_QUERY_PARAMETER_CARD_NUMBER = "card";
    private static final String STAMPS_URL_QUERY_PARAMETER_MARKETING_ID = "marketingId";
    private static final String STAMPS_URL_QUERY_PARAMETER_GIFT_CODE = "gift_code";
    private static final String STAMPS_URL_QUERY_PARAMETER_UTM_SOURCE = "utm_source";
    private static final String STAMPS_URL_QUERY_PARAMETER_UTM_MEDIUM = "utm_medium";
    private static final String STAMPS_URL_QUERY_PARAMETER_UTM_CAMPAIGN = "utm_campaign";
    private static final String STAMPS_URL_QUERY_PARAMETER_OS = "os";
    /**
     * Only the exact substring "en-CA" is rewritten to "en-US" in the lang parameter, and any
     * other culture passes through unchanged.
     */
    private static final String ENGLISH_CA_LOCALE = "en-CA";
    private static final String ENGLISH_US_LOCALE = "en-US";

    private final EnvironmentIGA environment;
    private final LanguageService languageService;
    private final ApplicationContext applicationContext;
    private final StampsPwaMarketingIdProvider marketingIdProvider;
    private final DeviceService deviceService;

    StampsUrlFactoryImpl(Environment environment, LanguageService languageService, ApplicationContext applicationContext, StampsPwaMarketingIdProvider marketingIdProvider,
        DeviceService deviceService
    ) {
        // The cast requires an EnvironmentIGA, so any other Environment throws ClassCastException
        // here, when the factory is built, rather than later when a URL is requested.
        this.environment = (EnvironmentIGA)environment;
        this.languageService = languageService;
        this.applicationContext = applicationContext;
        this.marketingIdProvider = marketingIdProvider;
        this.deviceService = deviceService;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<String> createStampsUrl(String pagePath) {
        // The singles are taken on each call, so the URL uses the first profile and marketing id
        // the streams deliver for this request, not values captured when the factory was built.
        SCRATCHObservable.SCRATCHSingle<Profile> profileSingle = applicationContext.getProfileObservable().first();
        SCRATCHObservable.SCRATCHSingle<String> marketingIdSingle = marketingIdProvider.getMarketingId().first();

        // Combining both singles and taking the first result resolves the promise only after each
        // has produced a value. If either never does, the promise stays pending. values.from then
        // picks each result by the single it came from.
        return SCRATCHPromise
                .fromSingle(
                        new SCRATCHObservableCombineLatest.Builder()
                                .append(profileSingle)
                                .append(marketingIdSingle)
                                .buildEx()
                                .first()
                )
                .map(values -> {
                    final Profile profile = values.from(profileSingle);
                    final String marketingId = values.from(marketingIdSingle);

                    // The language is read inside the map, when the promise resolves, not when
                    // createStampsUrl is called.
                    String culture = CultureHelper.languageToCulture(languageService.getLanguage());
                    // The page path is joined by plain concatenation with no separator added. With
                    // an empty pagePath, as GoToStampsAction passes for null data, the base is
                    // used as is. No gift code is passed, so gift_code is never added here.
                    return buildStampsPwaUrl(environment.getStampsEntryPointBaseUrl() + pagePath, culture, profile.getAirMilesCardNumber(), marketingId, null);
                });
    }

    @Nonnull
    @Override
    public SCRATCHPromise<String> createGiftClaimUrlFromGiftCode(String giftCode) {
        SCRATCHObservable.SCRATCHSingle<Profile> profileSingle = applicationContext.getProfileObservable().first();
        SCRATCHObservable.SCRATCHSingle<String> marketingIdSingle = marketingIdProvider.getMarketingId().first();

        return SCRATCHPromise.fromSingle(
                SCRATCHObservableCombineLatest.builder()
                        .append(profileSingle)
                        .append(marketingIdSingle)
                        .buildEx()
                        .first()
        )
                .map(values -> {
                    final Profile profile = values.from(profileSingle);
                    final String marketingId = values.from(marketingIdSingle);
                    String culture = CultureHelper.languageToCulture(languageService.getLanguage());

                    // No page path is involved here. The gift code is always passed, but
                    // buildStampsPwaUrl drops it if it is null or empty.
                    return buildStampsPwaUrl(getClaimGiftBaseUrl(), culture, profile.getAirMilesCardNumber(), marketingId, giftCode);
                });
    }

    /**
     * Parameters go in a fixed order: webview=true, lang, the three utm values, then os. After
     * those come card, marketingId and gift_code, each only when non-empty.
     */
    private String buildStampsPwaUrl(String basePath, String culture, @Nullable String cardNumber, @Nullable String marketingId, @Nullable String giftCode) {
        final SCRATCHUriBuilder stampsPwaUrlBuilder = new SCRATCHUriBuilder();
        stampsPwaUrlBuilder.setBasePath(basePath);
        stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_WEBVIEW, Boolean.TRUE.toString());
        stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_LANGUAGE, culture.replace(ENGLISH_CA_LOCALE, ENGLISH_US_LOCALE));
        stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_UTM_SOURCE, "iga");
        stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_UTM_MEDIUM, "in_app_link");
        stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_UTM_CAMPAIGN, "vivo_knives");
        // The os value is the native platform's string form in lower case.
        stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_OS, deviceService.getNativePlatform().toString().toLowerCase());

        // A null or empty card number adds no card parameter at all, rather than an empty one. The
        // same rule applies to marketingId and giftCode below.
        if (SCRATCHStringUtils.isNotEmpty(cardNumber)) {
            stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_CARD_NUMBER, cardNumber);
        }

        if (SCRATCHStringUtils.isNotEmpty(marketingId)) {
            stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_MARKETING_ID, marketingId);
        }

        if (SCRATCHStringUtils.isNotEmpty(giftCode)) {
            stampsPwaUrlBuilder.addQueryParameter(STAMPS_URL_QUERY_PARAMETER_GIFT_CODE, giftCode);
        }

        final String url = stampsPwaUrlBuilder.toString();
        // Only the base path is logged; the query holds the card number and gift code
        SCRATCHLogger.i(TAG, "PWA url created : " + basePath);
        return url;
    }

    /**
     * Builds the claim base on each call from the current environment base URL, with the builder
     * appending the path segments gifting then redeem.
     */
    private String getClaimGiftBaseUrl() {
        return new SCRATCHUriBuilder()
                .setBasePath(environment.getStampsEntryPointBaseUrl())
                .addPathSegment("gifting")
                .addPathSegment("redeem")
                .toString();
    }
}
