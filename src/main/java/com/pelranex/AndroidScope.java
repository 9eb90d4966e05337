/*
 * Holds the single app-wide dependency scope for the Android layer and fills it with one injector
 * per injectable class. Callers reach it through get(), which builds it lazily with double-checked
 * locking over a volatile field, while a one-way flag rejects a second creation attempt.
 * initialize() first registers CoreScope as a delegate scope, then maps each class to its matching
 * _ItchInjector. The mapped classes are activities, fragments, delegates, a view, a view model and
 * a service. get() does not call initialize() itself, and the constructor does no setup.
 */
package com.pelranex;

import com.mirego.itch.core.ItchScope;
import com.pelranex.account.AirMilesActivityDelegate;
import com.pelranex.account.AirMilesActivityDelegate_ItchInjector;
import com.pelranex.account.CreateAccountActivityDelegate;
import com.pelranex.account.CreateAccountActivityDelegate_ItchInjector;
import com.pelranex.account.LoginActivityDelegate;
import com.pelranex.account.LoginActivityDelegate_ItchInjector;
import com.pelranex.account.ProfileActivity;
import com.pelranex.account.ProfileActivity_ItchInjector;
import com.pelranex.account.SocialNetworkEmailActivityDelegate;
import com.pelranex.account.SocialNetworkEmailActivityDelegate_ItchInjector;
import com.pelranex.account.SocialNetworkNamesActivityDelegate;
import com.pelranex.account.SocialNetworkNamesActivityDelegate_ItchInjector;
import com.pelranex.account.StoreSelectorActivity;
import com.pelranex.account.StoreSelectorActivityDelegate;
import com.pelranex.account.StoreSelectorActivityDelegate_ItchInjector;
import com.pelranex.account.StoreSelectorActivity_ItchInjector;
import com.pelranex.catalog.CatalogFragment;
import com.pelranex.catalog.CatalogFragment_ItchInjector;
import com.pelranex.catalog.CatalogSubcategoryFragment;
import com.pelranex.catalog.CatalogSubcategoryFragment_ItchInjector;
import com.pelranex.fcm.RegistrationService;
import com.pelranex.fcm.RegistrationService_ItchInjector;
import com.pelranex.flyer.AllFlyersFragment;
import com.pelranex.flyer.AllFlyersFragment_ItchInjector;
import com.pelranex.flyer.FlippFlyerActivity;
import com.pelranex.flyer.FlippFlyerActivity_ItchInjector;
import com.pelranex.flyer.FlippFlyerDelegate;
import com.pelranex.flyer.FlippFlyerDelegate_ItchInjector;
import com.pelranex.flyer.FlyerFragment;
import com.pelranex.flyer.FlyerFragment_ItchInjector;
import com.pelranex.home.HomeFragment;
import com.pelranex.home.HomeFragment_ItchInjector;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.main.MainSectionsActivityDelegate;
import com.pelranex.main.MainSectionsActivityDelegate_ItchInjector;
import com.pelranex.main.MainSectionsActivity_ItchInjector;
import com.pelranex.mealplanner.MealPlannerCarouselActivity;
import com.pelranex.mealplanner.MealPlannerCarouselActivity_ItchInjector;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingActivity;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingActivity_ItchInjector;
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment;
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment_ItchInjector;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.multiscreen.BaseMultiScreenActivity_ItchInjector;
import com.pelranex.order.OrderDetailsActivity;
import com.pelranex.order.OrderDetailsActivity_ItchInjector;
import com.pelranex.productdetails.ProductDetailsActivity;
import com.pelranex.productdetails.ProductDetailsActivity_ItchInjector;
import com.pelranex.productdetails.ProductDetailsFragment;
import com.pelranex.productdetails.ProductDetailsFragment_ItchInjector;
import com.pelranex.pwa.CustomWebViewActivity;
import com.pelranex.pwa.CustomWebViewActivity_ItchInjector;
import com.pelranex.recipe.BaseRecipeDetailActivity;
import com.pelranex.recipe.BaseRecipeDetailActivity_ItchInjector;
import com.pelranex.recipe.RecipeDetailActivity;
import com.pelranex.recipe.RecipeDetailActivity_ItchInjector;
import com.pelranex.recipe.RecipeListActivity;
import com.pelranex.recipe.RecipeIngredientView;
import com.pelranex.recipe.RecipeIngredientView_ItchInjector;
import com.pelranex.recipe.RecipeListActivity_ItchInjector;
import com.pelranex.scan.ScanActivity;
import com.pelranex.scan.ScanActivity_ItchInjector;
import com.pelranex.search.FilterDialogFragment;
import com.pelranex.search.FilterDialogFragment_ItchInjector;
import com.pelranex.search.SearchWithFiltersFragment;
import com.pelranex.search.SearchWithFiltersFragment_ItchInjector;
import com.pelranex.searchproducts.SearchProductFragment;
import com.pelranex.searchproducts.SearchProductFragment_ItchInjector;
import com.pelranex.settings.AddressBookActivity;
import com.pelranex.settings.AddressBookActivity_ItchInjector;
import com.pelranex.settings.EditAddressActivity;
import com.pelranex.settings.EditAddressActivity_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailFragment;
import com.pelranex.shoppinglist.ShoppingListDetailFragment_ItchInjector;
import com.pelranex.shoppinglist.WebBrowserActivity;
import com.pelranex.shoppinglist.WebBrowserActivity_ItchInjector;
import com.pelranex.shoppinglist.list.ShoppingListsFragment;
import com.pelranex.shoppinglist.list.ShoppingListsFragment_ItchInjector;
import com.pelranex.splash.SplashScreenActivity;
import com.pelranex.splash.SplashScreenActivity_ItchInjector;
import com.pelranex.stores.BaseStoreLocatorActivity;
import com.pelranex.stores.BaseStoreLocatorActivity_ItchInjector;
import com.pelranex.stores.StoreLocatorActivity;
import com.pelranex.stores.StoreLocatorActivityDelegate;
import com.pelranex.stores.StoreLocatorActivityDelegate_ItchInjector;
import com.pelranex.stores.StoreLocatorActivity_ItchInjector;
import com.pelranex.tutorial.TutorialActivity;
import com.pelranex.tutorial.TutorialActivity_ItchInjector;
import com.pelranex.util.DialogFragmentViewModel;
import com.pelranex.util.DialogFragmentViewModel_ItchInjector;
import com.pelranex.webview.CustomWebViewFragment;
import com.pelranex.webview.CustomWebViewFragment_ItchInjector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final with a private constructor, so the instance handed out by get() is the only AndroidScope
 * this class creates.
 */
