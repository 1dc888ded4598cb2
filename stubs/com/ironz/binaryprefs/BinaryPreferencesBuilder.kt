// Stand-in for BinaryPreferences (com.github.yandextaxitech:binaryprefs, JitPack only, not served
// here): the builder gives a Preferences over the platform's SharedPreferences file "binaryprefs";
// inter-process support and the cache mode are taken but change nothing; errors thrown while
// reading go to the exception handler.
package com.ironz.binaryprefs

import android.content.Context
import android.content.SharedPreferences

/** The library's preferences type: SharedPreferences under its own name. */
interface Preferences : SharedPreferences

fun interface ExceptionHandler {
    fun handle(e: Exception)
}

class BinaryPreferencesBuilder(private val context: Context) {
    enum class MemoryCacheMode { EAGER }

    private var handler = ExceptionHandler { }

    fun supportInterProcess(support: Boolean) = this
    fun memoryCacheMode(mode: MemoryCacheMode) = this
    fun exceptionHandler(handler: ExceptionHandler) = apply { this.handler = handler }

    fun build(): Preferences {
        val prefs = context.getSharedPreferences("binaryprefs", Context.MODE_PRIVATE)
        return object : Preferences, SharedPreferences by prefs {
            override fun getAll(): MutableMap<String, *> =
                try { prefs.all } catch (e: Exception) { handler.handle(e); mutableMapOf<String, Any>() }
        }
    }
}
