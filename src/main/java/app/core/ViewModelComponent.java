/*
 * Root component type for application injection, context fix and retained builder entry points;
 * ApplicationComponentImpl implements it.
 */
package app.core;

import fixes.ContextFix;

import dagger.hilt.internal.GeneratedComponent;

import managers.RetainedComponents;

public abstract class ViewModelComponent implements ApplicationInjector, ContextFix.EntryPoint,
        RetainedComponents.BuilderEntryPoint, GeneratedComponent {
}
