package screens;

import com.example.universaltvremote.presentation.fragment.LanguageFragment;

/**
 * Injects the members of a LanguageFragment; the fragment or activity component implements it.
 */
public interface LanguageInjector {
    void injectLanguageFragment(LanguageFragment languageFragment);
}
