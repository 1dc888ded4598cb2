package components;

/**
 * Marks the component of the retained (across configuration changes) scope; the scope builders return it.
 */
public interface RetainedScopeComponent {
}
