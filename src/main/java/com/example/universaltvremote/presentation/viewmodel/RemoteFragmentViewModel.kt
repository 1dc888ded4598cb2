/*
 * Publishes the saved-remote list as a state flow of events and deletes remotes through the
 * repository. loadRemotes sets Loading and then collects the repository flow in viewModelScope.
 * Each emitted list becomes a Success event and is also cached in remotes. deleteSelectedRemotes
 * deletes whatever SelectedRemotes holds and then clears it.
 */
package com.example.universaltvremote.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.data.repository.RemoteFragmentRepository
import com.example.universaltvremote.domain.events.BrivaRioEvent
import utils.SelectedRemotes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RemoteFragmentViewModel(private var repository: RemoteFragmentRepository): ViewModel() {
       private val _events = MutableStateFlow<BrivaRioEvent>(BrivaRioEvent.Empty)
       var events  = _events.asStateFlow()

    /**
     * Holds the last list the flow emitted, for synchronous reads; it stays empty until the first
     * emission.
     */
    var remotes: List<Remote_data> = emptyList()

    fun deleteSelectedRemotes(){
        val listOfDeletedRemotes = SelectedRemotes.remotes

        repository.deleteRemotes(listOfDeletedRemotes)
        // Cleared only after deleteRemotes returns, so the same selection is not deleted twice.
        SelectedRemotes.remotes.clear()
    }

    fun deleteRemote(remoteData: Remote_data){
        repository.deleteRemotes(mutableListOf(remoteData))
    }

    fun loadRemotes() {
        _events.value = BrivaRioEvent.Loading
        try {
            repository.getAllTvRemotes()
                .onEach {
                    _events.value = BrivaRioEvent.Success(it)
                    remotes = it
                }
                .launchIn(viewModelScope)
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception has no message.
            _events.value = BrivaRioEvent.Failure(e.message ?: "Error getting Remotes")
        }
    }
}
