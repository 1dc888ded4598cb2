package components;

/**
 * Marks the component of a view model's scope; the scope builders return it.
 */
public interface ViewModelScopeComponent {
}
