/*
 * Fragment-level component type that gathers seventeen injector interfaces plus fragment scope and
 * default-factory entry points. One FragmentComponentImpl can therefore serve every listed
 * fragment type. The implementation sets members on some of those fragments and leaves the others
 * untouched.
 */
package app.core;

import acremote.AcRemoteInjector;

import casting.MediaResourcesInjector;

import components.FragmentScopeComponent;

import connection.ConnectableDevicesInjector;
import connection.RemoteConnectionsInjector;

import factories.DefaultFactories;

import dagger.hilt.internal.GeneratedComponent;

import home.FeedbackInjector;

import irremote.IrRemoteTestingInjector;

import players.AudioVideoPlayerInjector;
import players.ImagePlayerInjector;

import app.resources.FragmentInjector;

import screens.FaqInjector;
import screens.LanguageInjector;
import screens.SplashInjector;

import shared.FilteredRemotesInjector;
import shared.SharedRemotesInjector;

import tabs.TabFragmentInjector;

import tvshared.SaveRemoteInjector;
import tvshared.TvBrandsInjector;

public abstract class FragmentComponent implements FragmentInjector, FaqInjector,
        LanguageInjector, SplashInjector, FeedbackInjector, MediaResourcesInjector, AudioVideoPlayerInjector,
        ImagePlayerInjector, TabFragmentInjector, SaveRemoteInjector,
        TvBrandsInjector, IrRemoteTestingInjector, AcRemoteInjector, SharedRemotesInjector,
        FilteredRemotesInjector, ConnectableDevicesInjector, RemoteConnectionsInjector,
        FragmentScopeComponent, DefaultFactories.FragmentEntryPoint, GeneratedComponent {

}
