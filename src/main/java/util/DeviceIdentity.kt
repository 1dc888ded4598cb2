package util

import android.content.Context
import initializer.ContextInitializer
import java.util.UUID

/**
 * This install's identity as announced to a TV: an id and a device token, each made once at
 * random and kept in a preference file (in memory until ContextInitializer has a context).
 */
object DeviceIdentity {
    private const val FILE = "device_identity"
    private const val ID = "id"
    private const val TOKEN = "token"
    private val memory = HashMap<String, String>()

    private fun value(key: String, create: Boolean): String {
        val prefs = ContextInitializer.context?.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val stored = prefs?.getString(key, null) ?: memory[key]?.also { prefs?.edit()?.putString(key, it)?.apply() }
        if (stored != null || !create) return stored ?: ""
        val made = UUID.randomUUID().toString()
        memory[key] = made
        prefs?.edit()?.putString(key, made)?.apply()
        return made
    }

    /** The install id; made now when [create] is true and there is none yet, else "" then. */
    @JvmStatic
    fun getId(create: Boolean): String = value(ID, create)

    @JvmStatic
    fun getDeviceToken(): String = value(TOKEN, true)
}
