package screens;

import com.example.universaltvremote.presentation.fragment.FAQ_Fragment;

/**
 * Injects the members of a FAQ_Fragment; the fragment or activity component implements it.
 */
public interface FaqInjector {
    void injectFaqFragment(FAQ_Fragment faqFragment);
}
