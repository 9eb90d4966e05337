package com.pelranex;

import com.mirego.itch.core.ItchScope;
import com.pelranex.account.StoreSelectorActivity;
import com.pelranex.account.StoreSelectorActivity_ItchInjector;
import com.pelranex.accountdeletion.AccountDeletionActivity;
import com.pelranex.accountdeletion.AccountDeletionActivity_ItchInjector;
import com.pelranex.accountdeletion.AccountDeletionFragment;
import com.pelranex.accountdeletion.AccountDeletionFragment_ItchInjector;
import com.pelranex.checkout.AddPhoneNumberDialogFragment;
import com.pelranex.checkout.AddPhoneNumberDialogFragment_ItchInjector;
import com.pelranex.checkout.AddressView;
import com.pelranex.checkout.AddressView_ItchInjector;
import com.pelranex.checkout.BillingAddressView;
import com.pelranex.checkout.BillingAddressView_ItchInjector;
import com.pelranex.checkout.CartSummaryView;
import com.pelranex.checkout.CartSummaryView_ItchInjector;
import com.pelranex.checkout.CheckoutActivity;
import com.pelranex.checkout.CheckoutActivity_ItchInjector;
import com.pelranex.checkout.CheckoutLoyaltyFragment;
import com.pelranex.checkout.CheckoutLoyaltyFragment_ItchInjector;
import com.pelranex.checkout.ConfirmationActivity;
import com.pelranex.checkout.ConfirmationActivity_ItchInjector;
import com.pelranex.checkout.NearestStoresForDeliveryActivity;
import com.pelranex.checkout.NearestStoresForDeliveryActivity_ItchInjector;
import com.pelranex.checkout.OnlinePaymentActivity;
import com.pelranex.checkout.OnlinePaymentActivity_ItchInjector;
import com.pelranex.checkout.PaymentActivity;
import com.pelranex.checkout.PaymentActivity_ItchInjector;
import com.pelranex.checkout.PaymentNewCardView;
import com.pelranex.checkout.PaymentNewCardView_ItchInjector;
import com.pelranex.checkout.PaymentOptionView;
import com.pelranex.checkout.PaymentOptionView_ItchInjector;
import com.pelranex.checkout.PaymentWalletView;
import com.pelranex.checkout.PaymentWalletView_ItchInjector;
import com.pelranex.checkout.PickAddressActivity;
import com.pelranex.checkout.PickAddressActivity_ItchInjector;
import com.pelranex.checkout.PromoView;
import com.pelranex.checkout.PromoView_ItchInjector;
import com.pelranex.checkout.ReviewActivity;
import com.pelranex.checkout.ReviewActivity_ItchInjector;
import com.pelranex.checkout.ShippingAddressView;
import com.pelranex.checkout.ShippingAddressView_ItchInjector;
import com.pelranex.checkout.timeslot.TimeslotView;
import com.pelranex.checkout.timeslot.TimeslotView_ItchInjector;
import com.pelranex.contactus.ContactUsActivity;
import com.pelranex.contactus.ContactUsActivity_ItchInjector;
import com.pelranex.contactus.ContactUsFragment;
import com.pelranex.contactus.ContactUsFragment_ItchInjector;
import com.pelranex.flyer.FlyerFragment;
import com.pelranex.flyer.FlyerFragment_ItchInjector;
import com.pelranex.flyer.all.AllFlyersFragment;
import com.pelranex.flyer.all.AllFlyersFragment_ItchInjector;
import com.pelranex.flyer.detail.FlippFlyerActivity;
import com.pelranex.flyer.detail.FlippFlyerActivity_ItchInjector;
import com.pelranex.home.HomeFragment;
import com.pelranex.home.HomeFragment_ItchInjector;
import com.pelranex.loyalty.LoyaltyCardDetailsActivity;
import com.pelranex.loyalty.LoyaltyCardDetailsActivity_ItchInjector;
import com.pelranex.loyalty.LoyaltyCardEditFragment;
import com.pelranex.loyalty.LoyaltyCardEditFragment_ItchInjector;
import com.pelranex.loyalty.LoyaltyCardLinkingFragment;
import com.pelranex.loyalty.LoyaltyCardLinkingFragment_ItchInjector;
import com.pelranex.loyalty.LoyaltyCodeVerificationActivity;
import com.pelranex.loyalty.LoyaltyCodeVerificationActivity_ItchInjector;
import com.pelranex.loyalty.LoyaltyCodeVerificationFragment;
import com.pelranex.loyalty.LoyaltyCodeVerificationFragment_ItchInjector;
import com.pelranex.loyalty.LoyaltyHorizontalCardDetailsActivity;
import com.pelranex.loyalty.LoyaltyHorizontalCardDetailsActivity_ItchInjector;
import com.pelranex.loyalty.LoyaltyLinkCardActivity;
import com.pelranex.loyalty.LoyaltyLinkCardActivity_ItchInjector;
import com.pelranex.main.BaseDeepLinkActivity;
import com.pelranex.main.BaseDeepLinkActivity_ItchInjector;
import com.pelranex.main.MainActivity;
import com.pelranex.main.MainActivity_ItchInjector;
import com.pelranex.mealplanner.MealPlannerCarouselActivity;
import com.pelranex.mealplanner.MealPlannerCarouselActivity_ItchInjector;
import com.pelranex.mealplanner.filters.MealPlannerCarouselPreferencesDialogFragment;
import com.pelranex.mealplanner.filters.MealPlannerCarouselPreferencesDialogFragment_ItchInjector;
import com.pelranex.mealplanner.home.MealPlannerHomeFragment;
import com.pelranex.mealplanner.home.MealPlannerHomeFragment_ItchInjector;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingActivity;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingActivity_ItchInjector;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingSlidesFragment;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingSlidesFragment_ItchInjector;
import com.pelranex.mealplanner.onboarding.TadaPresentationFragment;
import com.pelranex.mealplanner.onboarding.TadaPresentationFragment_ItchInjector;
import com.pelranex.mealplanner.pantry.MealPlannerPantryItemsActivity;
import com.pelranex.mealplanner.pantry.MealPlannerPantryItemsActivity_ItchInjector;
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment;
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment_ItchInjector;
import com.pelranex.mealplanner.recipelist.MealPlannerSectionPickerDialogFragment;
import com.pelranex.mealplanner.recipelist.MealPlannerSectionPickerDialogFragment_ItchInjector;
import com.pelranex.mealplanner.recipelist.RecipeTutorialDialogFragment;
import com.pelranex.mealplanner.recipelist.RecipeTutorialDialogFragment_ItchInjector;
import com.pelranex.more.AboutActivity;
import com.pelranex.more.AboutActivity_ItchInjector;
import com.pelranex.more.AdminPanelActivity;
import com.pelranex.more.AdminPanelActivity_ItchInjector;
import com.pelranex.more.AdminPanelFragment;
import com.pelranex.more.AdminPanelFragment_ItchInjector;
import com.pelranex.more.MoreActivity;
import com.pelranex.more.MoreActivity_ItchInjector;
import com.pelranex.more.MoreFragment;
import com.pelranex.more.MoreFragment_ItchInjector;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.multiscreen.BaseMultiScreenActivity_ItchInjector;
import com.pelranex.notifications.PushNotificationPreferencesActivityV2;
import com.pelranex.notifications.PushNotificationPreferencesActivityV2_ItchInjector;
import com.pelranex.offers.MassOfferDetailsActivity;
import com.pelranex.offers.MassOfferDetailsActivity_ItchInjector;
import com.pelranex.offers.OfferDetailsActivity;
import com.pelranex.offers.OfferDetailsActivity_ItchInjector;
import com.pelranex.offers.OffersTabFragment;
import com.pelranex.offers.OffersTabFragment_ItchInjector;
import com.pelranex.offers.exploremore.OffersExploreMoreActivity;
import com.pelranex.offers.exploremore.OffersExploreMoreActivity_ItchInjector;
import com.pelranex.offers.past.PastOffersFragment;
import com.pelranex.offers.past.PastOffersFragment_ItchInjector;
import com.pelranex.order.OrderDetailsActivity;
import com.pelranex.order.OrderDetailsActivity_ItchInjector;
import com.pelranex.order.OrderDetailsAdapter;
import com.pelranex.order.OrderDetailsAdapter_ItchInjector;
import com.pelranex.order.OrderDetailsViewController;
import com.pelranex.order.OrderDetailsViewController_ItchInjector;
import com.pelranex.order.OrderHistoryActivity;
import com.pelranex.order.OrderHistoryActivity_ItchInjector;
import com.pelranex.order.OrderHistoryViewController;
import com.pelranex.order.OrderHistoryViewController_ItchInjector;
import com.pelranex.popup.UserCommentsDialog;
import com.pelranex.popup.UserCommentsDialog_ItchInjector;
import com.pelranex.preferencecenter.PreferenceCenterActivity;
import com.pelranex.preferencecenter.PreferenceCenterActivity_ItchInjector;
import com.pelranex.preferencecenter.PreferenceCenterFragment;
import com.pelranex.preferencecenter.PreferenceCenterFragment_ItchInjector;
import com.pelranex.privacypolicy.PrivacyPolicyActivity;
import com.pelranex.privacypolicy.PrivacyPolicyActivity_ItchInjector;
import com.pelranex.privacypolicy.PrivacyPolicyFragment;
import com.pelranex.privacypolicy.PrivacyPolicyFragment_ItchInjector;
import com.pelranex.product.ProductListFragment;
import com.pelranex.product.ProductListFragment_ItchInjector;
import com.pelranex.productcategories.ProductCategoriesFragment;
import com.pelranex.productcategories.ProductCategoriesFragment_ItchInjector;
import com.pelranex.productcategories.ProductSubCategoriesFragment;
import com.pelranex.productcategories.ProductSubCategoriesFragment_ItchInjector;
import com.pelranex.productdetails.ProductDetailsActivity;
import com.pelranex.productdetails.ProductDetailsActivity_ItchInjector;
import com.pelranex.productdetails.ProductDetailsFragment;
import com.pelranex.productdetails.ProductDetailsFragment_ItchInjector;
import com.pelranex.productdetails.ProductImageActivity;
import com.pelranex.productdetails.ProductImageActivity_ItchInjector;
import com.pelranex.profileupdate.ProfileUpdateActivity;
import com.pelranex.profileupdate.ProfileUpdateActivity_ItchInjector;
import com.pelranex.profileupdate.ProfileUpdateFragment;
import com.pelranex.profileupdate.ProfileUpdateFragment_ItchInjector;
import com.pelranex.recipe.RecipeDetailActivity;
import com.pelranex.recipe.RecipeDetailActivity_ItchInjector;
import com.pelranex.recipe.RecipeDetailFragment;
import com.pelranex.recipe.RecipeDetailFragment_ItchInjector;
import com.pelranex.recipe.RecipeListActivity;
import com.pelranex.recipe.RecipeListActivity_ItchInjector;
import com.pelranex.recipe.RecipeListFragment;
import com.pelranex.recipe.RecipeListFragment_ItchInjector;
import com.pelranex.recipe.RecipePreparationView;
import com.pelranex.recipe.RecipePreparationView_ItchInjector;
import com.pelranex.recipe.ShareContentReceiver;
import com.pelranex.recipe.ShareContentReceiver_ItchInjector;
import com.pelranex.scan.ScanActivity;
import com.pelranex.scan.ScanActivity_ItchInjector;
import com.pelranex.settings.AddressBookActivity;
import com.pelranex.settings.AddressBookActivity_ItchInjector;
import com.pelranex.settings.AddressBookFragment;
import com.pelranex.settings.AddressBookFragment_ItchInjector;
import com.pelranex.settings.AddressCFC2VoilaBanner;
import com.pelranex.settings.AddressCFC2VoilaBanner_ItchInjector;
import com.pelranex.settings.EditAddressActivity;
import com.pelranex.settings.EditAddressActivity_ItchInjector;
import com.pelranex.settings.EditAddressFragment;
import com.pelranex.settings.EditAddressFragment_ItchInjector;
import com.pelranex.settings.SettingsActivity;
import com.pelranex.settings.SettingsActivity_ItchInjector;
import com.pelranex.settings.SettingsFragment;
import com.pelranex.settings.SettingsFragment_ItchInjector;
import com.pelranex.shared.adapter.AbstractShoppingListItemAdapter;
import com.pelranex.shared.adapter.AbstractShoppingListItemAdapter_ItchInjector;
import com.pelranex.shoppinglist.BaseShoppingListDetailContentView;
import com.pelranex.shoppinglist.BaseShoppingListDetailContentViewController;
import com.pelranex.shoppinglist.BaseShoppingListDetailContentViewController_ItchInjector;
import com.pelranex.shoppinglist.BaseShoppingListDetailContentView_ItchInjector;
import com.pelranex.shoppinglist.ClearCartButton;
import com.pelranex.shoppinglist.ClearCartButton_ItchInjector;
import com.pelranex.shoppinglist.CuratedListDetailActivity;
import com.pelranex.shoppinglist.CuratedListDetailActivity_ItchInjector;
import com.pelranex.shoppinglist.PromoCodeView;
import com.pelranex.shoppinglist.PromoCodeView_ItchInjector;
import com.pelranex.shoppinglist.ShoppingCartActivity;
import com.pelranex.shoppinglist.ShoppingCartActivity_ItchInjector;
import com.pelranex.shoppinglist.ShoppingCartCFC2VoilaBanner;
import com.pelranex.shoppinglist.ShoppingCartCFC2VoilaBanner_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailAdapter;
import com.pelranex.shoppinglist.ShoppingListDetailAdapterTablet;
import com.pelranex.shoppinglist.ShoppingListDetailAdapterTablet_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailAdapter_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailCheckoutButtonView;
import com.pelranex.shoppinglist.ShoppingListDetailCheckoutButtonView_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailContentView;
import com.pelranex.shoppinglist.ShoppingListDetailContentViewController;
import com.pelranex.shoppinglist.ShoppingListDetailContentViewController_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailContentViewTablet;
import com.pelranex.shoppinglist.ShoppingListDetailContentViewTablet_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailContentView_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailFragment;
import com.pelranex.shoppinglist.ShoppingListDetailFragment_ItchInjector;
import com.pelranex.shoppinglist.ShoppingListDetailHeaderView;
import com.pelranex.shoppinglist.ShoppingListDetailHeaderView_ItchInjector;
import com.pelranex.shoppinglist.WebBrowserActivity;
import com.pelranex.shoppinglist.WebBrowserActivity_ItchInjector;
import com.pelranex.shoppinglist.list.ListOfShoppingListsFragment;
import com.pelranex.shoppinglist.list.ListOfShoppingListsFragment_ItchInjector;
import com.pelranex.shoppinglist.list.ShoppingListDetailsActivity;
import com.pelranex.shoppinglist.list.ShoppingListDetailsActivity_ItchInjector;
import com.pelranex.shoppinglistandtada.shoppinglists.ListTabFragment;
import com.pelranex.shoppinglistandtada.shoppinglists.ListTabFragment_ItchInjector;
import com.pelranex.splash.AppBootErrorActivity;
import com.pelranex.splash.AppBootErrorActivity_ItchInjector;
import com.pelranex.splash.MaintenanceActivity;
import com.pelranex.splash.MaintenanceActivity_ItchInjector;
import com.pelranex.stores.BaseStoreLocatorActivity;
import com.pelranex.stores.BaseStoreLocatorActivity_ItchInjector;
import com.pelranex.stores.StoreActivity;
import com.pelranex.stores.StoreActivity_ItchInjector;
import com.pelranex.stores.StoreDetailsView;
import com.pelranex.stores.StoreDetailsViewController;
import com.pelranex.stores.StoreDetailsViewController_ItchInjector;
import com.pelranex.stores.StoreDetailsView_ItchInjector;
import com.pelranex.stores.StoreLocatorActivity;
import com.pelranex.stores.StoreLocatorActivityDelegate;
import com.pelranex.stores.StoreLocatorActivityDelegateTablet;
import com.pelranex.stores.StoreLocatorActivityDelegateTablet_ItchInjector;
import com.pelranex.stores.StoreLocatorActivityDelegate_ItchInjector;
import com.pelranex.stores.StoreLocatorActivity_ItchInjector;
import com.pelranex.stores.v2.StoreLocatorActivityV2;
import com.pelranex.stores.v2.StoreLocatorActivityV2_ItchInjector;
import com.pelranex.tutorial.TutorialActivity;
import com.pelranex.tutorial.TutorialActivity_ItchInjector;
import com.pelranex.util.BaseViewModelActivity;
import com.pelranex.util.BaseViewModelActivity_ItchInjector;
import com.pelranex.util.DialogFragmentViewModel;
import com.pelranex.util.DialogFragmentViewModel_ItchInjector;
import com.pelranex.util.SpinnerInteractionListener;
import com.pelranex.util.SpinnerInteractionListener_ItchInjector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide scope holding one injector per injectable Android class (activities, fragments,
 * views, adapters, controllers and the application class). Each injector is built with this scope
 * so it can resolve its dependencies through it.
 */
