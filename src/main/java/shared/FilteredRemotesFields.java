package shared;

import adapters.DeletedRemotesAdapter;
import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.FilteredRemotesFragment;

/**
 * Field injection into FilteredRemotesFragment: the component hands in adapter.
 */
public abstract class FilteredRemotesFields {

    public static void setAdapter(FilteredRemotesFragment fragment, DeletedRemotesAdapter adapter) {
        fragment.adapter = adapter;
    }
}
