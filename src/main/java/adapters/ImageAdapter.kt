/*
 * Shows a list of image locations in a RecyclerView: each row inflates an ImageFilterBinding2, and
 * on bind Glide loads the string at that position into its filterView, with a placeholder drawable
 * shown until the load completes.
 */
package adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageFilterBinding2
import com.example.universaltvremote.R
import com.bumptech.glide.Glide

class ImageAdapter(
    var list: List<String>,
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ImageFilterBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        try {
            Glide.with(holder.itemView.context)
                .load(list[position])
                .placeholder(R.drawable.place_holder_tv)
                .into(holder.binding.filterView)
        }catch (ex:Exception){
            Log.d("Error", "onBindViewHolder: "+ex.message)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ImageViewHolder(val binding:ImageFilterBinding2) : RecyclerView.ViewHolder(binding.root)
}
