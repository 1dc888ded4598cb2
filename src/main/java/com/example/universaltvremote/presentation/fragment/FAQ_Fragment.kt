/*
 * Shows a back button above a vertical list of ten heading-and-description entries read from
 * string resources. The binding is inflated lazily and first touched in onCreate, which attaches
 * the adapter and a LinearLayoutManager; onCreateView then returns that same root. onViewCreated
 * wires the back button and passes the entries to the adapter, so adapter must be assigned before
 * onCreate runs or the lateinit access throws.
 */
package com.example.universaltvremote.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.FragmentFaqBinding
import app.resources.StringRes
import app.resources.ViewIds
import app.ui.ExpandableAdapter

class FAQ_Fragment : BaseFragment() {

    lateinit var adapter: ExpandableAdapter
    /**
     * Created once per fragment instance, so a recreated view reuses the same inflated hierarchy
     * and RecyclerView.
     */
    private val binding : FragmentFaqBinding by lazy { FragmentFaqBinding.inflate(layoutInflater) }

    // Navigates back only while the FAQ screen is the current destination
    private fun onBackClick(view: View) {
        val currentFragment = findNavController().currentDestination?.id
        if (currentFragment == ViewIds.faqFragment) {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here inflates the layout before onCreateView asks for it.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding.backButton.setOnClickListener { onBackClick(it) }
        // Each entry is a map with the keys Heading and Description, in resource order 1 through
        // 10.
        val faqList = listOf(
            mapOf("Heading" to getString(StringRes.faq_heading_1), "Description" to getString(StringRes.faq_description_1)),
            mapOf("Heading" to getString(StringRes.faq_heading_2), "Description" to getString(StringRes.faq_description_2)),
            mapOf("Heading" to getString(StringRes.faq_heading_3), "Description" to getString(StringRes.faq_description_3)),
            mapOf("Heading" to getString(StringRes.faq_heading_4), "Description" to getString(StringRes.faq_description_4)),
            mapOf("Heading" to getString(StringRes.faq_heading_5), "Description" to getString(StringRes.faq_description_5)),
            mapOf("Heading" to getString(StringRes.faq_heading_6), "Description" to getString(StringRes.faq_description_6)),
            mapOf("Heading" to getString(StringRes.faq_heading_7), "Description" to getString(StringRes.faq_description_7)),
            mapOf("Heading" to getString(StringRes.faq_heading_8), "Description" to getString(StringRes.faq_description_8)),
            mapOf("Heading" to getString(StringRes.faq_heading_9), "Description" to getString(StringRes.faq_description_9)),
            mapOf("Heading" to getString(StringRes.faq_heading_10), "Description" to getString(StringRes.faq_description_10))
        )


// Set data to your adapter
        adapter.setItems(faqList)

    }

}
