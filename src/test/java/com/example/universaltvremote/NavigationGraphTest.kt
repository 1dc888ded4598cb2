/*
 * Inflates nav_graph with a NavController that has a FragmentNavigator. It checks the splash start
 * destination, where the actions from the splash and from settings lead, and which fragment class
 * the splash destination names.
 */
package com.example.universaltvremote

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {

    private fun graph(): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        // The FragmentNavigator must be added before inflating, because the graph's fragment
        // destinations can only be built by a navigator of that type.
        controller.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
        )
        return controller.navInflater.inflate(R.xml.nav_graph)
    }

    /**
     * Looks up the action on the source node and returns the action's destination id. The !! makes
     * the test fail with a NullPointerException if either the node or the action is missing.
     */
    private fun NavGraph.target(from: Int, action: Int) = findNode(from)!!.getAction(action)!!.destinationId

    @Test
    fun graphStartsAtTheSplashWhoseActionsReachHomeOnboardingAndLanguage() {
        val graph = graph()
        assertEquals(R.id.splashFragment, graph.startDestinationId)
        assertEquals(R.id.homeFragment, graph.target(R.id.splashFragment, R.id.actionSplashToMain))
        // The main splash action and the no-network splash action both end at homeFragment.
        assertEquals(R.id.homeFragment, graph.target(R.id.splashFragment, R.id.actionSplash_to_noNetwork))
        assertEquals(R.id.onboardingDestination, graph.target(R.id.splashFragment, R.id.actionSplashToOnboardingTwo))
        assertEquals(R.id.languageFragment, graph.target(R.id.splashFragment, R.id.actionSplashToLanguageThree))
        // Settings opens the language picker's settings destination, the one LanguageFragment checks for.
        assertEquals(R.id.language_fragment_onboarding,
            graph.target(R.id.settingsFragment, R.id.action_settings_fragment_to_language_fragment))
        assertEquals("com.example.universaltvremote.presentation.fragment.SplashFragment",
            (graph.findNode(R.id.splashFragment) as FragmentNavigator.Destination).className)
    }
}
