/*
 * Shows the email opt-in dialog. onCreate gets an EmailOptInViewModel from a ViewModelProvider
 * whose factory receives the component factory, the fragment lifecycle and an EMAIL_OPT_IN route.
 * onCreateView binds that view model to the layout, makes the fragment its navigation delegate and
 * adds one row per content item. onResume then sizes the window to its content.
 */
package com.pelranex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.viewmodel.android.factory.LifecycleAwareViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelComponentFactory
import com.pelranex.databinding.ViewEmailOptInBinding
import com.pelranex.databinding.ViewEmailOptInItemBinding
import com.pelranex.routes.AppRoute
import com.pelranex.util.DialogFragmentViewModel
import com.pelranex.viewmodel.home.emailoptin.EmailOptInItemViewModel
import com.pelranex.viewmodel.home.emailoptin.EmailOptInNavigationDelegate
import com.pelranex.viewmodel.home.emailoptin.EmailOptInViewModel

@ItchInjectable
class EmailOptInDialogFragment : DialogFragmentViewModel<EmailOptInViewModel>(), EmailOptInNavigationDelegate {
    //region variables
    companion object {
        const val fragmentTag = "emailOptIn"
    }

    /**
     * Assigned in onCreateView. The cancel listener reads it later, so it must be set before the
     * dialog can be cancelled.
     */
    private lateinit var binding: ViewEmailOptInBinding
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val componentFactory = componentFactory
        val viewModelProvider = ViewModelProviders.of(this, WrapperViewModelComponentFactory(componentFactory, EmailOptInViewModel::class.java, this.lifecycle, AppRoute.builder().segment(AppRoute.EMAIL_OPT_IN).build()))
        // The provider key is the view model's canonical class name. With a lifecycle, the
        // lifecycle-aware wrapper is requested and told to observe it; otherwise the plain wrapper
        // is used. Either way, the wrapped view model is cast back to EmailOptInViewModel.
        val viewModel = if (lifecycle == null) viewModelProvider[EmailOptInViewModel::class.java.canonicalName
                ?: "", ViewModelWrapper::class.java].viewModel() as EmailOptInViewModel else viewModelProvider[EmailOptInViewModel::class.java.canonicalName
                ?: "", LifecycleAwareViewModelWrapper::class.java].apply { observeLifecycle(lifecycle) }.viewModel() as EmailOptInViewModel
        setViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_email_opt_in, container, false)
        // Registers this fragment, which implements EmailOptInNavigationDelegate, as the target of
        // the view model's navigation calls.
        viewModel.setNavigationDelegate(this)
        binding.viewModel = viewModel
        val contentItems = viewModel.contentItems
        inflateContentItems(contentItems, binding.itemsContainer)
        // Cancelling the dialog, for example with back, goes through the close button's click
        // handling, so both paths run the same close logic.
        dialog?.setOnCancelListener { binding.closeButton.callOnClick() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.attributes?.apply {
            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Writing the attributes back to the window is what applies the WRAP_CONTENT size;
            // changing the returned object alone does not.
            dialog?.window?.attributes = this
        }
    }
    //endregion

    //region Methods

    private fun inflateContentItems(viewModels: List<EmailOptInItemViewModel>, container: LinearLayout) {
        // Clears old rows so the container holds exactly one child per item view model, in list
        // order.
        container.removeAllViews()
        viewModels.forEach {
            val binding = ViewEmailOptInItemBinding.inflate(LayoutInflater.from(context), container, false)
            binding.viewModel = it
            container.addView(binding.root)
        }
    }



    //endregion

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
