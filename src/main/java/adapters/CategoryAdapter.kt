/*
 * Shows room and icon categories as a selectable list and tracks one selected category by its
 * displayed, localized name. setData supplies two parallel lists, ids and names, and
 * onBindViewHolder reads both at the same position, so the names list must be at least as long as
 * the ids list. Binding maps the English name to a localized string to choose the selected or
 * unselected marker, then picks the icon, and for some ids a localized label, from the id's
 * Category ordinal. Tapping a row copies its label into selectedCategory and rebinds every row so
 * the marker moves.
 */
package adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemBinding
import app.resources.DrawableRes
import app.resources.StringRes
import com.example.universaltvremote.data.local.constants.Constant

class CategoryAdapter() :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Category ordinals; their size alone sets the item count.
     */
    private var categoryIds: List<Int> = listOf()
    /**
     * English names, matched against fixed literals in onBindViewHolder and indexed in step with
     * categoryIds.
     */
    private var categoryNames: List<String> = listOf()
    /**
     * Holds a localized label, not an id; it is empty only until the first bind fills in the
     * bedroom label, and it changes afterwards only through taps.
     */
    var selectedCategory: String = ""
        private set

    class CategoryViewHolder(val bindings: CategoryItemBinding) :
        RecyclerView.ViewHolder(bindings.root)

    /**
     * Takes the label as shown, which for the localized branches in onBindViewHolder is the
     * resource string, so it compares equal to the names mapped there. The unused View and Unit
     * parameters match the call at the click listener, and notifyDataSetChanged rebinds all rows
     * so the old marker clears.
     */
    private val onItemClick = { _: View, holder: CategoryViewHolder, _: Unit ->
        selectedCategory = holder.bindings.textView.text.toString()
        notifyDataSetChanged()


        Unit
    }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CategoryAdapter.CategoryViewHolder {
            val binding = CategoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(binding)

        }

        override fun getItemCount(): Int {
            return categoryIds.size

        }

    /**
     * Both lists are stored as given; selectedCategory is not reset, so an earlier selection
     * carries over to new data.
     */
    fun setData(data: List<Int>, names: List<String>) {
            categoryIds = data
            categoryNames = names
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            // Bedroom is selected until the user picks a category
            if (selectedCategory == "") {
                // Resolved from the holder's context because the adapter keeps no Context of its
                // own.
                selectedCategory = holder.itemView.context.getString(StringRes.bedroom)
            }
            Log.d("OnBindViewHolderCategory", categoryNames[position])
            Log.d("OnBindViewHolderCategory", selectedCategory)
            // Only these seven exact English names are recognized; any other name maps to an empty
            // string and matches only when selectedCategory is empty.
            val categoryName = when(categoryNames[position]) {
                "Kitchen" -> holder.itemView.context.getString(StringRes.kitchen)
                "Bedroom" -> holder.itemView.context.getString(StringRes.bedroom)
                "Living Room" -> holder.itemView.context.getString(StringRes.living_room)
                "Dining Room" -> holder.itemView.context.getString(StringRes.dining_room)
                "Others" -> holder.itemView.context.getString(StringRes.others)
                "Office" -> holder.itemView.context.getString(StringRes.office)
                "All" -> holder.itemView.context.getString(StringRes.all)
                else -> ""
            }
            // Example: before any tap, selectedCategory is the bedroom label, so the row named
            // "Bedroom" shows ic_category_selected and every other recognized row shows
            // ic_category_unselected.
            if (categoryName == selectedCategory) {
                holder.bindings.imageView2.setImageResource(DrawableRes.ic_category_selected)
            } else holder.bindings.imageView2.setImageResource(DrawableRes.ic_category_unselected)
            // The raw name is the default label; the branches below replace it with a localized
            // string only for the Bedroom, Living Room, Dining Room, Kitchen, Office and Others
            // ordinals, while the other ids keep the raw name and set only the icon.
            holder.bindings.textView.text = categoryNames[position]
            // Compares ids with enum ordinals, so stored ids depend on Category's declaration
            // order; the first matching branch wins, and an id that matches none leaves imageView1
            // as it was.
            when {
                categoryIds[position] == Constant.Category.BEDROOM.ordinal -> {
                    holder.bindings.textView.text = holder.itemView.context.getString(StringRes.bedroom)
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_bedroom)
                }
                categoryIds[position] == Constant.Category.BEDROOM2.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_bedroom2)
                }
                categoryIds[position] == Constant.Category.BEDROOM3.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_bedroom3)
                }
                categoryIds[position] == Constant.Category.LIVINGROOM.ordinal -> {
                    holder.bindings.textView.text = holder.itemView.context.getString(StringRes.living_room)
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_living_room)
                }
                categoryIds[position] == Constant.Category.DININGROOM.ordinal -> {
                    holder.bindings.textView.text = holder.itemView.context.getString(StringRes.dining_room)
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_dining_room)
                }
                categoryIds[position] == Constant.Category.KITCHEN.ordinal -> {
                    holder.bindings.textView.text = holder.itemView.context.getString(StringRes.kitchen)
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_kitchen)
                }
                categoryIds[position] == Constant.Category.OFFICE.ordinal -> {
                    holder.bindings.textView.text = holder.itemView.context.getString(StringRes.office)
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_office)
                }
                categoryIds[position] == Constant.Category.OTHERS.ordinal -> {
                    holder.bindings.textView.text = holder.itemView.context.getString(StringRes.others)
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_others)
                }
                categoryIds[position] == Constant.Category.HOME.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_home)
                }
                categoryIds[position] == Constant.Category.LAPTOP.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_home)
                }
                categoryIds[position] == Constant.Category.HANGER.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_hanger)
                }
                categoryIds[position] == Constant.Category.HAT.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_hat)
                }
                categoryIds[position] == Constant.Category.PLANT.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_plant)
                }
                categoryIds[position] == Constant.Category.COMPUTER.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_computer)
                }
                categoryIds[position] == Constant.Category.HEART.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_heart)
                }
                categoryIds[position] == Constant.Category.FAVOURITE.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_favourite)
                }
                categoryIds[position] == Constant.Category.MUSIC.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_music)
                }
                categoryIds[position] == Constant.Category.VIDEO.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_video)
                }
                categoryIds[position] == Constant.Category.MARKET.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_market)
                }
                categoryIds[position] == Constant.Category.BAGS.ordinal -> {
                    holder.bindings.imageView1.setImageResource(DrawableRes.ic_bags)
                }
            }
            // Replaced on every bind; the tap reads the holder's current label.
            holder.bindings.root.setOnClickListener { onItemClick(it, holder, Unit) }
        }


    }
