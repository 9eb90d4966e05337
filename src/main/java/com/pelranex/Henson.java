/*
 * Gives one static way to make screen launch intents. with(context) wraps the Context in a
 * WithContextSetState, and each of its goto methods returns a new intent builder for one screen,
 * made with that same Context. Nothing is cached or shared between builders: the wrapper holds
 * only the context, and every goto call creates a new builder object, so calling the same goto
 * twice gives two independent builders.
 */
package com.pelranex;

import android.content.Context;

import com.pelranex.account.AirMilesActivity$$IntentBuilder;
import com.pelranex.account.LoginActivity$$IntentBuilder;
import com.pelranex.account.ProfileActivity$$IntentBuilder;
import com.pelranex.account.StoreSelectorActivity$$IntentBuilder;
import com.pelranex.flyer.FlippFlyerActivity$$IntentBuilder;
import com.pelranex.main.MainSectionsActivity$$IntentBuilder;
import com.pelranex.mealplanner.MealPlannerCarouselActivity$$IntentBuilder;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingActivity$$IntentBuilder;
import com.pelranex.order.OrderDetailsActivity$$IntentBuilder;
import com.pelranex.productdetails.ProductDetailsActivity$$IntentBuilder;
import com.pelranex.recipe.RecipeDetailActivity$$IntentBuilder;
import com.pelranex.recipe.RecipeListActivity$$IntentBuilder;
import com.pelranex.scan.ScanActivity$$IntentBuilder;
import com.pelranex.settings.AddressBookActivity$$IntentBuilder;
import com.pelranex.settings.EditAddressActivity$$IntentBuilder;
import com.pelranex.settings.PreferencesActivity$$IntentBuilder;
import com.pelranex.settings.SettingsSectionActivity$$IntentBuilder;
import com.pelranex.settings.UserProfileActivity$$IntentBuilder;
import com.pelranex.settings.UserSubscriptionActivity$$IntentBuilder;
import com.pelranex.shoppinglist.ShoppingListDetailActivity$$IntentBuilder;
import com.pelranex.shoppinglist.WebBrowserActivity$$IntentBuilder;
import com.pelranex.stores.StoreLocatorActivity$$IntentBuilder;

/**
 * Entry point of the intent builders: Henson.with(context).gotoXxxActivity() starts the builder
 * of that screen's extras.
 */
public class Henson {
  /**
   * Private, so no instance of Henson can be made; callers must go through the static
   * with(context).
   */
  private Henson() {
  }

  /**
   * Holds the given context as it is, with no check on it. Each goto call on the returned object
   * hands this same context to the builder it creates.
   */
  public static WithContextSetState with(Context context) {
    return new WithContextSetState(context);
  }

  /**
   * The step between with() and a screen's builder. It can be kept and used for several goto
   * calls, and each call gives a separate builder.
   */
  public static class WithContextSetState {
    /**
     * The only state here; every goto method reads it and none changes it.
     */
    private final Context context;

    /**
     * Private, so the only way to get a wrapper is Henson.with.
     */
    private WithContextSetState(Context context) {
      this.context = context;
    }

    public AddressBookActivity$$IntentBuilder gotoAddressBookActivity() {
      return new AddressBookActivity$$IntentBuilder(context);
    }

    /**
     * The returned builder exposes only shouldAskForStore, and its build method sits on the AllSet
     * that call returns. An intent for this screen therefore cannot be built without the flag that
     * the screen's injector requires.
     */
    public AirMilesActivity$$IntentBuilder gotoAirMilesActivity() {
      return new AirMilesActivity$$IntentBuilder(context);
    }

    public EditAddressActivity$$IntentBuilder gotoEditAddressActivity() {
      return new EditAddressActivity$$IntentBuilder(context);
    }

    public FlippFlyerActivity$$IntentBuilder gotoFlippFlyerActivity() {
      return new FlippFlyerActivity$$IntentBuilder(context);
    }

    /**
     * This builder has no setters, so its intents carry an empty extras bundle. The login injector
     * then finds neither optional extra and leaves both fields as they were.
     */
    public LoginActivity$$IntentBuilder gotoLoginActivity() {
      return new LoginActivity$$IntentBuilder(context);
    }

    public MainSectionsActivity$$IntentBuilder gotoMainSectionsActivity() {
      return new MainSectionsActivity$$IntentBuilder(context);
    }

    public MealPlannerCarouselActivity$$IntentBuilder gotoMealPlannerCarouselActivity() {
      return new MealPlannerCarouselActivity$$IntentBuilder(context);
    }

    public MealPlannerOnboardingActivity$$IntentBuilder gotoMealPlannerOnboardingActivity() {
      return new MealPlannerOnboardingActivity$$IntentBuilder(context);
    }

    public OrderDetailsActivity$$IntentBuilder gotoOrderDetailsActivity() {
      return new OrderDetailsActivity$$IntentBuilder(context);
    }

    public PreferencesActivity$$IntentBuilder gotoPreferencesActivity() {
      return new PreferencesActivity$$IntentBuilder(context);
    }

    public ProductDetailsActivity$$IntentBuilder gotoProductDetailsActivity() {
      return new ProductDetailsActivity$$IntentBuilder(context);
    }

    public ProfileActivity$$IntentBuilder gotoProfileActivity() {
      return new ProfileActivity$$IntentBuilder(context);
    }

    public RecipeDetailActivity$$IntentBuilder gotoRecipeDetailActivity() {
      return new RecipeDetailActivity$$IntentBuilder(context);
    }

    public RecipeListActivity$$IntentBuilder gotoRecipeListActivity() {
      return new RecipeListActivity$$IntentBuilder(context);
    }

    public ScanActivity$$IntentBuilder gotoScanActivity() {
      return new ScanActivity$$IntentBuilder(context);
    }

    public SettingsSectionActivity$$IntentBuilder gotoSettingsSectionActivity() {
      return new SettingsSectionActivity$$IntentBuilder(context);
    }

    public ShoppingListDetailActivity$$IntentBuilder gotoShoppingListDetailActivity() {
      return new ShoppingListDetailActivity$$IntentBuilder(context);
    }

    public StoreLocatorActivity$$IntentBuilder gotoStoreLocatorActivity() {
      return new StoreLocatorActivity$$IntentBuilder(context);
    }

    public StoreSelectorActivity$$IntentBuilder gotoStoreSelectorActivity() {
      return new StoreSelectorActivity$$IntentBuilder(context);
    }

    public UserProfileActivity$$IntentBuilder gotoUserProfileActivity() {
      return new UserProfileActivity$$IntentBuilder(context);
    }

    public UserSubscriptionActivity$$IntentBuilder gotoUserSubscriptionActivity() {
      return new UserSubscriptionActivity$$IntentBuilder(context);
    }

    public WebBrowserActivity$$IntentBuilder gotoWebBrowserActivity() {
      return new WebBrowserActivity$$IntentBuilder(context);
    }
  }
}
