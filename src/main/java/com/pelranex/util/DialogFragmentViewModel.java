package com.pelranex.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mirego.itch.core.ItchInjectable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.AndroidScope;
import com.pelranex.viewmodel.ScreenNavigationDelegate;
import com.pelranex.viewmodel.ScreenViewModel;
import com.pelranex.viewmodel.ToastMessage;

/**
 * A dialog fragment showing one view model. The subclass sets the view model in onCreate; it is
 * attached while the fragment is started. Like BaseFragment, each callback hands subclasses a
 * subscription manager: the view one lives until onDestroyView, the start one until onStop. As a
 * screen navigation delegate it shows the view model's toast messages.
 */
@ItchInjectable
public abstract class DialogFragmentViewModel<VM extends ViewModel> extends DialogFragment implements ScreenNavigationDelegate {

    ViewModelsFactory viewModelsFactory;
    ViewModelComponentFactory componentFactory;

    private VM viewModel;

    private SCRATCHSubscriptionManager viewSubscriptionManager = new SCRATCHSubscriptionManager();
    private SCRATCHSubscriptionManager startSubscriptionManager = new SCRATCHSubscriptionManager();

    public ViewModelsFactory getViewModelsFactory() {
        return viewModelsFactory;
    }

    public ViewModelComponentFactory getComponentFactory() {
        return componentFactory;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewSubscriptionManager = new SCRATCHSubscriptionManager();
        return onCreateView(inflater, container, savedInstanceState, viewSubscriptionManager);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view, savedInstanceState, viewSubscriptionManager);
        // Like a screen's fragment, a dialog showing a screen's view model reports its screen view.
        if (viewModel instanceof ScreenViewModel) {
            ((ScreenViewModel) viewModel).trackScreenView();
        }
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
    }

    @Override
    public void onStart() {
        super.onStart();
        startSubscriptionManager = new SCRATCHSubscriptionManager();
        viewModel.attach();
        onStart(startSubscriptionManager);
    }

    public void onStart(@NonNull SCRATCHSubscriptionManager subscriptionManager) {
    }

    @Override
    public void onStop() {
        startSubscriptionManager.cancel();
        viewModel.detach();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        viewSubscriptionManager.cancel();
        super.onDestroyView();
    }

    @Override
    public void showToastMessage(ToastMessage toastMessage) {
        if (getContext() != null) {
            Toast.makeText(getContext(), toastMessage.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The dialog components carry no content of their own here; dialogs that show them override
     * this.
     */
    @Override
    public void showDialog(DialogViewModel dialog) {
    }
}
