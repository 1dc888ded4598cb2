/*
 * Shows saved remotes in a two-column staggered grid and, when one is tapped, prepares it for use:
 * a Wi-Fi connection for smart remotes, downloaded IR codes for IR remotes, or a stored path and
 * brand for other types. Lists arrive through the shared view model's events, collected in
 * onCreate while the fragment is started; Success events go to updateList, which filters by the
 * tab's location before handing items to the adapter. Each tap's outcome is reported through the
 * companion listener: null for a null item or a device without an IR blaster, false for a smart
 * remote, true once an IR or other remote is ready. tabName must be set before onCreateView,
 * because it is copied into the adapter there.
 */
package brivario

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import adapters.RemoteAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.connectsdk.discovery.DiscoveryManager
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.data.remote.IrTvRemote
import com.example.universaltvremote.data.remote.retrofit.ApiHosts
import com.example.universaltvremote.data.remote.retrofit.IrRemote
import com.example.universaltvremote.domain.events.BrivaRioEvent
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.RemoteFragmentViewModel
import helpers.RemoteFragmentHelper
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentBrivaRioBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.LoadingListener
import listeners.OnRemoteClickListener
import com.example.universaltvremote.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.ClickDebouncer.setDebouncedOnClickListener
import utils.ConnectionManager
import utils.PairingPreferences

