/*
 * Gives RokuFragment a Hilt base that wraps the host context on attach and then injects the
 * fragment once, through a component manager created lazily. getContext and onGetLayoutInflater
 * both hand out wrapped contexts instead of the raw host one. Both onAttach overloads call
 * initContext and then inject, and injectionDone stops the second one from injecting again.
 */
package app.resources;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.universaltvremote.RokuFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import factories.DefaultFactories;

import fixes.ContextFix;

import managers.FragmentComponents;

/**
 * Hilt base class for RokuFragment that sets up its component context and injection.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Set only in initContext, from ContextFix.isDisabled; when true, getContext returns the
     * wrapper even once the host context is gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponents componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and contextInjected is false; otherwise
        // it returns the wrapper, which after detach is still the earlier host's wrapper, because
        // nothing clears it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to DefaultFactories.getFragmentFactory and returns whatever that yields.
        return DefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponents componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read safe, and the second
        // null test under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager; subclasses may override it.
     */
    public FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    public final void initContext() {
        // The body runs only while contextWrapper is null, so the first attach fixes both the
        // wrapper and contextInjected for good.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the context from createContextWrapper, not the inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set before the call, so a failed injection is not retried; the cast throws
        // ClassCastException if this instance is not a RokuFragment.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).injectRokuFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a later attach, fails unless the existing wrapper's activity is the new one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
