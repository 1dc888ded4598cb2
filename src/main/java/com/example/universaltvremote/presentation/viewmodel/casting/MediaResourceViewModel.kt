/*
 * Loads media items of one type through the repository and reports progress through media:
 * Loading, then Success with the list or Failure with the message. resources keeps the last
 * successful list for callers that read it directly.
 */
package com.example.universaltvremote.presentation.viewmodel.casting

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.universaltvremote.data.repository.MediaResourceRepository
import com.example.universaltvremote.domain.events.MediaFetching
import com.example.universaltvremote.domain.models.PlayMediaResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MediaResourceViewModel(private var repository: MediaResourceRepository) : ViewModel() {

    private val _media = MutableStateFlow<MediaFetching>(MediaFetching.Empty)
    val media: StateFlow<MediaFetching> = _media.asStateFlow()

    var resources = mutableListOf<PlayMediaResource>()
    fun loadResources(type:String) {

        _media.value = MediaFetching.Loading
        // The job runs on viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Overlapping calls each write to _media, and whichever finishes last decides the state.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val files = repository.loadAllFilesToDatabase(type)
                // Replacing happens only after the repository call returns, so a failed load keeps
                // the previous items.
                val loaded = files.toMutableList()
                resources = loaded
                _media.value = MediaFetching.Success(loaded)
            }catch (e: Exception){
                // A null message becomes the text "null" through toString.
                _media.value = MediaFetching.Failure(e.message.toString())
                Log.d("Error", "Error Loading Videos ")
            }

        }
    }
}
