/*
 * Contract that returns PlayMediaResource items for a type string synchronously, not as a Flow.
 */
package com.example.universaltvremote.data.repository

import com.example.universaltvremote.domain.models.PlayMediaResource

interface MediaResourceRepository {
    fun loadAllFilesToDatabase(type: String) : List<PlayMediaResource>
}
