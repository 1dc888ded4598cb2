package app.resources;

import com.example.universaltvremote.R;

/**
 * Layouts inflated by plain id rather than through a binding. Fields are non-final, like the other
 * classes here.
 */
public abstract class LayoutId {

    /** The device-options sheet of the Wi-Fi device list. */
    public static int BOTTOM_SHEET = R.layout.device_options_sheet;
}
