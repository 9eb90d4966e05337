package com.pelranex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.main.FragmentControllableActivity;
import com.pelranex.shared.views.ConnectivityBanner;
import com.pelranex.shared.views.DelayedProgressBar;
import com.pelranex.util.TabNavigableFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. Injects the fragment, binds its views, and hands subclasses a
 * subscription manager with each callback: the one given to onCreate lives until onDestroy, the
 * one given to the view callbacks until onDestroyView.
 */
public abstract class BaseFragment extends Fragment {

    protected AnalyticsController analyticsController;

    @Nullable
    DelayedProgressBar loadingIndicator;
    @Nullable
    ConnectivityBanner connectivityBanner;

    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private SCRATCHSubscriptionManager viewSubscriptionManager = new SCRATCHSubscriptionManager();
    @Nullable
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
        onCreate(savedInstanceState, subscriptionManager);
    }

    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewSubscriptionManager = new SCRATCHSubscriptionManager();
        return onCreateView(inflater, container, savedInstanceState, viewSubscriptionManager);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        onViewCreated(view, savedInstanceState, viewSubscriptionManager);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        onCreateOptionsMenu(menu, inflater, viewSubscriptionManager);
    }

    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater, @NonNull SCRATCHSubscriptionManager subscriptionManager) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Section fragments are attached again on each tab switch, so each showing is tracked and
        // sets up the shared toolbar for itself.
        trackScreenView();
        if (this instanceof TabNavigableFragment) {
            ((TabNavigableFragment) this).updateToolbar(viewSubscriptionManager);
        }
    }

    /**
     * A fragment shown again when the one pushed over it is popped sets up the shared toolbar again,
     * unless another tab was chosen meanwhile (its section's fragment is detached then).
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isDetached() && this instanceof TabNavigableFragment) {
            ((TabNavigableFragment) this).updateToolbar(viewSubscriptionManager);
        }
    }

    @Override
    public void onDestroyView() {
        viewSubscriptionManager.cancel();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        subscriptionManager.cancel();
        super.onDestroy();
    }

    /**
     * Subclasses report their screen to analytics here; the default reports nothing.
     */
    public void trackScreenView() {
    }

    /**
     * Key of this fragment's saved state inside a host bundle.
     */
    @NonNull
    public String getInstanceStateKey() {
        return getClass().getName();
    }

    @Nullable
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Nullable
    public FragmentControllableActivity getToolbarControllableActivity() {
        return getActivity() instanceof FragmentControllableActivity ? (FragmentControllableActivity) getActivity() : null;
    }

    /**
     * Uses this fragment's own indicator when its layout has one, else the activity's.
     */
    public void showDelayedLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        } else if (getBaseActivity() != null) {
            getBaseActivity().showDelayedLoadingIndicator();
        }
    }

    public void hideLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        } else if (getBaseActivity() != null) {
            getBaseActivity().hideLoadingIndicator();
        }
    }
}