public final class AndroidScope extends ItchScope {
    /**
     * Must stay volatile for the double-checked locking in get(). The unlocked read there could
     * otherwise see a non-null reference to a scope whose construction is not yet visible to that
     * thread.
     */
    private static volatile AndroidScope instance;

    /**
     * Private, so get() is the only way to obtain the scope. The constructor does nothing itself;
     * injector registration is in initialize(), not here.
     */
    private AndroidScope() {
    }

    /**
     * Returns the single shared scope, creating it lazily on first call. It is safe to call from
     * several threads at once. It must not be called, directly or indirectly, while the scope is
     * being constructed; see the reentry check below.
     */
    public static AndroidScope get() {
        // Copy the field once into a local. On the common path this is the only volatile read, and
        // the value tested for null is the same value returned.
        AndroidScope androidScope = instance;

        // Once the scope exists, calls take this path and never lock.
        if (androidScope == null) {
            // The class object is the lock, so at most one thread at a time runs the creation
            // step.
            synchronized (AndroidScope.class) {
                // Read again under the lock. Another thread may have created the scope while this
                // one was waiting on the monitor, and skipping this check would build a second
                // instance.
                androidScope = instance;
                if (androidScope == null) {
                    // The flag is flipped the first time this scope is created and is never
                    // cleared. A second creation attempt while `instance` is still null can
                    // therefore only mean the first one has not finished. The monitor is
                    // reentrant, so a call to get() from the same thread during construction
                    // passes the lock and gets here; the flag is what makes it fail instead of
                    // building a second scope. Because the flag stays true, a construction that
                    // threw also makes every later get() throw rather than retry.
                    if (!reentryBarrier.compareAndSet(false, true)) {
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }

                    // The volatile write happens only after the constructor returns, so threads on
                    // the unlocked path never see a half-built scope. The local is set too, so the
                    // method returns the object it just created without another volatile read.
                    instance = androidScope = new AndroidScope();
                }
            }
        }

        // Never null here: either the field was already set, or this call set it, or an exception
        // was thrown above.
        return androidScope;
    }

