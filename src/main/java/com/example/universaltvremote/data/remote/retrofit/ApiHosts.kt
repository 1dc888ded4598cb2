package com.example.universaltvremote.data.remote.retrofit

/**
 * Base URLs of the IR/AC code API. Each is a setting (a system property) whose default is the
 * host the app uses; runs and tests point them at a stand-in server on 127.0.0.1.
 */
object ApiHosts {
    /** IR TV test codes and AC codes. */
    val api: String
        get() = System.getProperty("irapi.api.url", "https://api.example")

    /** Brand lists and the codes of saved IR remotes. */
    val remotes: String
        get() = System.getProperty("irapi.remotes.url", "https://remotes.example")
}
