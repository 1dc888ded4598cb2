/*
 * Fetching starts in onCreate, so it runs once per fragment instance rather than once per view.
 * onCreateView wires the grid and collects viewModel.brands while the view is started. The
 * collector shows progress only during Loading, fills the adapter on Success and shows a toast on
 * Failure. A click stores the brand in PairingPreferences before navigating, and the testing
 * screens take it from there.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared

import adapters.BrandsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.domain.events.ApiResponse
import com.example.universaltvremote.presentation.viewmodel.TvBrandViewModel
import kotlinx.coroutines.launch
import listeners.OnBrandClickListener
import utils.PairingPreferences

/**
 * Brand list of the add-remote flow, for an IR TV remote or, when the remote type is IR_AC, an AC
 * remote. TvBrandViewModel fetches the brands; the component hands in the BrandsAdapter. A picked
 * brand is stored and its codes are tested next (TV codes or AC power codes).
 */
class TvBrandsFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView; otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BrandsAdapter

    private val viewModel: TvBrandViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again on every onCreate, including when the fragment is recreated.
        viewModel.fetchBrands()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.tv_brands, container, false)
        val progress = root.findViewById<ProgressBar>(R.id.brandProgress)
        root.findViewById<RecyclerView>(R.id.brandList).apply {
            // Three columns, so 10 brands fill 4 rows.
            layoutManager = GridLayoutManager(requireContext(), 3)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // label picks the fragment's field.
            adapter = this@TvBrandsFragment.adapter
        }
        // Set again on each view creation, replacing a listener tied to an earlier view.
        adapter.listener = object : OnBrandClickListener {
            override fun onBrandClick(brand: String) {
                PairingPreferences.setBrand(brand)
                // Only IR_AC goes to AC testing; any other type, including none, goes to IR TV
                // testing.
                findNavController().navigate(
                    if (PairingPreferences.getRemoteType() == Constant.IR_AC) R.id.acTestingFragment
                    else R.id.irTestingDestination
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.brands.collect { state ->
                    progress.visibility = if (state is ApiResponse.Loading) View.VISIBLE else View.GONE
                    when (state) {
                        is ApiResponse.Success -> adapter.setBrands((state.data as List<*>).map { it.toString() })
                        is ApiResponse.Failure -> Toast.makeText(requireContext(), state.error, Toast.LENGTH_SHORT).show()
                        else -> {}
                    }
                }
            }
        }
        return root
    }
}
