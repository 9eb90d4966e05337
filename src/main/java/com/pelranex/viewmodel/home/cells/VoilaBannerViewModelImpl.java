/*
 * Builds a fixed home-screen banner cell with two images, two localized headers, a download button
 * and a tap action on the whole cell. Both the button and the cell tap run the same ItemAction,
 * which asks the deep-linking controller to open the external Voila link. Every instance reports
 * the same identifier and treats any other VoilaBannerViewModel as equal content, so list
 * comparisons see the banner as a single unchanging row.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.deeplinking.DeepLinkingController;
import com.pelranex.controller.deeplinking.external.ExternalDeepLink;
import com.pelranex.core.LocalizedString;
import com.pelranex.factory.ComponentFactory;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.ItemActionImpl;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class VoilaBannerViewModelImpl extends VoilaBannerViewModelBase {
    private static final String VOILA_BANNER_IDENTIFIER = "VOILA_BANNER_IDENTIFIER";
    private final LocalizedStringSource localizedStringSource;
    private final DeepLinkingController deepLinkingController;
    private final ItemAction goToVoilaAction;

    public VoilaBannerViewModelImpl(LocalizedStringSource localizedStringSource, DeepLinkingController deepLinkingController) {
        this.localizedStringSource = localizedStringSource;
        this.deepLinkingController = deepLinkingController;
        // Must be assigned before the transaction below, because tapAction takes this object and
        // the button's action reads this field when tapped.
        goToVoilaAction = createGoToVoilaAction();
        // All displayed fields are written into one transaction and become visible together when
        // apply runs at the end of the chain.
        startTransaction()
                .voilaLogo(ComponentFactory.buildImage(PelranexImageResource.VOILA_LOGO))
                .frontImage(ComponentFactory.buildImage(PelranexImageResource.VOILA_BANNER_FRONT))
                .firstHeader(ComponentFactory.buildLabel(localizedStringSource.get(LocalizedString.VOILA_BANNER_FIRST_HEADER)))
                .secondHeader(ComponentFactory.buildLabel(localizedStringSource.get(LocalizedString.VOILA_BANNER_SECOND_HEADER)))
                .goToVoilaButton(createGoToVoilaButton())
                .tapAction(goToVoilaAction).apply();
    }

    private ButtonViewModel createGoToVoilaButton() {
        ButtonViewModelBase button = ComponentFactory.buildButton(localizedStringSource.get(LocalizedString.VOILA_BANNER_DOWNLOAD_BUTTON));
        // The button does not call the controller itself; its action forwards to goToVoilaAction,
        // so the button and the cell tap share one path.
        button.setTap(new GoToVoilaAction(this));
        return button;
    }

    @Nonnull
    private ItemAction<Object> createGoToVoilaAction() {
        // The anonymous action holds this view model and gets it back as itemViewModel in perform;
        // the item argument is ignored, and the button passes null for it.
        return new ItemActionImpl<Object, VoilaBannerViewModelImpl>(this) {
            @Override
            protected void perform(@Nonnull VoilaBannerViewModelImpl itemViewModel, Object item) {
                itemViewModel.deepLinkingController.handleExternalDeepLinking(ExternalDeepLink.Voila);
            }
        };
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        // Content is fixed, so any VoilaBannerViewModel matches, whatever its field values.
        return (other instanceof VoilaBannerViewModel);
    }

    @Nonnull
    @Override
    public Object getIdentifier() {
        // The same constant for every instance, so two banners always share one identity.
        return VOILA_BANNER_IDENTIFIER;
    }

    private static class GoToVoilaAction extends ActionImpl<VoilaBannerViewModelImpl> {
        public GoToVoilaAction(VoilaBannerViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(VoilaBannerViewModelImpl viewModel) {
            // The item is null because the shared action ignores it.
            viewModel.goToVoilaAction.perform(null);
        }
    }
}
