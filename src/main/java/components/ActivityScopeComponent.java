package components;

/**
 * Marks the component of an activity's scope; the scope builders return it.
 */
public interface ActivityScopeComponent {
}
