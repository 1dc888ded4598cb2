/*
 * Retained-scope component type that exposes the activity builder and retained lifecycle entry
 * points; ServiceComponentImpl implements it.
 */
package app.core;

import components.RetainedScopeComponent;

import dagger.hilt.internal.GeneratedComponent;

import managers.ActivityComponents;
import managers.RetainedComponents;

public abstract class ServiceComponent implements RetainedScopeComponent, ActivityComponents.BuilderEntryPoint,
        RetainedComponents.LifecycleEntryPoint, GeneratedComponent {

}
