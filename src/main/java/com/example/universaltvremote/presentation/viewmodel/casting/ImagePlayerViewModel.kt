/*
 * Steps through an image list taken from ConnectionManager at construction, starting at the saved
 * index. next and previous clamp at the ends and return the resulting index.
 */
package com.example.universaltvremote.presentation.viewmodel.casting

import android.util.Log
import androidx.lifecycle.ViewModel
import utils.ConnectionManager

class ImagePlayerViewModel : ViewModel() {



    var images: List<String> = ConnectionManager.getImages()
    var index:Int = ConnectionManager.getSavedIndex()
    var autoPlay = true

    fun getCurrentImage():String{
        Log.d("CURRENT_ITEM", "getCurrentImage: ${images[index]}")
        // An empty list or an out-of-range saved index throws here.
        return images[index]
    }

    fun next():Int{
        // With 3 images at index 2, 3 > 3 fails, so index stays 2.
        if (images.size>index.plus(1)){
            index++
        }
        return index
    }

    fun resetIndex() {
        index = 0
    }

    fun previous():Int{
        if (index.minus(1)>=0){
            index--
        }
        return index
    }
}
