/*
 * Shows the recipe tutorial as a dialog, with swipeable pages that come from the view model's
 * tutorial container. onCreate picks a dialog style for the device type, creates the view model
 * and registers this fragment as its navigation delegate. onCreateView inflates the binding and
 * wires the ViewPager, adapter and dot indicator. Page lists arrive through nested subscriptions
 * tied to the given subscription manager. Page changes go to both the indicator and the view
 * model, onStart sizes the window, and dismissal hands control to the automatic event displayer.
 */
package com.pelranex.mealplanner.recipelist

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.viewmodel.ViewModel
import com.pelranex.R
import com.pelranex.databinding.FragmentMealPlannerRecipeTutorialContainerBinding
import com.pelranex.shared.DeviceUtil
import com.pelranex.shared.views.ViewPagerIndicator
import com.pelranex.util.DialogFragmentViewModel
import com.pelranex.viewmodel.components.pager.PageContainerViewModel
import com.pelranex.viewmodel.components.pager.PageContainerViewModelMeta
import com.pelranex.viewmodel.mealplanner.recipelist.AutomaticEventDisplayer
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialNavigationDelegate
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialViewModel
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialViewModelImpl
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialViewModelMeta

@ItchInjectable
class RecipeTutorialFragment(
    private val displayAutomaticEventController: AutomaticEventDisplayer
) : DialogFragmentViewModel<MealPlannerRecipeTutorialViewModel>(),
    MealPlannerRecipeTutorialNavigationDelegate,
    ViewPager.OnPageChangeListener {

    /**
     * Assigned in onCreateView before bindPager registers the page listener, so onPageSelected can
     * safely read it.
     */
    private lateinit var binding: FragmentMealPlannerRecipeTutorialContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so that it is already in place when the dialog is
        // built.
        setStyle()
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the factory returns any other implementation.
        viewModel = componentFactory.create(MealPlannerRecipeTutorialViewModel::class.java) as MealPlannerRecipeTutorialViewModelImpl
        viewModel.navigationDelegate = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        subscriptionManager: SCRATCHSubscriptionManager
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meal_planner_recipe_tutorial_container,
            container,
            true
        )
        binding.viewModel = viewModel

        bindPager(binding.swipeTutorials, binding.tutorialsPagerIndicator, subscriptionManager)

        // A transparent window background lets only the inflated layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    private fun bindPager(
        viewPager: ViewPager,
        pagerIndicator: ViewPagerIndicator,
        subscriptionManager: SCRATCHSubscriptionManager
    ) {
        // Without a context, no adapter or subscriptions are set up, but the current position is
        // still reported at the end.
        val context = context
        if (context != null) {

            val adapter = RecipeTutorialAdapter(context)
            viewPager.apply {
                viewPager.adapter = adapter
                currentItem = 0
                addOnPageChangeListener(this@RecipeTutorialFragment)
            }

            // The outer stream emits the page container and the inner stream emits its page list.
            // Both are delivered on the UI thread and share one subscription manager, so they end
            // together.
            viewModel.observeOne(MealPlannerRecipeTutorialViewModelMeta.tutorialContainer)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager, object : SCRATCHObserver<PageContainerViewModel>() {
                    override fun onNext(value: PageContainerViewModel?) {
                        value?.let {
                            value.observeOne(PageContainerViewModelMeta.pages).observeOn(
                                UiThreadDispatchQueue.newInstance()
                            ).subscribe(subscriptionManager, object : SCRATCHObserver<List<ViewModel>>() {
                                override fun onNext(value: List<ViewModel>?) {
                                    value?.let {
                                        adapter.setItemList(value)
                                        pagerIndicator.setUpViewPageIndicator(value.size)
                                        // Each new list resets the dots to the first page. For
                                        // example, three pages give three dots with the first one
                                        // lit.
                                        pagerIndicator.setDotPosition(0)
                                    }
                                }
                            })
                        }
                    }
                })
        }
        // Reports the pager's starting item, normally 0, to the view model before any swipe
        // happens.
        viewModel.onPositionUpdated(viewPager.currentItem)
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        val context = context
        // Without a context the tablet layout is used
        if (context != null && !DeviceUtil.isTablet(context)) {
            // On phones the dialog is pinned to the bottom and spans the full screen width.
            setDialogPhone()
        } else {
            setDialogTablet()
        }
    }

    /**
     * If the context is null, no style is applied and the dialog keeps the default style.
     */
    private fun setStyle() = context?.let {
        if (DeviceUtil.isTablet(it)) {
            setStyle(STYLE_NO_FRAME, R.style.ShortFadeInAnimationDialog)
        } else {
            setStyle(STYLE_NORMAL, R.style.SlowSlideInAnimationDialog)
        }
    }

    private fun setDialogPhone() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val params = dialog?.window?.attributes
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

    private fun setDialogTablet() {
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The fixed width of 520 is converted to pixels for this context's screen density.
        params?.width = DimenUtils.getDensityPixels(context, DIALOG_WINDOW_WIDTH)
        dialog?.window?.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once this tutorial closes, the displayer may show the next queued automatic event.
        displayAutomaticEventController.displayNextEventIfNeeded()
    }

    override fun dismiss() {
        // Dismisses the dialog window itself, which in turn triggers onDismiss and the hand-off to
        // the displayer.
        dialog?.dismiss()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Keeps the indicator dot and the view model's position in step with the page the user lands
     * on.
     */
    override fun onPageSelected(position: Int) {
        binding.tutorialsPagerIndicator.setDotPosition(position)
        viewModel.onPositionUpdated(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        const val fragmentTag = "recipeSwipeTutorial"
    }

}

/**
 * Tablet dialog width, passed to DimenUtils.getDensityPixels.
 */
private const val DIALOG_WINDOW_WIDTH = 520
