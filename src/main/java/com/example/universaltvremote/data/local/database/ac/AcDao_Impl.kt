/*
 * Writes one AC key row. A null key is ignored; otherwise a compiled INSERT OR REPLACE runs inside
 * a Room transaction, so a row with the same _id is overwritten.
 */
package com.example.universaltvremote.data.local.database.ac

import androidx.room.RoomDatabase

/** Written by hand (no Room compiler runs here): stores one AC key in AC_Table. */
class AcDao_Impl(private val db: RoomDatabase) : AcDao {
    override fun insertAcRemote(ac: AC?) {
        val key = ac ?: return
        db.runInTransaction {
            db.compileStatement(
                "INSERT OR REPLACE INTO `AC_Table` (`_id`,`fragment`,`button_fragment`,`device`,`brand`,`frequency`,`main_frame`,`location`) VALUES (?,?,?,?,?,?,?,?)"
            ).use {
                it.bindLong(1, key._id.toLong())
                // The order must match the column list: fragment is bound at 2 and location at 8.
                listOf(key.fragment, key.button_fragment, key.device, key.brand, key.frequency, key.main_frame, key.location)
                    .forEachIndexed { i, value -> it.bindString(i + 2, value) }
                it.executeInsert()
            }
        }
    }
}
