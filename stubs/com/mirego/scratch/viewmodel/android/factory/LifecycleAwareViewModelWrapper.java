// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.mirego.scratch.viewmodel.ViewModel;

/** A wrapper whose view model is attached while the observed lifecycle is started and detached when it stops. */
public class LifecycleAwareViewModelWrapper extends ViewModelWrapper {
    private final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            viewModel().attach();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            viewModel().detach();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            if (lifecycle == owner.getLifecycle()) {
                lifecycle = null;
            }
        }
    };
    private Lifecycle lifecycle;

    LifecycleAwareViewModelWrapper(ViewModel viewModel) {
        super(viewModel);
    }

    /** Follows the given lifecycle instead of the one followed before, if any. */
    public void observeLifecycle(Lifecycle lifecycle) {
        if (this.lifecycle == lifecycle) {
            return;
        }
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(observer);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(observer);
    }

    @Override
    protected void onCleared() {
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
            lifecycle = null;
        }
        super.onCleared();
    }
}
