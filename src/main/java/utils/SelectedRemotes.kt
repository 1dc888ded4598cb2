package utils

import com.example.universaltvremote.data.local.database.Remote_data

/** The saved remotes ticked in the delete list; one shared list under each name callers use. */
object SelectedRemotes {
    private var selection: MutableList<Remote_data> = ArrayList()

    val remotes: MutableList<Remote_data> get() = selection
    val list: MutableList<Remote_data> get() = selection
    fun selected(): MutableList<Remote_data> = selection
    fun getSelected(): MutableList<Remote_data> = selection
    fun getSelectedList(): MutableList<Remote_data> = selection
    fun setSelected(remotes: MutableList<Remote_data>) { selection = remotes }
}
