package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

/**
 * Suspends for as long as events keeps emitting; cancel the calling scope to stop.
 */
suspend fun RemotesCollectorCoroutine(
    fragment: FilteredRemotesFragment,
) {
    fragment.viewModel.events.collect(BrivaRioCollector(fragment))
}
