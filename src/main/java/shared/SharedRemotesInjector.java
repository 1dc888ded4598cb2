package shared;

/**
 * Injects the members of a SharedRemotesFragment; the fragment or activity component implements it.
 */
public interface SharedRemotesInjector {
    void injectSharedRemotesFragment(SharedRemotesFragment sharedRemotesFragment);
}
