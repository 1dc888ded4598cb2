/*
 * Shows one BrivaRioFragment with its tab named "All" inside a plain container, so every room's
 * saved remotes appear in one list.
 */
package shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import base.BaseFragment
import brivario.BrivaRioFragment
import com.example.universaltvremote.R

/** The saved remotes of every room in one list: the room list (BrivaRioFragment) for "All". */
class SharedRemotesFragment : BaseFragment() {

    /**
     * The container needs this id so the child transaction below can place the list into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.sharedRemotesList }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the list itself; replacing it again
        // would swap in a new fragment.
        if (savedInstanceState == null) {
            val list = BrivaRioFragment()
            list.tabName = getString(R.string.all)
            childFragmentManager.beginTransaction().replace(R.id.sharedRemotesList, list).commit()
        }
    }
}
