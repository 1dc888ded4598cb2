/*
 * Controls a TV through Connect SDK. Every action goes to the device returned by
 * ConnectionManager.getDevice(), read afresh at each use, so this class holds no device of its own
 * and relies on ConnectionManager already having one. connect selects PIN-code pairing and
 * connects, sendPairingCode forwards the user's PIN, and reconnect calls connect on the same
 * device again. sendCommand maps a button name onto a key, volume, channel, power or launcher call
 * on an IO coroutine, passing null listeners so results are not observed. Power is tracked locally
 * in powerState rather than read from the TV.
 */
package app.firetv

import android.content.Context
import android.util.Log
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import utils.ConnectionManager
import db.DeviceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LgConnector constructor (private val ip: String, private val port: Int, private val timeout: Int, private val context: Context, private var enabled: Boolean):
    DeviceConnection {
    // 0 = last toggled off, 1 = last toggled on
    var powerState: Int =0
    override suspend fun registerCallback(name: String, callback: (String) -> Unit) {}

    override fun setEnabled(enabled: Boolean)
    {
        this.enabled=enabled
    }

    override fun setCallback(callback: (String) -> Unit) {}

    override fun sendCommand(string: String) {

        Log.d("LgConnector","Lg Connect Send Commands  ")
        // The device is checked once, before launching. Each branch fetches it again, so it may be
        // null by then, and the ?. chains turn that case into a no-op.
        if(ConnectionManager.getDevice()==null)
        {
            Log.d("NullDEVICE","i AM NULL ")
            return
        }
        // A new scope on every call, so successive commands run independently and their order of
        // arrival at the TV is not guaranteed.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            try
            {
                when(string){
                    "Home"->{ConnectionManager.getDevice()?.keyControl?.home(null)}
                    "Power"->{
                        // Locking on the connector makes the read-and-flip of powerState atomic,
                        // so two quick presses give on then off rather than both seeing 0.
                        // Starting from 0, the first press calls powerOn and stores 1, and the
                        // second calls powerOff and stores 0. The flag flips whether or not a
                        // device or powerControl was present.
                        synchronized(this@LgConnector) {
                        if(powerState==0)
                        {
                            ConnectionManager.getDevice()?.powerControl?.powerOn(null)
                            powerState=1
                        }
                        else
                        {
                            ConnectionManager.getDevice()?.powerControl?.powerOff(null)
                            powerState=0

                        }
                        }
                    }
                    "Mute"->{

                        // Mute is a toggle built from two calls: getMute reads the current state
                        // asynchronously, then the listener sets the opposite. A null result
                        // counts as unmuted, so it mutes. On error the state is left as it is.
                        val volume = ConnectionManager.getDevice()?.volumeControl
                        volume?.getMute(object : VolumeControl.MuteListener {
                            override fun onSuccess(mute: Boolean?) { volume?.setMute(mute != true, null) }
                            override fun onError(error: ServiceCommandError?) {}
                        })
                    }
                    "Up"->{ CoroutineScope(Dispatchers.IO).launch {
                        // This runs in a separate scope, so the surrounding try/catch does not
                        // cover it and the outer coroutine finishes without waiting for it.
                        ConnectionManager.getDevice()?.keyControl?.up(null)
                    }
                    }
                    "Right"->{ConnectionManager.getDevice()?.keyControl?.right(null)}
                    "Ok"->{ConnectionManager.getDevice()?.keyControl?.ok(null)}
                    "Left"->{ConnectionManager.getDevice()?.keyControl?.left(null)}
                    "Back"->{ConnectionManager.getDevice()?.keyControl?.back(null)}
                    "Down"->{ConnectionManager.getDevice()?.keyControl?.down(null)}
                    "Youtube"->{ConnectionManager.getDevice()?.launcher?.launchYouTube("123",null)}
                    "Netflix"->{ConnectionManager.getDevice()?.launcher?.launchNetflix("123",null)}
                    "Spotify"->{}
                    "volup"->{ConnectionManager.getDevice()?.volumeControl?.volumeUp(null)}
                    "voldown"->{ConnectionManager.getDevice()?.volumeControl?.volumeDown(null)}
                    "DisneyPlus"->{}
                    "CHDown"->{ConnectionManager.getDevice()?.tvControl?.channelDown(null)}
                    "YoutubeMusic"->{}
                    "KidsYoutube"->{}
                    "PrimeVideo"->{}
                    "Youtube-url"->{}
                    "CHUp"->    {
                        // This uses the same detached launch as Up, outside the outer try/catch.
                        CoroutineScope(Dispatchers.IO).launch {
                            ConnectionManager.getDevice()?.tvControl?.channelUp(null)
                        }
                    }

                    "one"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_1,null)  }
                    "two"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_2,null)  }
                    "three"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_3,null)  }
                    "four"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_4,null)  }
                    "five"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_5,null)  }
                    "six"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_6,null)  }
                    "seven"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_7,null)  }
                    "eight"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_8,null)  }
                    "nine"->{    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_9,null)  }
                    "zero"-> {    ConnectionManager.getDevice()?.keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_0,null)  }



                    "Mic" -> {}
                    else -> println("The Button is not Bounded with any Command ")
                }
            }
            catch (e:Exception)
            {

            }

        }
    }

    override fun disconnect() {}

    override fun reset() {}

    /**
     * The PIN goes to the current device if there is one, and the result is false whatever the
     * device does, so pairing success is not reported through this return value.
     */
    override suspend fun sendPairingCode(code: String):Boolean {

        Log.d("LgConnector","Lg Pairing Code  ")
        ConnectionManager.getDevice()?.sendPairingKey(code)

        return false
    }

    override fun connect() {

        Log.d("LgConnector","Lg Connect Called ")
        // The pairing type is set before connect so the connection uses PIN-code pairing; the code
        // is then delivered through sendPairingCode.
        ConnectionManager.getDevice()?.setPairingType(DeviceService.PairingType.PIN_CODE)
        ConnectionManager.getDevice()?.connect()

    }
    override suspend fun reconnect() {

        try {
            // Exceptions from connect are swallowed, so reconnect never throws to its caller. With
            // no device present it does nothing.
            ConnectionManager.getDevice()?.connect()
        }
        catch (e:java.lang.Exception)
        {
        }

    }


    

    override fun sendText(string: String){

    }



}
