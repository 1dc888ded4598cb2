package componentbuilders;

import components.RetainedScopeComponent;

import managers.RetainedStateHolder;

/**
 * Builds the retained component over the state holder of the activity it outlives.
 */
public interface RetainedScopeBuilder {
    RetainedScopeBuilder stateHolder(RetainedStateHolder holder);

    RetainedScopeComponent build();
}
