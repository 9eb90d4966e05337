/*
 * Property ids that the data-binding layouts bind; _all, which is 0, is the library's id for a
 * change to every property at once.
 */
package com.pelranex;

public class BR {
  public static final int _all = 0;

  public static final int currentRecipe = 1;

  public static final int isLoading = 2;

  public static final int mealPlannerActionButtonType = 3;

  public static final int quickInfoTheme = 4;

  public static final int shouldBeHidden = 5;

  public static final int theme = 6;

  public static final int transferButtons = 7;

  public static final int viewModel = 8;
}