    /**
     * A static initializer, so the flag exists once the class is initialized, before any call to
     * get() can run. It is declared below get() but that does not change this.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    /**
     * Registers CoreScope as a delegate, then one injector per class. The order of the injector
     * lines has no meaning in this method; each line pairs a class with its own injector type. A
     * class missing from this list has no injector in this scope.
     */
    @Override
    public void initialize() {
        // CoreScope is obtained through its own get(), so this may create that scope if it does
        // not exist yet. That happens before any injector below is built.
        registerDelegateScope(CoreScope.get());

        // Every injector receives `this`, not CoreScope, so lookups made through it start from
        // this scope.
        registerInjector(AboutActivity.class, new AboutActivity_ItchInjector(this));
        registerInjector(UserCommentsDialog.class, new UserCommentsDialog_ItchInjector(this));
        registerInjector(LoyaltyCardEditFragment.class, new LoyaltyCardEditFragment_ItchInjector(this));
        registerInjector(WebBrowserActivity.class, new WebBrowserActivity_ItchInjector(this));
        // BaseFragment, BaseActivity, PelranexApplication, FoodJourneyActivity,
        // BaseFragmentContainerActivity and BaseViewModelFragment have no import above. They
        // resolve from this class's own package.
        registerInjector(BaseFragment.class, new BaseFragment_ItchInjector(this));
        registerInjector(ShippingAddressView.class, new ShippingAddressView_ItchInjector(this));
        registerInjector(LoyaltyCardLinkingFragment.class, new LoyaltyCardLinkingFragment_ItchInjector(this));
        registerInjector(PromoView.class, new PromoView_ItchInjector(this));
        registerInjector(OrderHistoryActivity.class, new OrderHistoryActivity_ItchInjector(this));
        registerInjector(BaseDeepLinkActivity.class, new BaseDeepLinkActivity_ItchInjector(this));
        registerInjector(SpinnerInteractionListener.class, new SpinnerInteractionListener_ItchInjector(this));
        registerInjector(NearestStoresForDeliveryActivity.class, new NearestStoresForDeliveryActivity_ItchInjector(this));
        registerInjector(MainActivity.class, new MainActivity_ItchInjector(this));
        registerInjector(PastOffersFragment.class, new PastOffersFragment_ItchInjector(this));
        // Phone and tablet variants, such as StoreLocatorActivityDelegate and
        // StoreLocatorActivityDelegateTablet, are separate classes. Each needs its own entry.
        registerInjector(StoreLocatorActivityDelegateTablet.class, new StoreLocatorActivityDelegateTablet_ItchInjector(this));
        registerInjector(ProfileUpdateFragment.class, new ProfileUpdateFragment_ItchInjector(this));
        registerInjector(PickAddressActivity.class, new PickAddressActivity_ItchInjector(this));
        registerInjector(MealPlannerCarouselActivity.class, new MealPlannerCarouselActivity_ItchInjector(this));
        registerInjector(RecipePreparationView.class, new RecipePreparationView_ItchInjector(this));
        registerInjector(LoyaltyCodeVerificationFragment.class, new LoyaltyCodeVerificationFragment_ItchInjector(this));
        // Base classes such as BaseViewModelActivity, BaseActivity and BaseFragment get injector
        // entries of their own, separate from the entries for their subclasses.
        registerInjector(BaseViewModelActivity.class, new BaseViewModelActivity_ItchInjector(this));
        registerInjector(PromoCodeView.class, new PromoCodeView_ItchInjector(this));
        registerInjector(ProductListFragment.class, new ProductListFragment_ItchInjector(this));
        registerInjector(CheckoutActivity.class, new CheckoutActivity_ItchInjector(this));
        registerInjector(AddressCFC2VoilaBanner.class, new AddressCFC2VoilaBanner_ItchInjector(this));
        registerInjector(ScanActivity.class, new ScanActivity_ItchInjector(this));
        registerInjector(ProfileUpdateActivity.class, new ProfileUpdateActivity_ItchInjector(this));
        registerInjector(PaymentOptionView.class, new PaymentOptionView_ItchInjector(this));
        registerInjector(AdminPanelFragment.class, new AdminPanelFragment_ItchInjector(this));
        registerInjector(AddressBookFragment.class, new AddressBookFragment_ItchInjector(this));
        registerInjector(StoreLocatorActivityV2.class, new StoreLocatorActivityV2_ItchInjector(this));
        registerInjector(PaymentNewCardView.class, new PaymentNewCardView_ItchInjector(this));
        registerInjector(TimeslotView.class, new TimeslotView_ItchInjector(this));
        registerInjector(ContactUsActivity.class, new ContactUsActivity_ItchInjector(this));
        registerInjector(AllFlyersFragment.class, new AllFlyersFragment_ItchInjector(this));
        registerInjector(BaseShoppingListDetailContentViewController.class, new BaseShoppingListDetailContentViewController_ItchInjector(this));
        registerInjector(OfferDetailsActivity.class, new OfferDetailsActivity_ItchInjector(this));
        registerInjector(ProductSubCategoriesFragment.class, new ProductSubCategoriesFragment_ItchInjector(this));
        registerInjector(MaintenanceActivity.class, new MaintenanceActivity_ItchInjector(this));
        registerInjector(HomeFragment.class, new HomeFragment_ItchInjector(this));
        registerInjector(BaseActivity.class, new BaseActivity_ItchInjector(this));
        registerInjector(RecipeListActivity.class, new RecipeListActivity_ItchInjector(this));
        registerInjector(BaseStoreLocatorActivity.class, new BaseStoreLocatorActivity_ItchInjector(this));
        registerInjector(MealPlannerOnboardingActivity.class, new MealPlannerOnboardingActivity_ItchInjector(this));
        registerInjector(PreferenceCenterFragment.class, new PreferenceCenterFragment_ItchInjector(this));
        registerInjector(RecipeTutorialDialogFragment.class, new RecipeTutorialDialogFragment_ItchInjector(this));
        registerInjector(LoyaltyLinkCardActivity.class, new LoyaltyLinkCardActivity_ItchInjector(this));
        registerInjector(ShoppingCartCFC2VoilaBanner.class, new ShoppingCartCFC2VoilaBanner_ItchInjector(this));
        registerInjector(ShoppingListDetailAdapter.class, new ShoppingListDetailAdapter_ItchInjector(this));
        registerInjector(ShoppingListDetailFragment.class, new ShoppingListDetailFragment_ItchInjector(this));
        // The application class is registered like any screen, so it is injected through this
        // scope as well.
        registerInjector(PelranexApplication.class, new PelranexApplication_ItchInjector(this));
        registerInjector(StoreLocatorActivityDelegate.class, new StoreLocatorActivityDelegate_ItchInjector(this));
        registerInjector(SettingsActivity.class, new SettingsActivity_ItchInjector(this));
        registerInjector(ConfirmationActivity.class, new ConfirmationActivity_ItchInjector(this));
        registerInjector(PreferenceCenterActivity.class, new PreferenceCenterActivity_ItchInjector(this));
        registerInjector(AddressBookActivity.class, new AddressBookActivity_ItchInjector(this));
        registerInjector(EditAddressActivity.class, new EditAddressActivity_ItchInjector(this));
        registerInjector(FlippFlyerActivity.class, new FlippFlyerActivity_ItchInjector(this));
        registerInjector(TadaPresentationFragment.class, new TadaPresentationFragment_ItchInjector(this));
        registerInjector(AdminPanelActivity.class, new AdminPanelActivity_ItchInjector(this));
        registerInjector(MealPlannerPantryItemsActivity.class, new MealPlannerPantryItemsActivity_ItchInjector(this));
        registerInjector(PrivacyPolicyActivity.class, new PrivacyPolicyActivity_ItchInjector(this));
        registerInjector(DialogFragmentViewModel.class, new DialogFragmentViewModel_ItchInjector(this));
        registerInjector(CuratedListDetailActivity.class, new CuratedListDetailActivity_ItchInjector(this));
        registerInjector(ProductDetailsFragment.class, new ProductDetailsFragment_ItchInjector(this));
        registerInjector(LoyaltyCodeVerificationActivity.class, new LoyaltyCodeVerificationActivity_ItchInjector(this));
        registerInjector(OrderDetailsActivity.class, new OrderDetailsActivity_ItchInjector(this));
        registerInjector(ClearCartButton.class, new ClearCartButton_ItchInjector(this));
        registerInjector(ShoppingCartActivity.class, new ShoppingCartActivity_ItchInjector(this));
        registerInjector(PaymentWalletView.class, new PaymentWalletView_ItchInjector(this));
        registerInjector(FoodJourneyActivity.class, new FoodJourneyActivity_ItchInjector(this));
        registerInjector(RecipeListFragment.class, new RecipeListFragment_ItchInjector(this));
        registerInjector(MoreFragment.class, new MoreFragment_ItchInjector(this));
        registerInjector(RecipeDetailActivity.class, new RecipeDetailActivity_ItchInjector(this));
        registerInjector(LoyaltyCardDetailsActivity.class, new LoyaltyCardDetailsActivity_ItchInjector(this));
        registerInjector(ShoppingListDetailCheckoutButtonView.class, new ShoppingListDetailCheckoutButtonView_ItchInjector(this));
        registerInjector(OffersExploreMoreActivity.class, new OffersExploreMoreActivity_ItchInjector(this));
        registerInjector(ShoppingListDetailHeaderView.class, new ShoppingListDetailHeaderView_ItchInjector(this));
        registerInjector(OrderHistoryViewController.class, new OrderHistoryViewController_ItchInjector(this));
        registerInjector(ProductCategoriesFragment.class, new ProductCategoriesFragment_ItchInjector(this));
        registerInjector(BaseMultiScreenActivity.class, new BaseMultiScreenActivity_ItchInjector(this));
        registerInjector(StoreDetailsView.class, new StoreDetailsView_ItchInjector(this));
        registerInjector(AccountDeletionFragment.class, new AccountDeletionFragment_ItchInjector(this));
        registerInjector(OffersTabFragment.class, new OffersTabFragment_ItchInjector(this));
        registerInjector(MealPlannerCarouselPreferencesDialogFragment.class, new MealPlannerCarouselPreferencesDialogFragment_ItchInjector(this));
        registerInjector(ShoppingListDetailContentViewTablet.class, new ShoppingListDetailContentViewTablet_ItchInjector(this));
        registerInjector(OrderDetailsViewController.class, new OrderDetailsViewController_ItchInjector(this));
        registerInjector(AddressView.class, new AddressView_ItchInjector(this));
        registerInjector(StoreDetailsViewController.class, new StoreDetailsViewController_ItchInjector(this));
        registerInjector(StoreSelectorActivity.class, new StoreSelectorActivity_ItchInjector(this));
        registerInjector(SettingsFragment.class, new SettingsFragment_ItchInjector(this));
        registerInjector(MealPlannerHomeFragment.class, new MealPlannerHomeFragment_ItchInjector(this));
        registerInjector(CartSummaryView.class, new CartSummaryView_ItchInjector(this));
        registerInjector(BillingAddressView.class, new BillingAddressView_ItchInjector(this));
        registerInjector(ListTabFragment.class, new ListTabFragment_ItchInjector(this));
        registerInjector(ShoppingListDetailAdapterTablet.class, new ShoppingListDetailAdapterTablet_ItchInjector(this));
        registerInjector(FlyerFragment.class, new FlyerFragment_ItchInjector(this));
        registerInjector(RecipeDetailFragment.class, new RecipeDetailFragment_ItchInjector(this));
        registerInjector(ProductImageActivity.class, new ProductImageActivity_ItchInjector(this));
        registerInjector(LoyaltyHorizontalCardDetailsActivity.class, new LoyaltyHorizontalCardDetailsActivity_ItchInjector(this));
        registerInjector(BaseFragmentContainerActivity.class, new BaseFragmentContainerActivity_ItchInjector(this));
        registerInjector(TutorialActivity.class, new TutorialActivity_ItchInjector(this));
        registerInjector(AddPhoneNumberDialogFragment.class, new AddPhoneNumberDialogFragment_ItchInjector(this));
        registerInjector(AppBootErrorActivity.class, new AppBootErrorActivity_ItchInjector(this));
        registerInjector(OrderDetailsAdapter.class, new OrderDetailsAdapter_ItchInjector(this));
        registerInjector(AccountDeletionActivity.class, new AccountDeletionActivity_ItchInjector(this));
        registerInjector(MoreActivity.class, new MoreActivity_ItchInjector(this));
        registerInjector(ShoppingListDetailContentView.class, new ShoppingListDetailContentView_ItchInjector(this));
        registerInjector(CheckoutLoyaltyFragment.class, new CheckoutLoyaltyFragment_ItchInjector(this));
        registerInjector(PaymentActivity.class, new PaymentActivity_ItchInjector(this));
        registerInjector(ListOfShoppingListsFragment.class, new ListOfShoppingListsFragment_ItchInjector(this));
        registerInjector(PushNotificationPreferencesActivityV2.class, new PushNotificationPreferencesActivityV2_ItchInjector(this));
        registerInjector(OnlinePaymentActivity.class, new OnlinePaymentActivity_ItchInjector(this));
        registerInjector(BaseShoppingListDetailContentView.class, new BaseShoppingListDetailContentView_ItchInjector(this));
        registerInjector(ContactUsFragment.class, new ContactUsFragment_ItchInjector(this));
        registerInjector(AbstractShoppingListItemAdapter.class, new AbstractShoppingListItemAdapter_ItchInjector(this));
        registerInjector(ShoppingListDetailsActivity.class, new ShoppingListDetailsActivity_ItchInjector(this));
        registerInjector(MealPlannerRecipeListFragment.class, new MealPlannerRecipeListFragment_ItchInjector(this));
        registerInjector(ShareContentReceiver.class, new ShareContentReceiver_ItchInjector(this));
        registerInjector(StoreActivity.class, new StoreActivity_ItchInjector(this));
        registerInjector(MassOfferDetailsActivity.class, new MassOfferDetailsActivity_ItchInjector(this));
        registerInjector(ShoppingListDetailContentViewController.class, new ShoppingListDetailContentViewController_ItchInjector(this));
        registerInjector(StoreLocatorActivity.class, new StoreLocatorActivity_ItchInjector(this));
        registerInjector(EditAddressFragment.class, new EditAddressFragment_ItchInjector(this));
        registerInjector(BaseViewModelFragment.class, new BaseViewModelFragment_ItchInjector(this));
        registerInjector(PrivacyPolicyFragment.class, new PrivacyPolicyFragment_ItchInjector(this));
        registerInjector(MealPlannerSectionPickerDialogFragment.class, new MealPlannerSectionPickerDialogFragment_ItchInjector(this));
        registerInjector(MealPlannerOnboardingSlidesFragment.class, new MealPlannerOnboardingSlidesFragment_ItchInjector(this));
        registerInjector(ProductDetailsActivity.class, new ProductDetailsActivity_ItchInjector(this));
        registerInjector(ReviewActivity.class, new ReviewActivity_ItchInjector(this));
    }
}
