package base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.universaltvremote.R;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import factories.DefaultFactories;

import managers.FragmentComponents;

/**
 * Base of the app's fragments: builds the fragment's component from its activity's, runs the
 * component's injector for the fragment on attach, and gives view models from the component's factory.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile FragmentComponents componentManager;
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injectionDone) {
            injectionDone = true;
            Injectors.inject(generatedComponent(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * For a permission the user has refused for good: says so and offers the app's system settings
     * page, where it can be granted.
     */
    public void showPermissionSettingsDialog() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.permissionSettingsMessage)
                .setPositiveButton(R.string.openSettings, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
