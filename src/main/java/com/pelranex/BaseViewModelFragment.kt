package com.pelranex

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.viewmodel.ViewModel
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory
import com.pelranex.main.BaseMainSectionsActivityDelegate
import com.pelranex.multiscreen.BaseMultiScreenActivity
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.viewmodel.ScreenNavigationDelegate
import com.pelranex.viewmodel.ScreenNavigationViewModel
import com.pelranex.viewmodel.ScreenViewModel
import com.pelranex.viewmodel.ToastMessage

/**
 * A fragment showing one view model. The subclass sets viewModel in onCreate; while the view
 * exists, the loading state and dialog of a ScreenViewModel reach onLoadingChanged and showDialog
 * (an alert).
 * While the fragment is started the view model is attached, and a ScreenNavigationViewModel
 * navigates through this fragment, which must then be its delegate type.
 */
@ItchInjectable
abstract class BaseViewModelFragment<VM : ViewModel> : BaseFragment(), ScreenNavigationDelegate {

    // Subclasses use both the property and the getter call form, so the getters are plain
    // functions and the property accessors get other JVM names.
    @get:JvmName("viewModelsFactoryProperty")
    lateinit var viewModelsFactory: ViewModelsFactory
    @get:JvmName("componentFactoryProperty")
    lateinit var componentFactory: ViewModelComponentFactory

    @set:JvmName("assignViewModel")
    lateinit var viewModel: VM

    /**
     * The Made-in-Quebec logo of the tapped product, faded out while its details open.
     */
    open var madeInQcImage: ImageView? = null

    private var loading: Boolean? = null

    private var shownDialog: DialogViewModel? = null

    val mainSectionDelegate: BaseMainSectionsActivityDelegate?
        @JvmName("mainSectionDelegateProperty")
        get() = getMainSectionDelegate()

    fun getViewModelsFactory(): ViewModelsFactory = viewModelsFactory

    fun getComponentFactory(): ViewModelComponentFactory = componentFactory

    fun setViewModel(viewModel: VM) {
        this.viewModel = viewModel
    }

    /**
     * The host's delegate when it is a T, else null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : MultiScreenActivityDelegate> getMainSectionDelegate(): T? {
        return (activity as? BaseMultiScreenActivity)?.multiScreenDelegate as? T
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        loading = null
        (viewModel as? ScreenViewModel)?.let { screenViewModel ->
            screenViewModel.observeAll()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager, object : SCRATCHObserver<Any?>() {
                    override fun onNext(value: Any?) {
                        val isLoading = screenViewModel.isLoading() || screenViewModel.isBlockingLoading()
                        if (isLoading != loading) {
                            loading = isLoading
                            onLoadingChanged(isLoading)
                        }
                        screenViewModel.dialog?.let { showDialog(it) }
                    }
                })
            screenViewModel.trackScreenView()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        (viewModel as? ScreenNavigationViewModel<Any>)?.setNavigationDelegate(this)
        viewModel.attach()
    }

    override fun onStop() {
        viewModel.detach()
        super.onStop()
    }

    open fun onLoadingChanged(loading: Boolean) {
        if (loading) showDelayedLoadingIndicator() else hideLoadingIndicator()
    }

    /**
     * The view that messages are shown over.
     */
    open fun getRootView(): View = requireView()

    /**
     * View models report from their own queues; the toast is shown from the main thread.
     */
    override fun showToastMessage(toastMessage: ToastMessage) {
        activity?.let { host -> host.runOnUiThread { Toast.makeText(host, toastMessage.message, Toast.LENGTH_LONG).show() } }
    }

    /**
     * Shows the dialog's title and message in an alert whose buttons run their taps. A dialog
     * already shown is not shown again when the screen's fields change.
     */
    override fun showDialog(dialog: DialogViewModel) {
        val host = activity ?: return
        host.runOnUiThread {
            if (dialog !== shownDialog && !host.isFinishing) {
                shownDialog = dialog
                val alert = AlertDialog.Builder(host)
                    .setTitle(dialog.titleLabel?.text)
                    .setMessage(dialog.messageLabel?.text)
                dialog.cancelButton?.let { button -> alert.setNegativeButton(button.title) { _, _ -> button.tap?.perform() } }
                dialog.confirmButton?.let { button -> alert.setPositiveButton(button.title) { _, _ -> button.tap?.perform() } }
                alert.show()
            }
        }
    }

    fun animateOutMadeInQuebecLogo() {
        madeInQcImage?.animate()?.alpha(0f)?.setDuration(LOGO_ANIMATION_DURATION)?.start()
    }

    fun animateInMadeInQuebecLogo() {
        madeInQcImage?.animate()?.alpha(1f)?.setDuration(LOGO_ANIMATION_DURATION)?.start()
    }

    /**
     * Passes only non-null values to the block.
     */
    fun <T> observeNonNullPropertyField(block: (T) -> Unit): SCRATCHObserver<T> {
        return object : SCRATCHObserver<T>() {
            override fun onNext(value: T) {
                value?.let(block)
            }
        }
    }

    private companion object {
        const val LOGO_ANIMATION_DURATION = 200L
    }
}
