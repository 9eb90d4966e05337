/*
 * Builds the ordered handler list for the IGA banner from dependencies that its Itch provider
 * injects. The constructor only stores them, narrowing the environment to EnvironmentIGA.
 * buildDeepLinkHandlers then makes a fresh set of handlers on each call. The generic app sections
 * come first, followed by product details, product search, stamps and the meal planner. The My
 * Offers handler is not included.
 */
package com.pelranex.controller.deeplinking.providers;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.deeplinking.handlers.DeepLinkHandler;
import com.pelranex.controller.deeplinking.handlers.GenericDeepLinkHandler;
import com.pelranex.controller.deeplinking.handlers.MealPlannerDeepLinkHandler;
import com.pelranex.controller.deeplinking.handlers.OpenStampsDeepLinkHandler;
import com.pelranex.controller.deeplinking.handlers.ProductDetailsDeepLinkHandler;
import com.pelranex.controller.deeplinking.handlers.ProductSearchResultDeepLinkHandler;
import com.pelranex.environment.Environment;
import com.pelranex.environment.iga.EnvironmentIGA;
import com.pelranex.service.DateFormatter;
import com.pelranex.util.stamps.StampsActionFactory;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * IGA has no My Offers section; it adds products, stamps and the meal planner to the generic
 * links. The environment must be an EnvironmentIGA, for the stamps host.
 */
@FieldsAndParametersAreNonnullByDefault
public class DeepLinkHandlerProviderIGA extends DeepLinkHandlerProvider {

    /**
     * Passed, with the environment, to the stamps handler only.
     */
    private final StampsActionFactory stampsActionFactory;
    private final EnvironmentIGA environment;
    /**
     * This field and the three after it are used only by the meal planner handler.
     */
    private final ApplicationContext applicationContext;
    private final DateFormatter dateFormatter;
    private final SCRATCHDateProvider dateProvider;
    private final TimezoneProvider timezoneProvider;

    public DeepLinkHandlerProviderIGA(final StampsActionFactory stampsActionFactory,
                                      final Environment environment,
                                      final ApplicationContext applicationContext,
                                      final DateFormatter dateFormatter,
                                      final SCRATCHDateProvider dateProvider,
                                      final TimezoneProvider timezoneProvider) {
        this.stampsActionFactory = stampsActionFactory;
        // The cast throws ClassCastException at construction if another banner's Environment is
        // injected. It does not wait until a stamps link arrives.
        this.environment = (EnvironmentIGA) environment;
        this.applicationContext = applicationContext;
        this.dateFormatter = dateFormatter;
        this.dateProvider = dateProvider;
        this.timezoneProvider = timezoneProvider;
    }

    @Override
    @Nonnull
    public List<DeepLinkHandler> buildDeepLinkHandlers() {
        // Order matters: handlers are asked in list order and the first that returns true wins, so
        // a route GenericDeepLinkHandler accepts never reaches the product, stamps or meal planner
        // handlers. New handler instances and a new list are created on every call.
        return Stream
            .<DeepLinkHandler>of(
                new GenericDeepLinkHandler(),
                new ProductDetailsDeepLinkHandler(),
                new ProductSearchResultDeepLinkHandler(),
                new OpenStampsDeepLinkHandler(stampsActionFactory, environment),
                new MealPlannerDeepLinkHandler(applicationContext, dateFormatter, dateProvider, timezoneProvider))
            .toList();
    }
}
