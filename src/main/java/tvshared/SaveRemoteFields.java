package tvshared;

import adapters.CategoryAdapter;
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared.SaveRemoteFragment;

/**
 * Field injection into SaveRemoteFragment: the component hands in adapter.
 */
public abstract class SaveRemoteFields {

    public static void setAdapter(SaveRemoteFragment fragment, CategoryAdapter adapter) {
        fragment.adapter = adapter;
    }
}
