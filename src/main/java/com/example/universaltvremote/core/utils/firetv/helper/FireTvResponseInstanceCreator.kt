/*
 * Hands Gson a ready FireTvResponse to fill whenever it deserializes that type.
 */
package com.example.universaltvremote.core.utils.firetv.helper

import com.example.universaltvremote.data.local.retrofit.FireTvResponse
import com.google.gson.InstanceCreator
import java.lang.reflect.Type

class FireTvResponseInstanceCreator : InstanceCreator<FireTvResponse> {
    override fun createInstance(type: Type): FireTvResponse {
        // Gson fills this instance in place, so any constructor value the JSON omits stays.
        return FireTvResponse("")
    }
}
