package managers;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The saved state of the activity a retained component belongs to. The handle is made from the
 * creation extras on first use, when the activity's saved-state registry is ready.
 */
public final class RetainedStateHolder {
    private final CreationExtras extras;
    private SavedStateHandle savedStateHandle;

    public RetainedStateHolder(CreationExtras extras) {
        this.extras = extras;
    }

    public SavedStateHandle getSavedStateHandle() {
        if (savedStateHandle == null) {
            savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        }
        return savedStateHandle;
    }
}
