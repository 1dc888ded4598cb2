/*
 * Activity-level component type that joins MainActivity injection, activity scope, default
 * factories and fragment builders; ActivityComponentImpl implements it.
 */
package app.core;

import components.ActivityScopeComponent;

import factories.DefaultFactories;

import dagger.hilt.internal.GeneratedComponent;

import mainactivity.MainActivityInjector;

import managers.FragmentComponents;

public abstract class ActivityComponent implements MainActivityInjector, ActivityScopeComponent,
        DefaultFactories.ActivityEntryPoint, FragmentComponents.BuilderEntryPoint, GeneratedComponent {
}
