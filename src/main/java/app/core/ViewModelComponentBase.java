/*
 * View-model-scope component type with the view-model factory entry point; ViewModelComponentImpl
 * implements it.
 */
package app.core;

import components.ViewModelScopeComponent;

import factories.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelScopeComponent, ViewModelFactories.EntryPoint, GeneratedComponent {
}
