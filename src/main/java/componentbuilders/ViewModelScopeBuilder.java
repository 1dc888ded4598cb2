package componentbuilders;

import androidx.lifecycle.SavedStateHandle;

import components.ViewModelScopeComponent;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds the component of one view model from its saved state and its lifecycle.
 */
public interface ViewModelScopeBuilder {
    ViewModelScopeBuilder viewModelStoreOwner(SavedStateHandle savedStateHandle);

    ViewModelScopeBuilder viewModelModule(ViewModelLifecycle lifecycle);

    ViewModelScopeComponent build();
}
