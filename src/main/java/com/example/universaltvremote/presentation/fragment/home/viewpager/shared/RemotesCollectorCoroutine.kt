package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

/**
 * Suspends for as long as brivaRio keeps emitting; cancel the calling scope to stop.
 */
suspend fun RemotesCollectorCoroutine(
    fragment: FilteredRemotesFragment,
) {
    fragment.viewModel.brivaRio().collect(BrivaRioCollector(fragment))
}
