package components;

/**
 * Marks the component of a fragment's scope; the scope builders return it.
 */
public interface FragmentScopeComponent {
}
