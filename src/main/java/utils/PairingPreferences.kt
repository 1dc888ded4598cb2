package utils

import android.content.Context
import android.content.SharedPreferences
import com.example.universaltvremote.data.local.database.Remote_data
import initializer.ContextInitializer

/**
 * App-wide state of the remote being set up or used: the chosen brand, remote type, AC remote
 * path, room, and whether the current remote is already saved (paired). These are kept in the
 * SharedPreferences file named by initialize(prefName), opened through the context that
 * ContextInitializer holds; before that they live in memory. The rest (selected remote,
 * filters, media type, pairing-in-progress flags) lasts for the process only.
 *
 * Callers reach one value under several names; each group below is one value.
 */
object PairingPreferences {
    private const val BRAND = "brand"
    private const val REMOTE_TYPE = "remote_type"
    private const val REMOTE_PATH = "remote_path"
    private const val LOCATION = "location"
    private const val PAIRED = "paired"
    private const val CONNECTION_TYPE = "connection_type"

    private var prefName: String? = null
    private val memory = HashMap<String, Any>()

    val instance: PairingPreferences get() = this

    fun initialize(prefName: String) {
        this.prefName = prefName
    }

    private val prefs: SharedPreferences?
        get() {
            val name = prefName ?: return null
            return ContextInitializer.context?.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

    private fun string(key: String, default: String): String =
        prefs?.takeIf { it.contains(key) }?.getString(key, default) ?: (memory[key] as? String ?: default)

    private fun putString(key: String, value: String) {
        memory[key] = value
        prefs?.edit()?.putString(key, value)?.apply()
    }

    private fun flag(key: String): Boolean =
        prefs?.takeIf { it.contains(key) }?.getBoolean(key, false) ?: (memory[key] as? Boolean ?: false)

    private fun putFlag(key: String, value: Boolean) {
        memory[key] = value
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    // The chosen brand / TV (also the brand segment of the IR code path).
    @get:JvmName("brandValue") @set:JvmName("brandValue")
    var brand: String
        get() = string(BRAND, "")
        set(value) = putString(BRAND, value)
    fun brand(): String = brand
    fun getBrand(): String = brand
    fun setBrand(value: String) { brand = value }
    fun saveBrand(value: String) { brand = value }
    fun getSmartBrand(): String = brand
    fun setSmartRemoteBrand(value: String) { brand = value }
    fun setConnectedBrand(value: String) { brand = value }
    @get:JvmName("deviceNameValue") @set:JvmName("deviceNameValue")
    var deviceName: String
        get() = brand
        set(value) { brand = value }
    fun deviceName(): String = brand
    fun getDeviceName(): String = brand
    fun deviceBrand(): String = brand
    fun getDeviceType(): String = brand
    fun setDeviceType(value: String) { brand = value }
    var selectedDevice: String
        get() = brand
        set(value) { brand = value }
    fun getCountry(): String = brand

    // Remote type: Constant.IR_REMOTE, IR_AC or SMART_REMOTE.
    @get:JvmName("remoteTypeValue") @set:JvmName("remoteTypeValue")
    var remoteType: String
        get() = string(REMOTE_TYPE, "")
        set(value) { putString(REMOTE_TYPE, value); pairedDevice = value }
    fun getRemoteType(): String = remoteType
    fun setRemoteType(value: String) { remoteType = value }
    fun saveRemoteType(value: String) { remoteType = value }
    fun setSelectedRemoteType(value: String) { remoteType = value }
    fun setRemoteCategory(value: String) { remoteType = value }
    fun pairingType(): String = remoteType

    // Path of the AC remote in use; empty for a TV IR remote.
    @get:JvmName("remotePathValue") @set:JvmName("remotePathValue")
    var remotePath: String
        get() = string(REMOTE_PATH, "")
        set(value) = putString(REMOTE_PATH, value)
    fun getAcRemotePath(): String = remotePath
    fun setRemotePath(value: String) { remotePath = value }
    fun setFragmentName(value: String) { remotePath = value }
    var irName: String
        get() = remotePath
        set(value) { remotePath = value }

    // Room the remote is filed under.
    var location: String
        get() = string(LOCATION, "Bedroom")
        set(value) = putString(LOCATION, value)
    var roomName: String
        get() = location
        set(value) { location = value }

    // Whether the remote in use is already saved, so its screen does not save it again.
    @get:JvmName("pairedValue") @set:JvmName("pairedValue")
    var paired: Boolean
        get() = flag(PAIRED)
        set(value) = putFlag(PAIRED, value)
    @get:JvmName("isPairedValue")
    val isPaired: Boolean get() = paired
    fun isPaired(): Boolean = paired
    fun setPaired(value: Boolean) { paired = value }
    fun isRemoteSaved(): Boolean = paired
    fun setRemoteSaved(value: Boolean) { paired = value }
    fun markSaved(value: Boolean) { paired = value }
    fun setSaved(value: Boolean) { paired = value }
    fun setSavedRemote(value: Boolean) { paired = value }
    fun isSetupDone(): Boolean = paired
    fun setSetupDone(value: Boolean) { paired = value }
    fun setSetupComplete(value: Boolean) { paired = value }
    fun markComplete(value: Boolean) { paired = value }

    fun getConnectionType(): String = string(CONNECTION_TYPE, "")
    fun setConnectionType(value: String) = putString(CONNECTION_TYPE, value)

    // The saved remote now in use.
    private var currentRemote: Remote_data? = null
    fun saveRemote(remote: Remote_data?) { currentRemote = remote }
    fun saveRemoteData(remote: Remote_data?) { currentRemote = remote }
    fun setRemote(remote: Remote_data?) { currentRemote = remote }
    fun setRemoteData(remote: Remote_data?) { currentRemote = remote }
    fun getRemoteInfo(): Remote_data? = currentRemote

    // The remote being edited; set, the save screen updates it instead of adding one.
    @get:JvmName("selectedRemoteValue") @set:JvmName("selectedRemoteValue")
    var selectedRemote: Remote_data? = null
    fun getSelectedRemote(): Remote_data? = selectedRemote
    fun setSelectedRemote(remote: Remote_data?) { selectedRemote = remote }
    fun isEditMode(): Boolean = selectedRemote != null

    // A pairing with a TV is under way (PIN asked, pairing needed).
    @get:JvmName("pairingActiveValue") @set:JvmName("pairingActiveValue")
    var isPairingActive: Boolean = false
    fun isPairingActive(): Boolean = isPairingActive
    fun setPairingActive(value: Boolean) { isPairingActive = value }
    @get:JvmName("pairingInProgressValue") @set:JvmName("pairingInProgressValue")
    var pairingInProgress: Boolean
        get() = isPairingActive
        set(value) { isPairingActive = value }
    fun setPairingInProgress(value: Boolean) { isPairingActive = value }
    @get:JvmName("pinRequiredValue") @set:JvmName("pinRequiredValue")
    var pinRequired: Boolean
        get() = isPairingActive
        set(value) { isPairingActive = value }
    fun setPinRequired(value: Boolean) { isPairingActive = value }
    fun setPairingNeeded(value: Boolean) { isPairingActive = value }
    fun setPairingRequired(value: Boolean) { isPairingActive = value }
    fun setPairingStatus(value: Boolean) { isPairingActive = value }

    private var remoteSelected = false
    fun isRemoteSelected(): Boolean = remoteSelected
    fun setRemoteSelected(value: Boolean) { remoteSelected = value }

    // The remote type last chosen, until the IR check hands it on and clears it.
    private var pairedDevice = ""
    fun getPairedDevice(): String = pairedDevice
    fun setPairedDevice(value: String) { pairedDevice = value }
    private var pendingDevice = ""
    fun setPendingDevice(value: String) { pendingDevice = value }

    private var pairingCode = ""
    fun getPairingCode(): String = pairingCode

    // Kind of media picked for casting: Constant.VIDEO, IMAGE or AUDIO.
    var type: String = ""
    fun getMediaType(): String = type
    fun setMediaType(value: String) { type = value }

    var firstRun = false
    var homeFlow = false

    private var irConnectionType = ""
    fun setIrConnectionType(value: String) { irConnectionType = value }
    private var sessionStarted = false
    fun setSessionStarted(value: Boolean) { sessionStarted = value }
    private var useDial = false
    fun setUseDial(value: Boolean) { useDial = value }
    private var scanning = false
    fun setScanning(value: Boolean) { scanning = value }
    private var saving = false
    fun setSaving(value: Boolean) { saving = value }
    private var pendingSetup = false
    fun setPendingSetup(value: Boolean) { pendingSetup = value }
    private var ipInputActive = false
    fun setIpInputActive(value: Boolean) { ipInputActive = value }
    private var pairing = false
    fun setPairing(value: Boolean) { pairing = value }

    // Remote-type filters of the saved remotes list (Constant.IR_REMOTE, IR_AC, ROKU ...).
    private val filterList: MutableList<String> = ArrayList()
    fun getSelectedFilters(): MutableList<String> = filterList
    fun getAppliedFilters(): List<String> = filterList
    fun filters(): List<String> = filterList
    fun selectedCategories(): List<String> = filterList
    fun addFilter(filter: String) { if (filter !in filterList) filterList.add(filter) }
    fun setFilterResults(filters: ArrayList<String>) { saveCategories(filters) }
    fun saveCategories(filters: List<String>) {
        val copy = ArrayList(filters)
        filterList.clear()
        filterList.addAll(copy)
    }
}
