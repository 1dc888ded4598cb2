/*
 * Fragment that reads two optional string arguments when it is created and inflates a fixed layout
 * as its view.
 */
package com.example.universaltvremote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources.LayoutRes

class TestFragment : Fragment() {
    private var firstParam: String? = null
    private var secondParam: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle both fields stay null, and a missing key also leaves its
        // field null.
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutRes.fragment_test, container, false)
    }

    companion object {
    }
}
