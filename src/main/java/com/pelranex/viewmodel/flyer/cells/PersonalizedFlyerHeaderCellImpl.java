/*
 * Builds the header cell in one transaction: an inner flyer cell for context.flyer, a description
 * label, the more-flyers button, the navigation delegate, the tap action and the flyer id as
 * identifier. The same tap action is given to both the inner cell and the header. Content
 * comparison looks only at the inner cell and the button's visibility.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.viewmodel.components.ItemAction;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The flyer put first on the flyer screen, under the personalized-flyer description. Its tap opens
 * that flyer; the more-flyers button shows only when the context asks for it, and leads through
 * the cell's navigation delegate to all flyers.
 */
@FieldsAndParametersAreNonnullByDefault
public class PersonalizedFlyerHeaderCellImpl extends PersonalizedFlyerHeaderCellBase {

    public PersonalizedFlyerHeaderCellImpl(LocalizedStringSource stringSource, Context context, @Nullable ItemAction tapAction, @Nullable PersonalizedFlyerHeaderCellNavigationDelegate navigationDelegate) {
        FlyerCellViewModelImpl flyerCell = new FlyerCellViewModelImpl(context.flyer);
        // Set before the transaction, so the inner cell already carries the action when it is
        // stored.
        flyerCell.setTapAction(tapAction);
        startTransaction()
                .flyerContentViewModel(flyerCell)
                .descriptionLabel(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.PERSONALIZED_FLYER_HEADER)).build())
                .moreFlyersButton(ButtonViewModelBase.builder().title(stringSource.get(LocalizedString.ALL_FLYERS_TITLE)).isHidden(!context.moreButtonVisible)
                        .tap(new ActionImpl<PersonalizedFlyerHeaderCellImpl>(this) {
                            @Override
                            protected void perform(PersonalizedFlyerHeaderCellImpl cell) {
                                // Read at tap time rather than captured, so a delegate set after
                                // construction is the one used; with none set, the tap does
                                // nothing.
                                PersonalizedFlyerHeaderCellNavigationDelegate delegate = cell.getNavigationDelegate();
                                if (delegate != null) {
                                    delegate.navigateToAllFlyers();
                                }
                            }
                        }).build())
                .navigationDelegate(navigationDelegate)
                .tapAction(tapAction)
                .identifier(context.flyer.getFlyerId())
                .apply();
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        // The description text, tap action and delegate are not compared. The same flyer with the
        // button switched from hidden to shown is different, while a new delegate alone is not.
        return other instanceof PersonalizedFlyerHeaderCellImpl
                && ((PersonalizedFlyerHeaderCellImpl) other).getFlyerContentViewModel().hasEqualContent(getFlyerContentViewModel())
                && ((PersonalizedFlyerHeaderCellImpl) other).getMoreFlyersButton().isHidden().equals(getMoreFlyersButton().isHidden());
    }
}
