/*
 * Builds a chain of Dagger components for the app. Builder makes the application component. Its
 * activityComponentBuilder leads to a service component, then to activity components, and from
 * there to fragment and view-model components. Each child keeps references to its parents, so the
 * three DoubleCheck providers in ApplicationComponentImpl give one AdManager, one
 * MediaResourceRepository and one RemoteFragmentRepository to every component beneath that root.
 * Provider classes choose what to build by an integer id in a switch. Each builder's build throws
 * unless its required argument was set first.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import quavozo.AcRemoteViewModelResolver;
import quavozo.AcTestingViewModelResolver;
import quavozo.IrRemoteTestingViewModelResolver;
import quavozo.LanguagesViewModelResolver;
import quavozo.RemoteFragmentViewModelResolver;
import quavozo.SaveRemoteViewModelResolver;
import quavozo.SplashViewModelResolver;
import quavozo.TvBrandViewModelResolver;

import castingviewmodelnames.AudioVideoPlayerViewModelResolver;
import castingviewmodelnames.ConnectableDeviceViewModelResolver;
import castingviewmodelnames.ImagePlayerViewModelResolver;
import castingviewmodelnames.MediaResourceViewModelResolver;

import com.example.universaltvremote.RokuFragment;
import com.example.universaltvremote.core.RemoteApplication;
import com.example.universaltvremote.core.utils.converter.Converter;
import com.example.universaltvremote.data.repository.MediaResourceRepository;
import com.example.universaltvremote.data.repository.RemoteFragmentRepository;
import com.example.universaltvremote.presentation.activity.MainActivity;
import com.example.universaltvremote.presentation.fragment.FAQ_Fragment;
import com.example.universaltvremote.presentation.fragment.LanguageFragment;
import com.example.universaltvremote.presentation.fragment.SplashFragment;
import com.example.universaltvremote.presentation.fragment.home.FeedbackFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.MediaResourcesFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.players.AudioVideoPlayerFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.players.ImagePlayerFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared.SaveRemoteFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared.TvBrandsFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.irRemote.IrRemoteTestingFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.ac.AcRemoteFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.FilteredRemotesFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection.ConnectableDevicesFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection.RemoteConnectionsFragment;
import com.example.universaltvremote.presentation.viewmodel.AcRemoteViewModel;
import com.example.universaltvremote.presentation.viewmodel.AcTestingViewModel;
import com.example.universaltvremote.presentation.viewmodel.IrRemoteTestingViewModel;
import com.example.universaltvremote.presentation.viewmodel.LanguagesViewModel;
import com.example.universaltvremote.presentation.viewmodel.RemoteFragmentViewModel;
import com.example.universaltvremote.presentation.viewmodel.SaveRemoteViewModel;
import com.example.universaltvremote.presentation.viewmodel.SplashViewModel;
import com.example.universaltvremote.presentation.viewmodel.TvBrandViewModel;
import com.example.universaltvremote.presentation.viewmodel.casting.AudioVideoPlayerViewModel;
import com.example.universaltvremote.presentation.viewmodel.casting.ConnectableDeviceViewModel;
import com.example.universaltvremote.presentation.viewmodel.casting.ImagePlayerViewModel;
import com.example.universaltvremote.presentation.viewmodel.casting.MediaResourceViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

import adapters.BrandsAdapter;
import adapters.CategoryAdapter;
import adapters.DeletedRemotesAdapter;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import componentbuilders.ActivityScopeBuilder;
import componentbuilders.FragmentScopeBuilder;
import componentbuilders.RetainedScopeBuilder;
import componentbuilders.ViewModelScopeBuilder;

import connection.ConnectableDevicesFields;
import connection.RemoteConnectionsFields;

import factories.DefaultFactories;
import factories.FactorySources;

import app.ui.ExpandableAdapter;

import helpers.RemoteFragmentHelper;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import app.tracks.LanguageAdapter;

import mainactivity.MainActivityFields;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import managers.RetainedStateHolder;

import dagger.internal.Provider;

import repositories.MediaResourceRepositories;
import repositories.RemoteFragmentRepositories;

import app.resources.FragmentBindings;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import screens.FaqFields;
import screens.LanguageFields;
import screens.SplashFields;

import shared.FilteredRemotesFields;
import shared.SharedRemotesFragment;

import prefs.AdManager;

import tabs.TabFragment;

import tvshared.SaveRemoteFields;
import tvshared.TvBrandsFields;

public abstract class ApplicationComponent {

    /**
     * Returns a new Builder on each call; setModule has to run on it before build.
     */
    public static Builder builder() {return new Builder();}

    public final static class Builder {
        /**
         * Null until setModule runs; build checks it rather than failing later inside a provider.
         */
        private ApplicationContextModule module;

        /**
         * Rejects null through Preconditions.checkNotNull and returns this so calls can be chained.
         */
        public Builder setModule(ApplicationContextModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws through checkBuilderRequirement if setModule was never called. Otherwise each
         * call makes a new ApplicationComponentImpl, so the DoubleCheck singletons are single per
         * built component, not per process.
         */
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
            return new ApplicationComponentImpl(module);
        }

        /**
         * Private, so a Builder comes only from builder().
         */
        private Builder() {}
    }

    /**
     * Root of the chain: holds the context module and the three shared providers that every lower
     * component reads through its applicationComponent field.
     */
    private final static class ApplicationComponentImpl extends ViewModelComponent {
        /**
         * Handed to ProviderSwitch and ServiceComponentBuilder so they can reach module and the
         * providers.
         */
        private final ApplicationComponentImpl self = this;
        /**
         * Assigned in initialize. From then on every get returns the AdManager that ProviderSwitch
         * case 0 built on the first get.
         */
        private Provider<AdManager> firstProvider;
        /**
         * Case 1 singleton; ViewModelProvider case 7 passes it to each MediaResourceViewModel.
         */
        private Provider<MediaResourceRepository> secondProvider;
        /**
         * Case 2 singleton; ViewModelProvider case 8 passes it to each RemoteFragmentViewModel, so
         * all of them share one repository.
         */
        private Provider<RemoteFragmentRepository> thirdProvider;
        /**
         * Source of the application context for every provideContext call in this file, at every
         * scope level.
         */
        private final ApplicationContextModule module;

        @Override
        public Set fixFlags() {
            // Always an empty immutable set, so this component reports no flags.
            return ImmutableSet.of();
        }

        @Override
        public RetainedScopeBuilder activityComponentBuilder() {
            // A new builder on each call, bound to this component. The caller must pass
            // stateHolder before build.
            return new ServiceComponentBuilder(self);
        }

        /**
         * Each binding is wrapped in DoubleCheck.provider, while ProviderSwitch itself builds a new
         * instance on every get. The ids 0, 1 and 2 must match the cases in ProviderSwitch.get.
         */
        private void initialize(final ApplicationContextModule module) {
            this.firstProvider = DoubleCheck.provider(new ProviderSwitch<AdManager>(self, 0));
            this.secondProvider = DoubleCheck.provider(new ProviderSwitch<MediaResourceRepository>(self, 1));
            this.thirdProvider = DoubleCheck.provider(new ProviderSwitch<RemoteFragmentRepository>(self, 2));
        }

        @Override
        public void injectApplication(RemoteApplication remoteApplication) {

        }

        private ApplicationComponentImpl(ApplicationContextModule module) {
            // Assigned before initialize. The providers read component.module only when their get
            // runs, so nothing is built during construction.
            this.module = module;
            initialize(module);
        }

        // Creates the singleton binding selected by id.
        private static final class ProviderSwitch<T> implements Provider<T> {
            private final ApplicationComponentImpl component;
            /**
             * Picks the case in get: 0 builds AdManager, 1 MediaResourceRepository, 2
             * RemoteFragmentRepository.
             */
            private final int id;

            ProviderSwitch(ApplicationComponentImpl component,
                           int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                // The casts to T are unchecked. The id chosen in initialize must match the type of
                // the field the provider is stored in, or the mismatch shows up only where the
                // value is used.
                switch (id) {
                    case 0:
                        // Each case builds from the application context held by the component's
                        // module.
                        return (T) new AdManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.module));
                    case 1:
                        return (T) MediaResourceRepositories.create(ApplicationContextModule_ProvideContextFactory.provideContext(component.module));
                    case 2:
                        return (T) RemoteFragmentRepositories.create(ApplicationContextModule_ProvideContextFactory.provideContext(component.module));
                    default:
                        // Any id other than 0, 1 or 2 fails here with the id in the error.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Middle scope between the application component and activity components. It holds one
     * retained lifecycle and hands out activity builders that carry both parents.
     */
    private static final class ServiceComponentImpl extends ServiceComponent {
        private final ServiceComponentImpl self = this;
        private final ApplicationComponentImpl applicationComponent;
        /**
         * Set in initialize; read only by retainedLifecycle.
         */
        private Provider<ActivityRetainedLifecycle> provider;

        @Override
        public ActivityScopeBuilder activityBuilder() {
            // Each call returns a new builder carrying both parents; activity must be set before
            // its build.
            return new ActivityComponentBuilder(applicationComponent, self);
        }

        @Override
        public ActivityRetainedLifecycle retainedLifecycle() {
            // Thanks to the DoubleCheck wrapper, repeated calls on one ServiceComponentImpl return
            // the same lifecycle object, while each other ServiceComponentImpl gets its own.
            return (ActivityRetainedLifecycle) this.provider.get();
        }

        private void initialize(RetainedStateHolder module) {
            // Wrapped in DoubleCheck.provider, while ServiceProvider.get builds a new lifecycle each
            // time it runs.
            this.provider = DoubleCheck.provider(new ServiceProvider(applicationComponent, self, 0));
        }

        /**
         * Has one valid id, 0, which asks the Hilt lifecycle factory for an activity-retained
         * lifecycle.
         */
        private static final class ServiceProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponent;
            private final ServiceComponentImpl serviceComponent;
            private final int id;

            ServiceProvider(ApplicationComponentImpl applicationComponent,
                            ServiceComponentImpl serviceComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.serviceComponent = serviceComponent;
                this.id = id;
            }

            @Override
            public T get() {
                if (id == 0) {
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                // Any id but 0 fails with the id in the error.
                throw new AssertionError(id);
            }
        }

        ServiceComponentImpl(ApplicationComponentImpl applicationComponent,
                             RetainedStateHolder module) {
            // Must come before initialize, which passes applicationComponent into ServiceProvider.
            // If the order were reversed, the provider would hold null.
            this.applicationComponent = applicationComponent;
            initialize(module);
        }
    }

    /**
     * Activity scope holds no bindings of its own. It reads the AdManager store from the application
     * component.
     */
    private static final class ActivityComponentImpl extends ActivityComponent{
        /**
         * Passed to each FragmentComponentBuilder so fragment components can route
         * fragmentFactorySource back to this activity component.
         */
        private final ActivityComponentImpl self = this;
        private final ApplicationComponentImpl applicationComponent;
        private final ServiceComponentImpl serviceComponent;

        @Override
        public DefaultFactories.FactorySource activityFactorySource() {
            // Builds a new factory source on each call from the resolver names and a fresh
            // ViewModelComponentBuilder. Every view-model component made through it gets its own
            // providers but shares the application singletons.
            return FactorySources.create(getViewModelResolvers(),
                    new ViewModelComponentBuilder(applicationComponent, serviceComponent));
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivityMembers(mainActivity);
        }

        @Override
        public FragmentScopeBuilder fragmentBuilder() {
            // A new builder per call that carries all three parents; fragment must be set before
            // build.
            return new FragmentComponentBuilder(applicationComponent, serviceComponent, self);
        }

        private MainActivity injectMainActivityMembers(MainActivity mainActivity) {
            // MainActivity gets the AdManager store from the same provider used by the splash, language,
            // Roku and connection fragments.
            MainActivityFields.setStore(mainActivity, applicationComponent.firstProvider.get());
            return mainActivity;
        }

        public Set getViewModelResolvers() {
            // Builds a new immutable set on each call. Guava keeps insertion order and drops
            // repeats, so the set holds at most these twelve entries.
            return ImmutableSet.of(
                    AcRemoteViewModelResolver.getClassName(),
                    AcTestingViewModelResolver.getClassName(),
                    AudioVideoPlayerViewModelResolver.getClassName(),
                    ConnectableDeviceViewModelResolver.getClassName(),
                    ImagePlayerViewModelResolver.getClassName(),
                    IrRemoteTestingViewModelResolver.getClassName(),
                    LanguagesViewModelResolver.getClassName(),
                    MediaResourceViewModelResolver.getClassName(),
                    RemoteFragmentViewModelResolver.getClassName(),
                    SaveRemoteViewModelResolver.getClassName(),
                    SplashViewModelResolver.getClassName(),
                    TvBrandViewModelResolver.getClassName()
            );
        }

        private ActivityComponentImpl(ApplicationComponentImpl applicationComponent,
                                      ServiceComponentImpl serviceComponent, Activity activity) {
            // Both parents are stored so the fragment and view-model builders created here can
            // pass them down.
            this.applicationComponent = applicationComponent;
            this.serviceComponent = serviceComponent;
        }
    }

    /**
     * View-model scope: maps view-model class names to providers that build instances with the
     * application context or the shared repositories.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponentBase {
        /**
         * Passed to each ViewModelProvider along with both parents.
         */
        private final ViewModelComponentImpl self = this;
        private final ApplicationComponentImpl applicationComponent;
        private final ServiceComponentImpl serviceComponent;
        /**
         * The twelve provider fields are assigned only in initialize, with ids 0 to 11, and are
         * read by viewModelProviders.
         */
        private Provider<AcRemoteViewModel> acRemoteViewModelProvider;
        private Provider<AcTestingViewModel> acTestingViewModelProvider;
        private Provider<AudioVideoPlayerViewModel> audioVideoPlayerViewModelProvider;
        private Provider<ConnectableDeviceViewModel> connectableDeviceViewModelProvider;
        private Provider<ImagePlayerViewModel> imagePlayerViewModelProvider;
        private Provider<IrRemoteTestingViewModel> irRemoteTestingViewModelProvider;
        private Provider<LanguagesViewModel> languagesViewModelProvider;
        private Provider<MediaResourceViewModel> mediaResourceViewModelProvider;
        private Provider<RemoteFragmentViewModel> remoteFragmentViewModelProvider;
        private Provider<SaveRemoteViewModel> saveRemoteViewModelProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<TvBrandViewModel> tvBrandViewModelProvider;

        @Override
        public Map viewModelProviders() {
            // Builds a new map on each call, keyed by fully qualified class name. buildOrThrow
            // throws IllegalArgumentException on a repeated key. For example, the SplashViewModel
            // key maps to the provider with id 10, whose get returns a new SplashViewModel.
            return ImmutableMap.builderWithExpectedSize(12).put("com.example.universaltvremote.presentation.viewmodel.AcRemoteViewModel", acRemoteViewModelProvider).put("com.example.universaltvremote.presentation.viewmodel.AcTestingViewModel", acTestingViewModelProvider)
                    .put("com.example.universaltvremote.presentation.viewmodel.casting.AudioVideoPlayerViewModel", audioVideoPlayerViewModelProvider).put("com.example.universaltvremote.presentation.viewmodel.casting.ConnectableDeviceViewModel", connectableDeviceViewModelProvider)
                    .put("com.example.universaltvremote.presentation.viewmodel.casting.ImagePlayerViewModel", imagePlayerViewModelProvider).put("com.example.universaltvremote.presentation.viewmodel.IrRemoteTestingViewModel", irRemoteTestingViewModelProvider)
                    .put("com.example.universaltvremote.presentation.viewmodel.LanguagesViewModel", languagesViewModelProvider).put("com.example.universaltvremote.presentation.viewmodel.casting.MediaResourceViewModel", mediaResourceViewModelProvider)
                    .put("com.example.universaltvremote.presentation.viewmodel.RemoteFragmentViewModel", remoteFragmentViewModelProvider).put("com.example.universaltvremote.presentation.viewmodel.SaveRemoteViewModel", saveRemoteViewModelProvider)
                    .put("com.example.universaltvremote.presentation.viewmodel.SplashViewModel", splashViewModelProvider).put("com.example.universaltvremote.presentation.viewmodel.TvBrandViewModel", tvBrandViewModelProvider)
                    .buildOrThrow();
        }

        @Override
        public Map assistedProviders() {
            // No assisted view models; always an empty map.
            return ImmutableMap.of();
        }

        private void initialize(SavedStateHandle viewModelStoreOwner,
                                final ViewModelLifecycle viewModelModule) {
            // The ids must match the cases in ViewModelProvider.get. Because the raw
            // ViewModelProvider type goes into each typed field unchecked, a wrong id would
            // surface only as a ClassCastException where the view model is used.
            this.acRemoteViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 0);
            this.acTestingViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 1);
            this.audioVideoPlayerViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 2);
            this.connectableDeviceViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 3);
            this.imagePlayerViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 4);
            this.irRemoteTestingViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 5);
            this.languagesViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 6);
            this.mediaResourceViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 7);
            this.remoteFragmentViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 8);
            this.saveRemoteViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 9);
            this.splashViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 10);
            this.tvBrandViewModelProvider = new ViewModelProvider(applicationComponent, serviceComponent, self, 11);
        }

        private ViewModelComponentImpl(ApplicationComponentImpl applicationComponent,
                                       ServiceComponentImpl serviceComponent, SavedStateHandle viewModelStoreOwner,
                                       ViewModelLifecycle viewModelModule) {
            // Parents are stored before initialize, because initialize passes them into every
            // ViewModelProvider.
            this.applicationComponent = applicationComponent;
            this.serviceComponent = serviceComponent;

            initialize(viewModelStoreOwner, viewModelModule);
        }

        // Creates a new view model for the given id on each call.
        private static final class ViewModelProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponent;
            private final ServiceComponentImpl serviceComponent;
            private final ViewModelComponentImpl viewModelComponent;
            /**
             * Picks the case in get, 0 to 11.
             */
            private final int id;

            ViewModelProvider(ApplicationComponentImpl applicationComponent,
                              ServiceComponentImpl serviceComponent,
                              ViewModelComponentImpl viewModelComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.serviceComponent = serviceComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // There is no DoubleCheck here, but cases 7 and 8 still pull the single
                // application repositories. Two gets with id 8 give two RemoteFragmentViewModel
                // objects that share one RemoteFragmentRepository.
                switch (id) {
                    case 0:
                        // Case 0 also receives a new Converter on every get rather than a shared
                        // one.
                        return (T) new AcRemoteViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.module), new Converter());
                    case 1:
                        return (T) new AcTestingViewModel();
                    case 2:
                        return (T) new AudioVideoPlayerViewModel();
                    case 3:
                        return (T) new ConnectableDeviceViewModel();
                    case 4:
                        return (T) new ImagePlayerViewModel();
                    case 5:
                        return (T) new IrRemoteTestingViewModel();
                    case 6:
                        // Cases 0, 6 and 9 take the application context from the module on each
                        // get.
                        return (T) new LanguagesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.module));
                    case 7:
                        return (T) new MediaResourceViewModel(applicationComponent.secondProvider.get());
                    case 8:
                        return (T) new RemoteFragmentViewModel(applicationComponent.thirdProvider.get());
                    case 9:
                        return (T) new SaveRemoteViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.module));
                    case 10:
                        return (T) new SplashViewModel();
                    case 11:
                        return (T) new TvBrandViewModel();
                    default:
                        // Ids outside 0 to 11 fail with the id in the error.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Fragment scope: sets injected members for each fragment type. Single instances come from the
     * application component, while adapters and helpers are created per injection.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        private final FragmentComponentImpl self = this;
        private final ApplicationComponentImpl applicationComponent;
        private final ServiceComponentImpl serviceComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public DefaultFactories.FactorySource fragmentFactorySource() {
            // Delegates to the activity component, so fragment view models use the same resolver
            // names and a new ViewModelComponentBuilder on each call.
            return activityComponent.activityFactorySource();
        }

        /**
         * This method and the next seven inject methods have empty bodies, so those fragment types
         * receive nothing from this component.
         */
        @Override
        public void injectSharedRemotesFragment(SharedRemotesFragment sharedRemotesFragment) {
        }

        @Override
        public void injectImagePlayerFragment(ImagePlayerFragment imagePlayerFragment) {
        }

        @Override
        public void injectTabFragment(TabFragment tabFragment) {
        }

        @Override
        public void injectIrRemoteTestingFragment(IrRemoteTestingFragment irRemoteTestingFragment) {
        }

        @Override
        public void injectAcRemoteFragment(AcRemoteFragment acRemoteFragment) {
        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
        }

        @Override
        public void injectAudioVideoPlayerFragment(AudioVideoPlayerFragment audioVideoPlayerFragment) {
        }

        @Override
        public void injectMediaResourcesFragment(MediaResourcesFragment mediaResourcesFragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
            injectSplashFragmentMembers(splashFragment);
        }

        private SplashFragment injectSplashFragmentMembers(SplashFragment splashFragment) {
            // The store is the one AdManager from firstProvider, the same object MainActivity
            // gets.
            SplashFields.setStore(splashFragment, applicationComponent.firstProvider.get());
            return splashFragment;
        }

        @Override
        public void injectFaqFragment(FAQ_Fragment faqFragment) {
            injectFaqFragmentMembers(faqFragment);
        }

        private FAQ_Fragment injectFaqFragmentMembers(FAQ_Fragment faqFragment) {
            // A new ExpandableAdapter per injection, so two FAQ fragments never share one adapter.
            FaqFields.setAdapter(faqFragment, new ExpandableAdapter());
            return faqFragment;
        }

        @Override
        public void injectRokuFragment(RokuFragment rokuFragment) {
            injectRokuFragmentMembers(rokuFragment);
        }

        private RokuFragment injectRokuFragmentMembers(RokuFragment rokuFragment) {
            // Hands over the shared AdManager through FragmentBindings.bindRemoteController rather
            // than a store setter.
            FragmentBindings.bindRemoteController(rokuFragment, applicationComponent.firstProvider.get());
            return rokuFragment;
        }

        @Override
        public void injectLanguageFragment(LanguageFragment languageFragment) {
            injectLanguageFragmentMembers(languageFragment);
        }

        private LanguageFragment injectLanguageFragmentMembers(LanguageFragment languageFragment) {
            // The adapter is new for each fragment, while the store set next is the shared
            // instance.
            LanguageFields.setAdapter(languageFragment, new LanguageAdapter());
            LanguageFields.setStore(languageFragment, applicationComponent.firstProvider.get());
            return languageFragment;
        }

        @Override
        public void injectSaveRemoteFragment(SaveRemoteFragment saveRemoteFragment) {
            injectSaveRemoteFragmentMembers(saveRemoteFragment);
        }

        private SaveRemoteFragment injectSaveRemoteFragmentMembers(SaveRemoteFragment saveRemoteFragment) {
            // A new CategoryAdapter for each injected fragment.
            SaveRemoteFields.setAdapter(saveRemoteFragment, new CategoryAdapter());
            return saveRemoteFragment;
        }

        @Override
        public void injectTvBrandsFragment(TvBrandsFragment tvBrandsFragment) {
            injectTvBrandsFragmentMembers(tvBrandsFragment);
        }

        private TvBrandsFragment injectTvBrandsFragmentMembers(TvBrandsFragment tvBrandsFragment) {
            // A new BrandsAdapter for each injected fragment.
            TvBrandsFields.setAdapter(tvBrandsFragment, new BrandsAdapter());
            return tvBrandsFragment;
        }

        @Override
        public void injectConnectableDevicesFragment(ConnectableDevicesFragment connectableDevicesFragment) {
            injectConnectableDevicesFragmentMembers(connectableDevicesFragment);
        }

        private ConnectableDevicesFragment injectConnectableDevicesFragmentMembers(ConnectableDevicesFragment connectableDevicesFragment) {
            // Each fragment gets its own RemoteFragmentHelper but the shared AdManager.
            ConnectableDevicesFields.setHelper(connectableDevicesFragment, createRemoteFragmentHelper());
            ConnectableDevicesFields.setStore(connectableDevicesFragment, applicationComponent.firstProvider.get());
            return connectableDevicesFragment;
        }

        @Override
        public void injectFilteredRemotesFragment(FilteredRemotesFragment filteredRemotesFragment) {
            injectFilteredRemotesFragmentMembers(filteredRemotesFragment);
        }

        private FilteredRemotesFragment injectFilteredRemotesFragmentMembers(FilteredRemotesFragment filteredRemotesFragment) {
            // FilteredRemotesFragment receives a new DeletedRemotesAdapter on each injection.
            FilteredRemotesFields.setAdapter(filteredRemotesFragment, new DeletedRemotesAdapter());
            return filteredRemotesFragment;
        }

        @Override
        public void injectRemoteConnectionsFragment(RemoteConnectionsFragment remoteConnectionsFragment) {
            injectRemoteConnectionsFragmentMembers(remoteConnectionsFragment);
        }

        private RemoteConnectionsFragment injectRemoteConnectionsFragmentMembers(RemoteConnectionsFragment remoteConnectionsFragment) {
            // Same two members as ConnectableDevicesFragment: the shared store and a helper of its
            // own.
            RemoteConnectionsFields.setStore(remoteConnectionsFragment, this.applicationComponent.firstProvider.get());
            RemoteConnectionsFields.setHelper(remoteConnectionsFragment, createRemoteFragmentHelper());
            return remoteConnectionsFragment;
        }

        private RemoteFragmentHelper createRemoteFragmentHelper() {
            // Not cached: each call builds a new helper over the application context, unlike the
            // AdManager.
            return new RemoteFragmentHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.module));
        }

        private FragmentComponentImpl(ApplicationComponentImpl applicationComponent,
                                      ServiceComponentImpl serviceComponent,
                                      ActivityComponentImpl activityComponent, Fragment fragment) {
            this.applicationComponent = applicationComponent;
            this.serviceComponent = serviceComponent;
            // activityComponent is kept because fragmentFactorySource delegates to it.
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Collects the SavedStateHandle and ViewModelLifecycle that a ViewModelComponentImpl needs;
     * activityFactorySource hands a new one to FactorySources.
     */
    private static final class ViewModelComponentBuilder implements ViewModelScopeBuilder {
        private final ApplicationComponentImpl applicationComponent;
        private final ServiceComponentImpl serviceComponent;
        private SavedStateHandle viewModelStoreOwner;
        private ViewModelLifecycle viewModelModule;

        @Override
        public ViewModelComponentBuilder viewModelStoreOwner(SavedStateHandle viewModelStoreOwner) {
            // Null throws at once through checkNotNull instead of at build.
            this.viewModelStoreOwner = (SavedStateHandle) Preconditions.checkNotNull(viewModelStoreOwner);
            return this;
        }

        @Override
        public ViewModelComponentBase build() {
            // Both setters must have run. The checks go handle first, then lifecycle, so the first
            // one missing is the one reported. Each build yields a new component with new
            // providers.
            Preconditions.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(applicationComponent, serviceComponent, viewModelStoreOwner, viewModelModule);
        }

        @Override
        public ViewModelComponentBuilder viewModelModule(ViewModelLifecycle viewModelModule) {
            this.viewModelModule = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelModule);
            return this;
        }
        private ViewModelComponentBuilder(ApplicationComponentImpl applicationComponent,
                                          ServiceComponentImpl serviceComponent) {
            this.applicationComponent = applicationComponent;
            this.serviceComponent = serviceComponent;
        }
    }

    /**
     * Created by ActivityComponentImpl.fragmentBuilder with all three parents fixed; only the
     * fragment is supplied afterwards.
     */
    private static final class FragmentComponentBuilder implements FragmentScopeBuilder {
        private final ApplicationComponentImpl applicationComponent;
        private final ServiceComponentImpl serviceComponent;
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws if fragment was never set; otherwise each call gives a new
            // FragmentComponentImpl.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);

            return new FragmentComponentImpl(applicationComponent, serviceComponent,
                    activityComponent, fragment);
        }

        private FragmentComponentBuilder(ApplicationComponentImpl applicationComponent,
                                         ServiceComponentImpl serviceComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.serviceComponent = serviceComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Created by ServiceComponentImpl.activityBuilder; only the activity is supplied afterwards.
     */
    private static final class ActivityComponentBuilder implements ActivityScopeBuilder {
        private final ApplicationComponentImpl applicationComponent;
        private final ServiceComponentImpl serviceComponent;
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = (Activity) Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws unless activity was set; each call makes a new ActivityComponentImpl.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(applicationComponent, serviceComponent, activity);
        }

        private ActivityComponentBuilder(ApplicationComponentImpl applicationComponent,
                                         ServiceComponentImpl serviceComponent) {
            this.applicationComponent = applicationComponent;
            this.serviceComponent = serviceComponent;
        }
    }

    /**
     * Returned by ApplicationComponentImpl.activityComponentBuilder; carries only the application
     * parent.
     */
    private static final class ServiceComponentBuilder implements RetainedScopeBuilder {
        private final ApplicationComponentImpl applicationComponent;
        private RetainedStateHolder module;

        @Override
        public ServiceComponentBuilder stateHolder(RetainedStateHolder module) {
            this.module = (RetainedStateHolder) Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // stateHolder must be called first or this throws. Each build makes a new
            // ServiceComponentImpl with its own retained lifecycle.
            Preconditions.checkBuilderRequirement(module, RetainedStateHolder.class);
            return new ServiceComponentImpl(applicationComponent, module);
        }

        private ServiceComponentBuilder(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }
    }

}
