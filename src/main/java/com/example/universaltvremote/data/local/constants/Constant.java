package com.example.universaltvremote.data.local.constants;

import androidx.navigation.NavOptions;

import java.util.Arrays;
import java.util.List;

/**
 * App-wide constants: remote types, TV brands, media types, preference names and the rooms.
 */
public final class Constant {
    private Constant() {}

    // Sent as the Authorization header to the IR code API. A placeholder: the real key is not part of the code.
    public static final String AUTH_TOKEN = "placeholder-token";

    // Remote types kept in the preferences.
    public static final String IR_REMOTE = "IR_REMOTE";
    public static final String IR_AC = "AC";
    public static final String SMART_REMOTE = "SMART_REMOTE";

    // TV brands.
    public static final String FIRE_TV = "FireTV";
    public static final String ROKU = "roku";
    public static final String CHROMECAST = "chromecast";
    public static final String SAMSUNG = "samsung";
    public static final String LG = "lg";

    // Media types for casting: also the MIME type prefix MediaStore is queried with.
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String AUDIO = "audio";

    // Preference file and keys.
    public static final String SHARED_PREFERENCE = "remote_preferences";
    public static final String THEME = "theme";
    public static final String VIBRATION = "vibration";

    public static final String THREE_HOUR_ALARM_REQUEST_NAME = "three_hour_alarm";
    public static final int THREE_HOUR_ALARM_REQUEST_CODE = 3003;

    public static String countryCode = "";

    public static final NavOptions myNavOptions = new NavOptions.Builder().build();

    // Tabs of the saved-remotes page: "All" and then one a room.
    public static final List<String> homeTabList =
            Arrays.asList("All", "Living Room", "Bedroom", "Kitchen", "Office", "Dining Room", "Others");

    public static List<String> getHomeTabList() {
        return homeTabList;
    }

    // Icons of the rooms; the ordinal is stored as CategoryData.categoryIcon.
    public enum Category {
        BEDROOM, LIVINGROOM, DININGROOM, KITCHEN, OFFICE, OTHERS, HOME, LAPTOP, HANGER, HAT, MUSIC,
        VIDEO, MARKET, BAGS, BEDROOM2, BEDROOM3, PLANT, COMPUTER, HEART, FAVOURITE
    }
}
