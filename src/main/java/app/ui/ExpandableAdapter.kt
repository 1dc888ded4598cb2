/*
 * Shows a list of map-backed cards, each with its "Heading" text always visible and its
 * "Description" text revealed or hidden by a tap, with a 200 ms height animation. setItems
 * replaces the whole list and redraws everything. Binding resets each reused holder to the
 * collapsed state before attaching the tap handler. toggleCard flips the description's visibility
 * and the avatar's rotation, then either expandCard or collapseCard animates the card's layout
 * height. The collapsed height is stored per holder on the first expand and is the target of every
 * later collapse.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding

class ExpandableAdapter() : RecyclerView.Adapter<ExpandableAdapter.CardViewHolder?>() {

    private var items: MutableList<Map<String, Any>> = mutableListOf()

    fun setItems(sentData: List<Map<String, Any>>) {
        items = sentData.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {

        val binding: ProfileHeaderBinding = ProfileHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

        bindItem(holder, position)
    }

    private fun bindItem(holder: CardViewHolder, position: Int) {

        // A missing key gives null text. A value that is not a CharSequence makes the cast throw.
        holder.binding.subtitleText.setText(items[position]["Heading"] as CharSequence?)
        holder.binding.titleText.setText(items[position]["Description"] as CharSequence?)

        // A reused holder may still carry the expanded state of its previous item.
        holder.binding.titleText.visibility = View.GONE
        holder.binding.avatarImage.rotation = 0f
        // A nonzero collapsedHeight means this holder was expanded before, so the animator may
        // have pinned a fixed pixel height. Restoring WRAP_CONTENT lets the new item size itself.
        if (holder.collapsedHeight != 0) {
            val layoutParams = holder.binding.cardLinear.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.cardLinear.layoutParams = layoutParams
        }
        // Clearing the stored height makes the next expand re-read the collapsed height for this
        // item's own content.
        holder.collapsedHeight = 0
        holder.expanded = false

        holder.binding.cardLinear.setOnClickListener { v -> toggleCard(holder, v) }
    }

    override fun getItemCount(): Int {
        return items.count();
    }

    /**
     * Keeps per-card expand state alongside the binding, because RecyclerView reuses holders
     * across positions.
     */
    class CardViewHolder(var binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var expanded: Boolean = false
        /**
         * Zero means "not yet captured". expandCard fills it in on the first expand and
         * collapseCard animates back to it.
         */
        var collapsedHeight: Int = 0
    }

    private fun toggleCard(holder: CardViewHolder, view: View?) {
        // The direction is chosen from the description's visibility, not from the expanded flag.
        if (holder.binding.titleText.visibility != View.GONE) {
            holder.binding.titleText.visibility = View.GONE
            val cardLinear: LinearLayout = holder.binding.cardLinear
            collapseCard(holder, cardLinear)
            holder.binding.avatarImage.rotation = 0f
        } else {
            holder.binding.titleText.visibility = View.VISIBLE
            val cardLinear: LinearLayout = holder.binding.cardLinear
            expandCard(holder, cardLinear)
            holder.binding.avatarImage.rotation = 90f
        }

        holder.expanded = !holder.expanded
    }

    private fun expandCard(holder: CardViewHolder, layout: LinearLayout) {
        val initialHeight = layout.height
        // The height is captured only once, so a later expand started mid-animation does not
        // overwrite it. For example, a card first expanded at 120 px keeps 120 as its collapse
        // target.
        if (holder.collapsedHeight == 0) holder.collapsedHeight = initialHeight

        // The card is measured at its current width with unlimited height to find its full height
        // now that the description is visible. For example, with a width of 1000 px and a measured
        // height of 300, the card animates from 120 to 300.
        layout.measure(
            MeasureSpec.makeMeasureSpec(layout.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED
            )
        )
        val targetHeight = layout.measuredHeight

        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        valueAnimator.addUpdateListener { animation ->
            updateExpandHeight(layout, animation)
        }

        valueAnimator.setDuration(200)
        valueAnimator.start()
    }

    /**
     * On each animation frame, the height is set to the animated value and the params are
     * reassigned, which triggers a relayout.
     */
    private fun updateExpandHeight(layout: LinearLayout, animation: ValueAnimator) {
        val layoutParams = layout.layoutParams
        layoutParams.height = (animation.animatedValue as Int)
        layout.layoutParams = layoutParams
    }

    private fun collapseCard(
        holder: CardViewHolder,
        layout: LinearLayout
    ) {
        val initialHeight = layout.height
        // The target is the height captured on the first expand, so the card returns to its
        // original collapsed size.
        val targetHeight = holder.collapsedHeight

        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        valueAnimator.addUpdateListener { animation ->
            updateCollapseHeight(
                layout,
                animation
            )
        }

        valueAnimator.setDuration(200)
        valueAnimator.start()
    }

    private fun updateCollapseHeight(layout: LinearLayout, animation: ValueAnimator) {
        val layoutParams = layout.layoutParams
        layoutParams.height = (animation.animatedValue as Int)
        layout.layoutParams = layoutParams
    }
}
