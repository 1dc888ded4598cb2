/*
 * Maps remote button labels to Fire TV actions: most labels become a call to sendKeyCommand or
 * sendNumberKey, while "Mic" opens a voice session, streams 16 kHz mono 16-bit PCM from the
 * microphone through sendAudio until VoiceSession reports inactive, then closes the session. The
 * nested classes are Retrofit and OkHttp callbacks that mostly just log outcomes;
 * BooleanResultCallback also turns a request's outcome into a Boolean, and two small wrappers pass
 * a Boolean on to a supplied function.
 */
package app.firetv

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log

import androidx.core.content.ContextCompat

import okhttp3.WebSocket
import okhttp3.WebSocketListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import voice.VoiceSession

// MARK: - Remote Control Implementation
class RemoteControl() {
   
    
    /**
     * Matching is exact and case-sensitive, and the labels mix cases ("Ok" but "volup"), so a
     * caller sending "VolUp" or "ok" falls through to the else branch.
     */
    suspend fun handleButtonKey(button : String) {
        
        when (button) {
        
            "Ok" ->         sendKeyCommand("select")
            "Up" ->         sendKeyCommand("dpad_up")
            "Back" ->       sendKeyCommand("back")
            "Down" ->       sendKeyCommand("dpad_down")
            "Home" ->       sendKeyCommand("home")
            "Left" ->       sendKeyCommand("dpad_left")
            "Power" ->      sendKeyCommand("sleep")
            "Right" ->      sendKeyCommand("dpad_right")
            "volup" ->      sendKeyCommand("volume_up")
            "Mic" ->        {
                // The session is opened before the permission check, which is why the denied path
                // below must call stopVoiceInput before returning.
                startVoiceInput()
                
                // The minimum buffer depends on rate, channel and encoding, so the same three
                // values are repeated in the AudioRecord constructor. For example, 1280 bytes
                // would be 640 samples, or 40 ms of audio at 16000 Hz.
                val minBufSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT)
                
                if (ContextCompat.checkSelfPermission( getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    stopVoiceInput()
                    return
                }
                
                // The recorder's buffer is exactly the minimum size, and the read loop uses that
                // same size per read.
                val audioRec = AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,16000,AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufSize)
                
                val buffer = ByteArray(minBufSize)
                // The finally block releases the recorder even if startRecording, read or
                // sendAudio throws.
                try {
                audioRec.startRecording()
                System.currentTimeMillis()
                // Stream microphone audio while the voice session is active
                while (VoiceSession.isActive()) {
                    // The loop re-checks VoiceSession.isActive() only between reads, so audio
                    // already being read is finished before it stops.
                    val bufferReadResult = audioRec.read(buffer,0,minBufSize)
                    // Zero or negative results (error codes) are skipped rather than sent.
                    if(bufferReadResult>0){
                        Log.d("Audio Bytes","Audio Bytes "+bufferReadResult)
                        // copyOf trims the chunk to the bytes actually read and gives sendAudio
                        // its own array, because buffer is overwritten on the next pass.
                        sendAudio(buffer.copyOf(bufferReadResult))
                    }
                }
                audioRec.stop()
                } finally {
                    audioRec.release()
                }
                stopVoiceInput()
             
            }
            "Mute" ->       {
            
            }
            "Youtube" ->    {
            
            }
            "voldown" ->    {
                
                sendKeyCommand("volume_down")
            
            }
            "Youtube-url" ->{
            
            }
                
            
            "one" -> {
                Log.d("KeyPressFireTV ","One was Pressed ")
                
                sendNumberKey("one")
            }
            "two" ->{ sendNumberKey("two")}
            "three" ->{  sendNumberKey("three")}
            "four" ->{}
            "five" ->{}
            "six" ->{}
            "seven" ->{}
            "eight" ->{}
            "nine" ->{}
            "zero" ->{}
            
            else -> {
                // Unmatched labels only print a message; no command is sent.
                println("The Button is not Bounded with any Command ")
            }
        }
    }
    
    
    /**
     * Both invoke and emit pass the same Boolean through unchanged, so calling either gives the
     * callback exactly the value received.
     */
    class BooleanBoxer(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            emit(p1)
        }
    
        fun emit(value: Boolean) {
            if(value){
                callback(true)
            }
            else{
                callback(false)
            }
            
        }
    }
    /**
     * Same pass-through as BooleanBoxer without the branch; usable wherever a (Boolean) -> Unit is
     * expected.
     */
    class BooleanForwarder(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            emit(p1)
        }
        fun emit(p1: Boolean){
            callback(p1)
        }
       
    }
    /**
     * Retrofit calls onResponse for any HTTP reply, including error statuses, so callback gets
     * true whenever the server answered and false only when the call itself failed.
     */
    class BooleanResultCallback(private val callback: (Boolean) -> Unit) : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.d("SST", "Again Failed")
            Log.d("SST",call.request().toString())
            t.message?.let { Log.d("SST", it) }
            callback(false)
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            Log.d("SST", response.message())
            Log.d("SST",call.request().toString())
            callback(true)
        }
    }

    /**
     * Logs the outcome only and reports nothing back to the caller.
     */
    class SstCallback : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.d("SST", "Again Failed")
            Log.d("SST",call.request().toString())
            t.message?.let { Log.d("SST", it) }
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            Log.d("SST", response.message())
            Log.d("SST", "First Message")
            Log.d("SST",call.request().toString())
           
        }

    }
    /**
     * Logs the same lines as SstCallback and has no other effect.
     */
    class FirstMessageCallback : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.d("SST", "Again Failed")
            Log.d("SST",call.request().toString())
            t.message?.let { Log.d("SST", it) }
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            Log.d("SST", response.message())
            Log.d("SST", "First Message")
            Log.d("SST",call.request().toString())
        }

    }
    
    /**
     * Unlike the other logging callbacks, its failure path does not log the throwable's message.
     */
    class UpPressCallback : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.d("SST", "Again Failed")
            Log.d("SST",call.request().toString())
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            Log.d("SST", response.message())
            Log.d("SST", "UP Pressed")
        }
        
    }
    /**
     * Only failures are overridden; super runs first, then the error message is logged.
     */
    class SocketListener : WebSocketListener() {
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            super.onFailure(webSocket, t, response)
            Log.d("WebSocketFailure", t.message.toString())
        }
    }
    
    /**
     * Outcome of the voice-start request is only logged; recording does not wait for it.
     */
    class VoiceStartCallback : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.d("FireTvVoiceStart","Error Recieved "+  t.message)
            
        }
        
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            Log.d("FireTvVoiceStart ","Recieved Response "+ response)
            
        }
    }
    /**
     * Logs the voice-stop outcome; a failure here does not affect the recording loop.
     */
    class VoiceStopCallback : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            
            Log.d("FireTvVoiceStop","Error Recieved "+  t.message)
            
        }
        
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            Log.d("FireTvVoiceStop ","Recieved Response "+ response)
            
        }
    }
    
    
    /**
     * Logs keyboard request results only.
     */
    class KeyboardCallback : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            
            Log.d("FireTvKeyboard","Error Recieved "+  t.message)

        }
        
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            Log.d("FireTvKeyboard ","Recieved Response "+ response)

        }
    }
    
}
