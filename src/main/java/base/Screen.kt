package base

/** A screen of the app that can be created on its own (see SplashFragment.newInstance). */
interface Screen
