package home;

import com.example.universaltvremote.presentation.fragment.home.FeedbackFragment;

/**
 * Injects the members of a FeedbackFragment; the fragment or activity component implements it.
 */
public interface FeedbackInjector {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
