package screens;

import app.ui.ExpandableAdapter;
import com.example.universaltvremote.presentation.fragment.FAQ_Fragment;

/**
 * Field injection into FAQ_Fragment: the component hands in adapter.
 */
public abstract class FaqFields {

    public static void setAdapter(FAQ_Fragment fragment, ExpandableAdapter adapter) {
        fragment.adapter = adapter;
    }
}
