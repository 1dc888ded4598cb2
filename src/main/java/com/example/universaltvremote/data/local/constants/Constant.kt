package com.example.universaltvremote.data.local.constants

import androidx.navigation.NavOptions

/** Names and values the app shares: preference keys, remote types, TV brands, media kinds. */
object Constant {
    // Preference file of the app and its keys.
    const val SHARED_PREFERENCE = "universal_tv_remote"
    const val THEME = "dark_theme"
    const val VIBRATION = "vibration"

    // Remote types (also the remote-type filters of the saved remotes list).
    const val IR_REMOTE = "IR_REMOTE"
    const val IR_AC = "IR_AC"
    const val SMART_REMOTE = "SMART_REMOTE"

    // Smart TV brands as stored with a remote and matched by the remote screens.
    const val SAMSUNG = "samsung"
    const val LG = "lg"
    const val ROKU = "roku"
    const val FIRE_TV = "FireTV"
    const val CHROMECAST = "chromecast"

    // Kinds of media to cast.
    const val IMAGE = "image"
    const val VIDEO = "video"
    const val AUDIO = "audio"

    // The three-hour reminder alarm.
    const val THREE_HOUR_ALARM_REQUEST_NAME = "three_hour_alarm"
    const val THREE_HOUR_ALARM_REQUEST_CODE = 3003

    /** Authorization header of the IR code API; the app holds no token of its own. */
    const val AUTH_TOKEN = ""

    /** Set to "us" when the splash finds the user in the US. */
    var countryCode: String = ""

    val myNavOptions: NavOptions = NavOptions.Builder().build()

    /** Tabs of the saved remotes page: all remotes, then one tab a room. */
    @get:JvmName("homeTabs")
    val homeTabList: List<String> =
        listOf("All", "Living Room", "Bedroom", "Kitchen", "Office", "Dining Room", "Others")
    fun getHomeTabList(): List<String> = homeTabList

    /** Icons a room can have; a category stores its ordinal. */
    enum class Category {
        BEDROOM, LIVINGROOM, DININGROOM, KITCHEN, OFFICE, OTHERS, HOME, LAPTOP, HANGER, HAT, MUSIC,
        VIDEO, MARKET, BAGS, BEDROOM2, BEDROOM3, PLANT, COMPUTER, HEART, FAVOURITE
    }
}
