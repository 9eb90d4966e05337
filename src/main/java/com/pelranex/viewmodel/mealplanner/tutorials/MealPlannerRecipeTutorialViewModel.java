package com.pelranex.viewmodel.mealplanner.tutorials;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.viewmodel.components.pager.PageContainerViewModel;

import javax.annotation.Nullable;

/**
 * The meal planner's recipe tutorial: its pages, and a button that closes it.
 */
public interface MealPlannerRecipeTutorialViewModel extends ViewModel {

    PageContainerViewModel getTutorialContainer();

    ButtonViewModel getCloseButton();

    /**
     * The page now shown: on the last one, the close button says that the tutorial is done.
     */
    void onPositionUpdated(int position);

    @Nullable
    MealPlannerRecipeTutorialNavigationDelegate getNavigationDelegate();

    void setNavigationDelegate(@Nullable MealPlannerRecipeTutorialNavigationDelegate navigationDelegate);
}