public final class AndroidScope extends ItchScope {
    /**
     * Volatile so that a thread reading a non-null reference on the unlocked fast path in get()
     * also sees the object fully constructed. Without it, double-checked locking could publish a
     * partly built scope. Stays null until the first successful get().
     */
    private static volatile AndroidScope instance;

    /**
     * Does no setup of its own. Registrations happen in initialize(), which nothing in get()
     * calls.
     */
    private AndroidScope() {
    }

    public static AndroidScope get() {
        // Reads the volatile field once into a local, so the common path after the scope exists
        // costs one volatile read and takes no lock.
        AndroidScope androidScope = instance;

        if (androidScope == null) {
            // Locking on the class object serializes first-time creation across threads. A thread
            // that loses the race blocks here until the winner has assigned instance.
            synchronized (AndroidScope.class) {
                // Re-read under the lock because another thread may have created the scope between
                // the unlocked check and acquiring the monitor. Skipping this would build a second
                // instance.
                androidScope = instance;
                if (androidScope == null) {
                    // The flag flips from false to true once and is never reset, so getting here a
                    // second time means instance is still null after an earlier attempt passed
                    // this point. One example is a nested get() on the same thread while the scope
                    // is being built, since the monitor is reentrant; the message's inject(this)
                    // example describes that case. That call throws instead of creating a second
                    // scope. If the constructor throws, the flag stays true and every later get()
                    // ends here too.
                    if (!reentryBarrier.compareAndSet(false, true)) {
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }

                    // Chained assignment stores the new object both in the volatile field and in
                    // the local that is returned, so the creating thread needs no further read of
                    // the field.
                    instance = androidScope = new AndroidScope();
                }
            }
        }

        // Non-null whenever reached: either the fast-path value, the value found under the lock,
        // or the newly built instance.
        return androidScope;
    }

