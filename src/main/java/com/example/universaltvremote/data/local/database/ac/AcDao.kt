/*
 * Declares a single insert of an AC record, which accepts null.
 */
package com.example.universaltvremote.data.local.database.ac

interface AcDao {
    fun insertAcRemote(ac: AC?)
}
