/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package com.example.universaltvremote.presentation.viewmodel.casting

import androidx.lifecycle.ViewModel

class AudioVideoPlayerViewModel : ViewModel()
