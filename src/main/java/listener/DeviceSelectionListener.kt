package listener

import com.connectsdk.device.ConnectableDevice

/** Told which discovered TV was picked, with the service name the list shows for it. */
interface DeviceSelectionListener {
    fun onDeviceSelected(device: ConnectableDevice, serviceName: String)
}
