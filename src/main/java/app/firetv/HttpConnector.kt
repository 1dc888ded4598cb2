package app.firetv

import android.content.Context
import db.DeviceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * ip and port are spliced unescaped into every URL, so ip must be a bare host name or address.
 */
class HttpConnector constructor ( val ip: String,  val port: Int, private val timeout: Int, private val context: Context, private var enabled: Boolean):
    DeviceConnection {
    override suspend fun registerCallback(name: String, callback: (String) -> Unit) {}

    override fun setEnabled(enabled: Boolean)
    {
        this.enabled=enabled
    }

    override fun setCallback(callback: (String) -> Unit) {}

    override fun sendCommand(string: String) {
        // A fresh scope per call: the caller is never blocked on network I/O, and a failure in one
        // launch cannot cancel another.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // Matching is exact and case-sensitive: "volup" sends volumeUp, but "VolUp" falls to
            // else and only prints.
            when(string){
                "Youtube"->{
                    try {
                        launchApp("Youtube")
                    }
                    catch (e:Exception)
                    {

                    }
                }
                "Netflix"->{
                    try {
                        launchApp("Netflix")

                    }
                    catch (e:Exception)
                    {

                    }

                }

                "CHDown"->{
                    sendKey("channelDown")
                }
                "CHUp"->{
                    sendKey("channelUp")
                }

                "Mute"->{
                    sendKey("volumeMute")
                }
                "volup"->{
                    sendKey("volumeUp")
                }
                "voldown"->{
                    sendKey("volumeDown")
                }
                "Home"->{
                    sendKey("home")
                }
                "Delete"->
                {
                    sendKey("Backspace")
                }
                "Up"->{
                    sendKey("up")
                }
                "Down"->{
                    sendKey("down")
                }
                "Right"->{
                    sendKey("right")
                }
                "Left"->{
                    sendKey("left")
                }
                "Back"->{
                    sendKey("back")
                }
                "option"->{
                    sendKey("info")
                }
                "Ok"->{
                    sendKey("select")
                }

                "zero"->{ }
                "one"->{ }
                "two"->{ }
                "three"->{ }
                "four"->{ }
                "five"->{ }
                "six"->{ }
                "seven"->{ }
                "eight"->{ }
                "nine"->{ }
                "Power"->{ }
                "Youtube-url"->{ }


                "Mic"->{}
                else -> println("The Button is not Bounded with any Command ")
            }



        }
    }

    override fun disconnect() {}

    override fun reset() {}

    override suspend fun sendPairingCode(code: String):Boolean {
        return true
    }

    override fun connect() {}

    override suspend fun reconnect() {}

    /**
     * Only the two exact names shown build a URL; any other string returns without sending a
     * request.
     */
    fun launchApp(app: String){
        if(app.equals("Netflix"))
        {
            sendRequest("http://$ip:$port/launch/12")
        }
        else if(app.equals("Youtube"))
        {
            sendRequest("http://$ip:$port/launch/837")
        }

    }

    fun sendKey(key: String) {

        sendRequest("http://$ip:$port/keypress/$key")

    }

    fun sendRequest(url:String){
        // This is built before the try, so a malformed url throws out of sendRequest rather than
        // reaching the catch below.
        val obj = URL(url)

        try {
                with(obj.openConnection() as HttpURLConnection) {
                    requestMethod = "POST"
                    // doOutput must be set before getOutputStream is called, and it is what lets
                    // this POST carry a body.
                    doOutput = true
                    try {

            val wr = OutputStreamWriter(getOutputStream());
            // use flushes and closes the writer with nothing written, so the request body is
            // empty.
            wr.use { it.flush() }



                 println("URL : $url")
                 // Reading responseCode sends the request and blocks until the status line
                 // arrives.
                 println("Response Code : $responseCode")

                     // For a status of 400 or above, inputStream throws, so the reply is printed
                     // only on success and the exception goes to the outer catch.
                     BufferedReader(InputStreamReader(inputStream)).use {
                          val response = StringBuffer()

                     var inputLine = it.readLine()
                 // Lines are joined without separators, so a multi-line reply prints as one line.
                 while (inputLine != null) {
                              response.append(inputLine)
                              inputLine = it.readLine()
                 }
                   println("Response : $response")

                 }
                    } finally {
                        // The finally block releases the connection even when reading the reply
                        // throws.
                        this.disconnect()
                    }
         }
            }
            catch (e:Exception)
            {
            }
    }

    // Types the last character of the given text; a space is sent URL-encoded
    override fun sendText(string: String){

        // The string must not be empty, since last() throws NoSuchElementException outside any
        // try. A space is special-cased because URLEncoder turns it into "+", not %20; for
        // example, "ab " posts .../LIT_%20, while "a&" posts .../LIT_%26.
        if (string.last().toString() == " ")
        {
            sendRequest("http://$ip:$port/keypress/LIT_%20")
        }
        else
        {
            sendRequest("http://$ip:$port/keypress/LIT_${URLEncoder.encode(string.last().toString(), "UTF-8")}")
        }

    }



}
