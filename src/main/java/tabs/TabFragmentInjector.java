package tabs;

/**
 * Injects the members of a TabFragment; the fragment or activity component implements it.
 */
public interface TabFragmentInjector {
    void injectTabFragment(TabFragment tabFragment);
}
