package com.example.universaltvremote.data.local.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.universaltvremote.data.local.database.ac.AcDao
import com.example.universaltvremote.data.local.database.category.CategoryDao

/**
 * The app's Room database: saved remotes, rooms (categories) and AC keys. RemoteDatabase_Impl
 * builds the tables and hands out the DAOs.
 */
abstract class RemoteDatabase : RoomDatabase() {
    abstract fun remoteDao(): RemoteDao

    abstract fun categoryDao(): CategoryDao

    abstract fun acDao(): AcDao

    companion object {
        const val NAME = "remote_database"

        @Volatile
        private var instance: RemoteDatabase? = null
        private var owner: Context? = null

        /** One database for the application: every RemoteDbController shares it. */
        fun getInstance(context: Context): RemoteDatabase = synchronized(this) {
            val app = context.applicationContext
            if (instance == null || owner !== app) {
                instance = Room.databaseBuilder(app, RemoteDatabase::class.java, NAME).build()
                owner = app
            }
            instance!!
        }
    }
}
