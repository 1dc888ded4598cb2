package tvshared;

import adapters.BrandsAdapter;
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared.TvBrandsFragment;

/**
 * Field injection into TvBrandsFragment: the component hands in adapter.
 */
public abstract class TvBrandsFields {

    public static void setAdapter(TvBrandsFragment fragment, BrandsAdapter adapter) {
        fragment.adapter = adapter;
    }
}