@AndroidEntryPoint
class BrivaRioFragment : Fragment() {
    /**
     * Lazy, so the first access inflates it with the fragment's own layoutInflater rather than
     * onCreateView's inflater, and every later access reuses that same view tree.
     */
    val binding by lazy { FragmentBrivaRioBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so the events flow is shared with any other fragment there that
     * uses activityViewModels.
     */
    val viewModel: RemoteFragmentViewModel by activityViewModels()
    /**
     * Compared both with the localized "all" string and with each remote's location, so it must
     * hold the displayed location text exactly.
     */
    var tabName: String = ""
    /**
     * Created with the fragment instance, so its items outlive any recreation of the view.
     */
    private val adapter = RemoteAdapter()
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Copied only once, so a later change to tabName does not reach the adapter.
        adapter.searchText = tabName

        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
            adapter.listener = (object : OnRemoteClickListener {
                override fun onRemoteClick(remote_data: Remote_data?) {
                    Log.d("SAVED_FRAGMENT", "deviceClicked: "+remote_data)
                    if (remote_data == null) {
                        listener?.onLoadingChanged(null)
                    }else {
                        Log.d("SAVED_FRAGMENT", "deviceClicked: "+remote_data.type)
                        // Only this check trims whitespace; the IR_REMOTE check below compares
                        // type as stored.
                        if (remote_data.type.trim() == "SMART_REMOTE") {
                            // The non-null assertion throws if a smart remote has no brand.
                            PairingPreferences.setSmartRemoteBrand(remote_data.brand!!)
                            if (activity is MainActivity) (activity as MainActivity).onEmptyEvent("wifi_remote_opened")
                            val connectionFactory = RemoteFragmentHelper(requireContext())


                            // The connection is stored globally first, so the description and
                            // device set below attach to it.
                            ConnectionManager.setConnection(
                                connectionFactory.createConnection(
                                    remote_data.brand!!, remote_data.ip
                                )
                            )


                            // Fire Tv
                            if (remote_data.brand == Constant.FIRE_TV) {
                                ConnectionManager.setDescription(remote_data.description)
                            } else if (remote_data.brand == Constant.SAMSUNG) {
                                Log.d("SamsungDesc", "deviceClicked: ${remote_data.description}")
                                ConnectionManager.setDescription(remote_data.description)
                            }
                            // If the device lookup throws, the error is discarded and the stored
                            // device is left unchanged.
                            try {
                                ConnectionManager.setDevice(
                                    DiscoveryManager.getInstance().getDeviceByIpAddress(
                                        remote_data.ip
                                    )
                                )
                            } catch (e: Exception) {
                                // A device that cannot be looked up is ignored
                            }

                            // This coroutine is not tied to the fragment's lifecycle, so
                            // connecting continues after the fragment goes away.
                            CoroutineScope(Dispatchers.IO).launch {

                                ConnectionManager.getConnection()?.connect()

                            }

                            // Reported at once, without waiting for connect to finish.
                            listener?.onLoadingChanged(false)

                        } else {
                            if (activity is MainActivity) (activity as MainActivity).onEmptyEvent(
                                "ir_remote_opened"
                            )
                            // For example, brand "LG" requests the path /api/irRemote/Tv/LG/ on
                            // the remotes host.
                            if (remote_data.type == "IR_REMOTE") {
                                val remoteURL = ApiHosts.remotes
                                // A new Retrofit client is built on every IR tap.
                                val apiService =
                                    Retrofit.Builder().baseUrl(remoteURL).addConverterFactory(
                                        GsonConverterFactory.create()
                                    ).build().create(IrRemote::class.java)
                                val ir = apiService.getRemote("/api/irRemote/Tv/${remote_data.brand}/")
                                // enqueue runs the request off the main thread, and Retrofit on
                                // Android delivers these callbacks on the main thread.
                                ir.enqueue(object : Callback<IrTvRemote> {
                                    override fun onResponse(call: Call<IrTvRemote>, response: Response<IrTvRemote>) {
                                        var matched = false
                                        // A null body or null data list is treated as empty, which
                                        // ends in the toast.
                                        for (item in response.body()?.data ?: emptyList()) {
                                            // The first item whose name equals the saved
                                            // remotePath is used, and the loop stops there.
                                            if (item.name == remote_data.remotePath) {
                                                ConnectionManager.setIrRemote(item)
                                                ConnectionManager.setFrequency(remote_data.frequency)
                                                PairingPreferences.setBrand(remote_data.brand!!)
                                                // The path is cleared for downloaded IR remotes,
                                                // unlike the branch below, which stores it.
                                                PairingPreferences.setRemotePath("")
                                                matched = true
                                                break
                                            }

                                        }

                                        // This runs only when an item matched, so a true signal
                                        // means an IR remote was set.
                                        if (matched) {
                                            listener?.onLoadingChanged(true)
                                        } else {
                                            context?.let {
                                                Toast.makeText(it, "Unable to Load Remote", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }

                                    override fun onFailure(call: Call<IrTvRemote>, t: Throwable) {
                                        // A detached fragment has no context, so the failure is
                                        // dropped silently.
                                        val ctx = context ?: return
                                        Toast.makeText(
                                            ctx,
                                            "Unable to Load Remote",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                            } else {
                                // Other remote types need no network call; storing the path and
                                // brand is enough before reporting true.
                                PairingPreferences.setRemotePath(remote_data.remotePath)
                                PairingPreferences.setBrand(remote_data.brand!!)
                                listener?.onLoadingChanged(true)
                            }
                        }
                    }
                }
            })
        return binding.root
    }

    /**
     * Replaces the adapter's items with the given list.
     */
    fun showRemotes(data: List<Remote_data>) {
        adapter.setItems(data)
    }

    private fun updateList(list: List<Remote_data>) {
        // The click handler is registered again on every list update; it opens the IR remote
        // picker only when the device has a consumer IR emitter and otherwise reports null.
        binding.addRemoteInCategory.setDebouncedOnClickListener {
            if (requireContext().packageManager.hasSystemFeature(
                    PackageManager.FEATURE_CONSUMER_IR
                )
            ){
                findNavController().navigate(R.id.irRemotes)

            }else{
                listener?.onLoadingChanged(null)
            }
        }
        // The "all" tab shows every remote; for tab "Bedroom", only remotes whose location is
        // "Bedroom" are kept.
        if (tabName == requireContext().getString(R.string.all)) {
            showRemotes(list)
            if (list.isNotEmpty()) {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        } else {
            val newList = ArrayList<Remote_data>()
            list.forEach {
                Log.d("Location Name ", "Location " + it.location)
                Log.d("Location Name ", "TabName $tabName")
                if (it.location == tabName) {
                    newList.add(it)
                }
            }
            if (newList.isNotEmpty()) {
                showRemotes(newList)
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                // The empty list clears items left from an earlier update.
                showRemotes(emptyList<Remote_data>())
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarts when it starts again,
            // so updateList only touches the view while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    // Only Success events change the list; every other event is ignored.
                    when (it) {
                        is BrivaRioEvent.Success -> updateList(it.remotes)

                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of this fragment and kept after they are destroyed, so
         * whichever listener was assigned last receives all loading signals.
         */
        var listener: LoadingListener? = null
    }
}
