package com.example.universaltvremote.presentation.fragment

import tabs.TabFragment

/** The home destination: the tab pager of TabFragment, with the state other screens read and set. */
class HomeFragment : TabFragment() {

    companion object {
        /** Whether a device search has been made; cleared on every process start. */
        var isSearchDevice = false

        /** The pager's selected tab, kept across visits to home. */
        var currentTabPosition = 0

        /** Whether the "searching" text shows on the home's device page. */
        var searchTextShown = false
        fun setSearchText(shown: Boolean) { searchTextShown = shown }
    }
}
