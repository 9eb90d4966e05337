/*
 * Declares the tutorial view model's single observable property by name, accessor names and value
 * type. The implementation stores and reads the page container through it.
 */
package com.pelranex.viewmodel.mealplanner.tutorials;

import com.mirego.scratch.viewmodel.PropertyField;
import com.pelranex.viewmodel.components.pager.PageContainerViewModel;

/**
 * The observable properties of a {@link MealPlannerRecipeTutorialViewModel}.
 */
public class MealPlannerRecipeTutorialViewModelMeta {
    public static final PropertyField<PageContainerViewModel> tutorialContainer = new PropertyField<>("tutorialContainer", "getTutorialContainer", "setTutorialContainer", PageContainerViewModel.class);

    /**
     * Private: the class only holds constants.
     */
    private MealPlannerRecipeTutorialViewModelMeta() {
    }
}
