/*
 * Builds a three-page tutorial of text labels and a close button once, in the constructor. The
 * pages sit in a PageContainerViewModelImpl stored as the tutorialContainer field of a
 * SimpleViewModel. All ViewModel methods (observe, attach, detach, cancel) are forwarded to that
 * SimpleViewModel. The view reports page changes through onPositionUpdated, which rewrites the
 * button's title. A tap calls dismiss on the navigation delegate, which must be set with
 * setNavigationDelegate first, or the tap does nothing.
 */
package com.pelranex.viewmodel.mealplanner.tutorials;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.viewmodel.components.pager.PageContainerViewModel;
import com.pelranex.viewmodel.components.pager.PageContainerViewModelImpl;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Three pages of text: the week's recipes, a recipe's details, the pantry items. The close button
 * says "close" until the last page is shown, then that the tutorial is done.
 */
@FieldsAndParametersAreNonnullByDefault
public class MealPlannerRecipeTutorialViewModelImpl implements MealPlannerRecipeTutorialViewModel {

    /**
     * Holds the observable fields; this class forwards to it instead of extending it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Kept so the button title can be fetched again on each page change.
     */
    private final LocalizedStringSource stringSource;
    /**
     * One button for the whole life of the view model; onPositionUpdated changes its title in
     * place.
     */
    private final ButtonViewModel closeButton;
    /**
     * Null until the screen sets it. CloseAction reads it at tap time, so a delegate set after
     * construction is still used.
     */
    @Nullable
    private MealPlannerRecipeTutorialNavigationDelegate navigationDelegate;

    public MealPlannerRecipeTutorialViewModelImpl(LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
        List<ViewModel> pages = Arrays.<ViewModel>asList(
                ViewModelHelper.Label.create(stringSource.get(LocalizedString.MEAL_PLANNER_RECIPE_TUTORIAL_PAGE_1)),
                ViewModelHelper.Label.create(stringSource.get(LocalizedString.MEAL_PLANNER_RECIPE_TUTORIAL_PAGE_2)),
                ViewModelHelper.Label.create(stringSource.get(LocalizedString.MEAL_PLANNER_RECIPE_TUTORIAL_PAGE_3)));
        // Stored as a field so observers of tutorialContainer see it; getTutorialContainer reads
        // it back from here.
        simpleViewModelDelegate.updateField(MealPlannerRecipeTutorialViewModelMeta.tutorialContainer, new PageContainerViewModelImpl(pages));
        // The first title is the close text, which is what onPositionUpdated also gives for any
        // page but the last.
        closeButton = ViewModelHelper.Button.create(stringSource.get(LocalizedString.MEAL_PLANNER_RECIPE_TUTORIAL_CLOSE), new CloseAction(this));
    }

    @Override
    public PageContainerViewModel getTutorialContainer() {
        return simpleViewModelDelegate.getField(MealPlannerRecipeTutorialViewModelMeta.tutorialContainer);
    }

    @Override
    public ButtonViewModel getCloseButton() {
        return closeButton;
    }

    @Override
    public void onPositionUpdated(int position) {
        // With three pages the last index is 2. Position 2 gives the done title; 0, 1 and any
        // out-of-range value such as -1 or 3 give the close title.
        boolean isLastPage = position == getTutorialContainer().getPages().size() - 1;
        ViewModelHelper.Button.update(closeButton)
                .title(stringSource.get(isLastPage ? LocalizedString.MEAL_PLANNER_RECIPE_TUTORIAL_DONE : LocalizedString.MEAL_PLANNER_RECIPE_TUTORIAL_CLOSE))
                .apply();
    }

    @Nullable
    @Override
    public MealPlannerRecipeTutorialNavigationDelegate getNavigationDelegate() {
        return navigationDelegate;
    }

    @Override
    public void setNavigationDelegate(@Nullable MealPlannerRecipeTutorialNavigationDelegate navigationDelegate) {
        this.navigationDelegate = navigationDelegate;
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    @Override
    public void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public void detach() {
        simpleViewModelDelegate.detach();
    }

    private static class CloseAction extends ActionImpl<MealPlannerRecipeTutorialViewModelImpl> {
        /**
         * perform later receives the host given here.
         */
        CloseAction(MealPlannerRecipeTutorialViewModelImpl host) {
            super(host);
        }

        @Override
        protected void perform(MealPlannerRecipeTutorialViewModelImpl host) {
            // Read at tap time; with no delegate set, the tap is ignored.
            MealPlannerRecipeTutorialNavigationDelegate delegate = host.navigationDelegate;
            if (delegate != null) {
                delegate.dismiss();
            }
        }
    }
}