    /**
     * Static and set at class initialization, before any get() can run, even though it is declared
     * below get(). It records that a creation was attempted, not that one succeeded.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    /**
     * Fills the scope: the delegate scope first, then one registerInjector call per injectable
     * type. It must run on the instance returned by get(), because every injector built here holds
     * this particular object.
     */
    @Override
    public void initialize() {
        // Whatever CoreScope.get() returns is registered as the delegate scope before any injector
        // is added, so the delegate is already in place when the first injector is built.
        registerDelegateScope(CoreScope.get());

        // Every injector receives `this`, not CoreScope, so lookups made through it start from
        // this scope.
        // Base classes such as BaseActivity and BaseFragment get injector entries of their own,
        // separate from the entries for their subclasses.
        // BaseFragment, BaseActivity, PelranexApplication and BaseViewModelFragment have no import
        // above. They resolve from this class's own package.
        registerInjector(BaseFragment.class, new BaseFragment_ItchInjector(this));
        // Keys are class literals, and each value is the _ItchInjector named after that same
        // class. Adding an injectable type means adding one such pair. A class with no line here
        // gets no injector registered by this scope.
        registerInjector(ScanActivity.class, new ScanActivity_ItchInjector(this));
        registerInjector(AllFlyersFragment.class, new AllFlyersFragment_ItchInjector(this));
        registerInjector(HomeFragment.class, new HomeFragment_ItchInjector(this));
        registerInjector(BaseActivity.class, new BaseActivity_ItchInjector(this));
        registerInjector(BaseStoreLocatorActivity.class, new BaseStoreLocatorActivity_ItchInjector(this));
        registerInjector(ShoppingListDetailFragment.class, new ShoppingListDetailFragment_ItchInjector(this));
        registerInjector(PelranexApplication.class, new PelranexApplication_ItchInjector(this));
        registerInjector(FlippFlyerActivity.class, new FlippFlyerActivity_ItchInjector(this));
        // Not only screens take part. This view model, RecipeIngredientView further down and the
        // service at the end are registered the same way.
        registerInjector(DialogFragmentViewModel.class, new DialogFragmentViewModel_ItchInjector(this));
        registerInjector(ProductDetailsFragment.class, new ProductDetailsFragment_ItchInjector(this));
        registerInjector(BaseMultiScreenActivity.class, new BaseMultiScreenActivity_ItchInjector(this));
        registerInjector(FlyerFragment.class, new FlyerFragment_ItchInjector(this));
        registerInjector(TutorialActivity.class, new TutorialActivity_ItchInjector(this));
        registerInjector(MealPlannerRecipeListFragment.class, new MealPlannerRecipeListFragment_ItchInjector(this));
        registerInjector(BaseViewModelFragment.class, new BaseViewModelFragment_ItchInjector(this));
        registerInjector(WebBrowserActivity.class, new WebBrowserActivity_ItchInjector(this));
        registerInjector(MealPlannerCarouselActivity.class, new MealPlannerCarouselActivity_ItchInjector(this));
        registerInjector(RecipeListActivity.class, new RecipeListActivity_ItchInjector(this));
        registerInjector(MealPlannerOnboardingActivity.class, new MealPlannerOnboardingActivity_ItchInjector(this));
        registerInjector(AddressBookActivity.class, new AddressBookActivity_ItchInjector(this));
        registerInjector(EditAddressActivity.class, new EditAddressActivity_ItchInjector(this));
        registerInjector(OrderDetailsActivity.class, new OrderDetailsActivity_ItchInjector(this));
        registerInjector(RecipeDetailActivity.class, new RecipeDetailActivity_ItchInjector(this));
        registerInjector(StoreSelectorActivity.class, new StoreSelectorActivity_ItchInjector(this));
        registerInjector(StoreLocatorActivity.class, new StoreLocatorActivity_ItchInjector(this));
        registerInjector(ProductDetailsActivity.class, new ProductDetailsActivity_ItchInjector(this));
        registerInjector(SplashScreenActivity.class, new SplashScreenActivity_ItchInjector(this));
        // The activity and its delegate are registered under separate keys. The same split shows
        // up for StoreSelector and StoreLocator, where the activity, its base or its delegate each
        // get a line of their own.
        registerInjector(MainSectionsActivity.class, new MainSectionsActivity_ItchInjector(this));
        registerInjector(MainSectionsActivityDelegate.class, new MainSectionsActivityDelegate_ItchInjector(this));
        registerInjector(ShoppingListsFragment.class, new ShoppingListsFragment_ItchInjector(this));
        registerInjector(CatalogFragment.class, new CatalogFragment_ItchInjector(this));
        registerInjector(CatalogSubcategoryFragment.class, new CatalogSubcategoryFragment_ItchInjector(this));
        registerInjector(SearchWithFiltersFragment.class, new SearchWithFiltersFragment_ItchInjector(this));
        registerInjector(FilterDialogFragment.class, new FilterDialogFragment_ItchInjector(this));
        registerInjector(SearchProductFragment.class, new SearchProductFragment_ItchInjector(this));
        // For these account flows (login, the social network email and names steps, account
        // creation and AirMiles), only the delegate type is a key. No activity class for them is
        // registered in this scope.
        registerInjector(LoginActivityDelegate.class, new LoginActivityDelegate_ItchInjector(this));
        registerInjector(StoreSelectorActivityDelegate.class, new StoreSelectorActivityDelegate_ItchInjector(this));
        registerInjector(StoreLocatorActivityDelegate.class, new StoreLocatorActivityDelegate_ItchInjector(this));
        registerInjector(SocialNetworkEmailActivityDelegate.class, new SocialNetworkEmailActivityDelegate_ItchInjector(this));
        registerInjector(SocialNetworkNamesActivityDelegate.class, new SocialNetworkNamesActivityDelegate_ItchInjector(this));
        registerInjector(FlippFlyerDelegate.class, new FlippFlyerDelegate_ItchInjector(this));
        registerInjector(CreateAccountActivityDelegate.class, new CreateAccountActivityDelegate_ItchInjector(this));
        registerInjector(AirMilesActivityDelegate.class, new AirMilesActivityDelegate_ItchInjector(this));
        registerInjector(ProfileActivity.class, new ProfileActivity_ItchInjector(this));
        registerInjector(BaseRecipeDetailActivity.class, new BaseRecipeDetailActivity_ItchInjector(this));
        registerInjector(RecipeIngredientView.class, new RecipeIngredientView_ItchInjector(this));
        registerInjector(CustomWebViewActivity.class, new CustomWebViewActivity_ItchInjector(this));
        registerInjector(CustomWebViewFragment.class, new CustomWebViewFragment_ItchInjector(this));
        // The last registration is a service rather than a UI class, and it receives the same
        // scope object as the activities and fragments above.
        registerInjector(RegistrationService.class, new RegistrationService_ItchInjector(this));
    }
}
