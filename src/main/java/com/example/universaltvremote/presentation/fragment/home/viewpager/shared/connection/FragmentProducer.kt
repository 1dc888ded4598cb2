/*
 * Wraps an existing fragment in a lambda that hands back that same instance.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import androidx.fragment.app.Fragment

internal fun fragmentProducer(fragment: Fragment): () -> Fragment = { fragment }
