/*
 * Shows a list of brand names in a RecyclerView, drawing a logo image for names found in the logo
 * map and an uppercased, randomly colored text label for the rest. setBrands replaces the whole
 * list, and getItemCount and bindBrand both read that same list, so it must be set before rows are
 * bound. onBindViewHolder hands every row to bindBrand, which picks logo or text, sets
 * imageView2's visibility from the list size, and wires taps to report the brand name to the
 * optional listener.
 */
package adapters

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding2
import app.resources.DrawableRes
import java.util.Locale
import kotlin.random.Random
import listeners.OnBrandClickListener
import utils.ClickDebouncer

class BrandsAdapter() :
    RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>() {

    /**
     * Display order produced by setBrands, which reassigns it rather than changing it in place;
     * bindBrand and its click handlers read it by position.
     */
    private var brands: MutableList<String> = mutableListOf()
    var selectedPosition = -1
    /**
     * Receives the tapped brand name; while it is null, taps do nothing.
     */
    var listener: OnBrandClickListener? = null

    /**
     * Lookup is by exact, case-sensitive key, so a name such as "Samsung" gets no logo and falls
     * back to the text label. Key order matters: setBrands puts the logo brands in this map's
     * order, not the order of its input.
     */
    private val brandLogos = mapOf(
        "samsung" to DrawableRes.logo_samsung,
        "lg" to DrawableRes.logo_lg,
        "hisense" to DrawableRes.logo_hisense,
        "panasonic" to DrawableRes.logo_panasonic,
        "tcl" to DrawableRes.logo_tcl,
        "sony" to DrawableRes.logo_sony,
        "philips" to DrawableRes.logo_philips,
        "orient" to DrawableRes.logo_orient,
        "mitsubishi" to DrawableRes.logo_mitsubishi,
        "kenwood" to DrawableRes.logo_kenwood,
        "toshiba" to DrawableRes.logo_toshiba,
        "acer" to DrawableRes.logo_acer,
        "haier" to DrawableRes.logo_haier,
        "hathway" to DrawableRes.logo_hathway,
        "vizio" to DrawableRes.logo_vizio,
        "insignia" to DrawableRes.logo_insignia,
        "gree" to DrawableRes.logo_gree,
        "sharp" to DrawableRes.logo_sharp,
        "ascom" to DrawableRes.logo_ascom,
        "agratto" to DrawableRes.logo_agratto,
        "airwave" to DrawableRes.logo_airwave,
        "alaska" to DrawableRes.logo_alaska,
        "classic" to DrawableRes.logo_classic,
        "cooline" to DrawableRes.logo_cooline,
        "ecox" to DrawableRes.logo_ecox,
        "elegence" to DrawableRes.logo_elegence,
        "goldstar" to DrawableRes.logo_goldstar,
        "gorenje" to DrawableRes.logo_gorenje,
        "jetairways" to DrawableRes.logo_jetairways,
        "kolin" to DrawableRes.logo_kolin,
        "napoleon" to DrawableRes.logo_napoleon,
        "polytron" to DrawableRes.logo_polytron,
        "zamil" to DrawableRes.logo_zamil,
        "zanussi" to DrawableRes.logo_zanussi,
        "ui" to DrawableRes.logo_ui,
        "teco" to DrawableRes.logo_teco,
        "whisperaire" to DrawableRes.logo_whisperaire,
        "supergeneral" to DrawableRes.logo_supergeneral,
        "doctor" to DrawableRes.logo_doctor,
        "recco" to DrawableRes.logo_recco,
        "crorona" to DrawableRes.logo_crorona,
        "aite" to DrawableRes.logo_aite,
        "llyod" to DrawableRes.logo_llyod,
        "onida" to DrawableRes.logo_onida,
        "sanyo" to DrawableRes.logo_sanyo,
        "daikin" to DrawableRes.logo_daikin,
        "midea" to DrawableRes.logo_midea,
        "bluestar" to DrawableRes.logo_bluestar,
        "carrier" to DrawableRes.logo_carrier,
        "electrolux" to DrawableRes.logo_electrolux,
        "daeivoo" to DrawableRes.logo_daeivoo,
        "gc" to DrawableRes.logo_gc,
        "goorej" to DrawableRes.logo_goorej,
        "hitachi" to DrawableRes.logo_hitachi,
        "hyundai" to DrawableRes.logo_hyundai,
        "nec" to DrawableRes.logo_nec,
        "neo" to DrawableRes.logo_neo,
        "general" to DrawableRes.logo_general,
        "olimpiasplendid" to DrawableRes.logo_olimpiasplendid,
        "osaka" to DrawableRes.logo_osaka,
        "pioneer" to DrawableRes.logo_pioneer,
        "siemens" to DrawableRes.logo_siemens,
        "singer" to DrawableRes.logo_singer,
        "trane" to DrawableRes.logo_trane,
        "videocon" to DrawableRes.logo_videocon,
        "voltas" to DrawableRes.logo_voltas,
        "westinghouse" to DrawableRes.logo_westinghouse,
        "whirlpool" to DrawableRes.logo_whirlpool
    )

    // Picks random colors until one is at least as bright as the threshold
    private fun randomColor(luminanceThreshold: Int): Int {
        var color: Int
        // Rejection sampling with no retry limit: with threshold 50, rgb(0, 0, 200) scores 22.8
        // and is drawn again, while rgb(100, 50, 0) scores 59.25 and is returned.
        do {
            color = Color.rgb(
                Random.nextInt(0x100),
                Random.nextInt(0x100),
                Random.nextInt(0x100)
            )
        } while (getLuminance(color) < luminanceThreshold)
        return color
    }

    private fun getLuminance(color: Int): Double {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // Weighted sum over 0–255 channels, so results run from 0 for black to 255 for white;
        // green weighs most, so pure green scores about 149.7 but pure blue only about 29.1.
        return 0.299 * r + 0.587 * g + 0.114 * b
    }

    class BrandViewHolder(val binding: CardItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = CardItemBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BrandViewHolder(binding)
    }

    // Brands that have a logo come first, followed by the rest, without duplicates
    fun setBrands(names: List<String>) {
        Log.d("BrandsAdapter ", "setData:Entered ")
        brands.clear()
        // Keeps only names that match a logo key exactly, and the result follows brandLogos' key
        // order.
        val commonBrands = brandLogos.keys.intersect(names)
        // Worked example: names [Sony, lg, acme, sony] give commonBrands [lg, sony]; the joined
        // list [lg, sony, Sony, lg, acme, sony] sorts stably to [lg, sony, lg, sony, Sony, acme],
        // and distinct keeps first occurrences, giving [lg, sony, Sony, acme].
        brands = (commonBrands.map { it } + names)
            .sortedWith(NameOrderComparator(commonBrands))
            .distinct()
            .toMutableList()
        Log.d("BrandsAdapter ", "setData:Exiting ")
        // Full refresh, because both the order and the length may change.
        notifyDataSetChanged()
    }

    /**
     * Compares only set membership: Boolean false sorts before true, so names in the set rank
     * ahead and all others tie; tied names keep their input order because sortedWith is stable.
     */
    private class NameOrderComparator(private val set: Set<String>) : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            val b1 = !set.contains(o1)
            val b2 = !set.contains(o2)
            return b1.compareTo(b2)
        }
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        bindBrand(holder, position)
    }

    fun bindBrand(holder: BrandViewHolder, position: Int) {
        // This method hides imageView2 when there are more than six brands and shows it otherwise.
        if (brands.size > 6) {
            holder.binding.imageView2.visibility = View.GONE
        } else {
            holder.binding.imageView2.visibility = View.VISIBLE
        }
        // Null when the name is not an exact key, which selects the text-only branch.
        val logoRes = brandLogos[brands[position]]
        if (logoRes != null) {
            holder.binding.brandBox.setImageResource(logoRes)
            holder.binding.brandBox.visibility = View.VISIBLE
            holder.binding.onlyName.visibility = View.GONE
        } else {
            holder.binding.onlyName.visibility = View.VISIBLE
            holder.binding.brandBox.visibility = View.GONE
            holder.binding.onlyName.text = brands[position].uppercase(Locale.getDefault())
            // A new color is drawn on every bind, so a text label can change color when its row is
            // bound again; a threshold of 50 only rules out very dark colors on the 0–255
            // luminance scale.
            val color = randomColor(50)
            holder.binding.onlyName.setTextColor(color)
        }



        // Attached on every bind whichever view is visible; the brand is read from brands at tap
        // time, using the position this bind received.
        ClickDebouncer.debounce(holder.binding.brandBox) {
            // Handle logo click
            val brand = brands[position]
            listener?.onBrandClick(brand)
        }

        // The text label gets a tap handler only when the logo is hidden, which happens only when
        // the name has no entry in brandLogos.
        if (holder.binding.brandBox.visibility == View.GONE) {
            ClickDebouncer.debounce(holder.binding.onlyName) {
                // Handle text name click if shown
                val brand = brands[position]
                listener?.onBrandClick(brand)
            }
        }
    }
}
