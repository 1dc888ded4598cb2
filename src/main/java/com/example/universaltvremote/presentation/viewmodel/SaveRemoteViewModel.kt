/*
 * Builds Remote_data rows from the current pairing state and stores them, together with
 * categories, through a fresh RemoteDbController for each call. saveRemote picks its fields by
 * remote type from PairingPreferences and ConnectionManager and inserts while blocking on IO. It
 * then reads the static RemoteDbController.insertionStatus to choose a toast, so the insert must
 * finish before that check. categories is filled by loadCategories, which collects the
 * controller's category flow in viewModelScope.
 */
package com.example.universaltvremote.presentation.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.data.local.database.category.CategoryData
import utils.ConnectionManager
import utils.PairingPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SaveRemoteViewModel(var context: Context): ViewModel() {
    private val _categories = MutableStateFlow<List<CategoryData>>(emptyList())
    val categories: StateFlow<List<CategoryData>> = _categories.asStateFlow()
    fun addCategory(categoryData: CategoryData){
        // runBlocking holds the calling thread until the insert on IO completes.
        runBlocking(Dispatchers.IO) {
            RemoteDbController(context).addCategory(categoryData)
        }
    }
    /**
     * Each call starts another collector, so calling it twice leaves two collectors writing the
     * same state.
     */
    fun loadCategories() {
        RemoteDbController(context).getCategories()
            .onEach {
                _categories.value = it
            }
            .launchIn(viewModelScope)
    }
    fun getCurrentDate():String{
        val dateModel = Date()
        // Yields a two-digit day, the month abbreviation in the device's locale, and a four-digit
        // year.
        val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return format.format(dateModel)
    }

    fun saveRemote(name: String, location: String) {
        val saveRemoteModel = Remote_data()
        saveRemoteModel.date = getCurrentDate()
        val remoteType = PairingPreferences.getRemoteType()
        // IR_REMOTE and IR_AC take the infrared branches; every other type is saved as a network
        // remote that uses the paired IP.
        if (remoteType == Constant.IR_REMOTE || remoteType == Constant.IR_AC) {
            if (remoteType == Constant.IR_REMOTE) {
                saveRemoteModel.brand = PairingPreferences.getBrand()
                // The !! throws if ConnectionManager currently holds no IR remote.
                saveRemoteModel.remotePath = ConnectionManager.getIrRemote()?.name!!
                saveRemoteModel.frequency = ConnectionManager.getIrFrequency()
                saveRemoteModel.remotename = name
                saveRemoteModel.ip = ""
                saveRemoteModel.location = location
                saveRemoteModel.type = "IR_REMOTE"
                runBlocking(Dispatchers.IO) {
                    RemoteDbController(context).insert(saveRemoteModel)
                }
            } else {
                // The AC branch never sets frequency, so it keeps the value Remote_data starts
                // with.
                saveRemoteModel.brand = PairingPreferences.getBrand()
                saveRemoteModel.remotePath = PairingPreferences.getAcRemotePath()
                saveRemoteModel.remotename = name
                saveRemoteModel.ip = ""
                saveRemoteModel.location = location
                saveRemoteModel.type = "AC"
                runBlocking(Dispatchers.IO) {
                    RemoteDbController(context).insert(saveRemoteModel)
                }
            }
        } else {
            saveRemoteModel.brand = PairingPreferences.getSmartBrand()
            saveRemoteModel.remotePath = ""
            saveRemoteModel.description = ""
            saveRemoteModel.frequency = 0
            saveRemoteModel.location = location
            saveRemoteModel.remotename = name
            saveRemoteModel.ip = ConnectionManager.getIp()
            // The stored type is "SMART_REMOTE" followed by a run of spaces, and code that reads
            // type gets that padded value.
            saveRemoteModel.type = "SMART_REMOTE" + "                                                       "
            // Only Fire TV gets a description from ConnectionManager; both paths then insert the
            // same way.
            if (PairingPreferences.getSmartBrand() == Constant.FIRE_TV) {
                saveRemoteModel.description = ConnectionManager.getFireTvDescription()
                runBlocking(Dispatchers.IO) {
                    RemoteDbController(context).insert(saveRemoteModel)
                }
            } else {
                runBlocking(Dispatchers.IO) {
                    RemoteDbController(context).insert(saveRemoteModel)
                }
            }
        }
        // insertionStatus is a static flag on the controller, read right after the blocking
        // insert; false is reported to the user as a duplicate name or IP.
        if (!RemoteDbController.insertionStatus) {
            Toast.makeText(
                context,
                "Remote with similar name/Ip already present",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(context, "Remote Successfully Inserted", Toast.LENGTH_SHORT).show()
        }
    }

    fun setVibration(value: Boolean) {
        val extras: SharedPreferences = context.getSharedPreferences(
            Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE
        )
        val editor = extras.edit()
        editor.putBoolean(Constant.VIBRATION, value)
        // apply writes in the background, unlike the commit used in LanguagesViewModel.
        editor.apply()
    }

    fun updateRemote(data: Remote_data) {
        // A new standalone scope is used instead of viewModelScope, so the update is not cancelled
        // when the ViewModel is cleared. The method returns before the write completes.
        kotlinx.coroutines.CoroutineScope(
            Dispatchers.IO
        ).launch {
            RemoteDbController(context).update(data)
        }
    }
}
