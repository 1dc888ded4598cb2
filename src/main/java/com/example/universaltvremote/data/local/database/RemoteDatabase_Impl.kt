/*
 * Supplies the concrete Room database. It hands out one DAO of each kind, opens the SQLite file
 * through the configured open-helper factory, and creates the three tables on first open. On every
 * open it records the connection and starts the invalidation tracker. That tracker is what lets
 * Room flows such as CategoryDao_Impl.getCategories re-query after writes to a tracked table.
 */
package com.example.universaltvremote.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.example.universaltvremote.data.local.database.ac.AcDao
import com.example.universaltvremote.data.local.database.ac.AcDao_Impl
import com.example.universaltvremote.data.local.database.category.CategoryDao
import com.example.universaltvremote.data.local.database.category.CategoryDao_Impl

/**
 * Written by hand (no Room compiler runs here): Room.databaseBuilder finds this class by name.
 * It creates the tables the DAOs' SQL reads and writes.
 */
class RemoteDatabase_Impl : RemoteDatabase() {
    /**
     * Lazy, so each DAO is built on first request and the same instance is returned afterwards.
     */
    private val remoteDao by lazy { RemoteDao_Impl(this) }
    private val categoryDao by lazy { CategoryDao_Impl(this) }
    private val acDao by lazy { AcDao_Impl(this) }

    override fun remoteDao(): RemoteDao = remoteDao

    override fun categoryDao(): CategoryDao = categoryDao

    override fun acDao(): AcDao = acDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(VERSION) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Runs only when the database file is new; IF NOT EXISTS keeps a repeated
                // statement from failing.
                SCHEMA.forEach { db.execSQL(it) }
            }

            // Empty, so raising VERSION would leave existing tables exactly as they are.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Must run on every open, before queries, so the tracker can observe table changes
                // and wake flows.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }
        // config.name is the name given to Room.databaseBuilder, so the file is remote_database.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build()
        )
    }

    /**
     * Only tables named here are tracked, so a flow over any other table would never re-emit.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, *TABLES)

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        db.beginTransaction()
        try {
            // All three deletes share one transaction, so either every table is emptied or, on
            // failure, none is.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private companion object {
        const val VERSION = 1
        /**
         * Shared by the tracker and clearAllTables; a new table must be listed here as well as in
         * SCHEMA.
         */
        val TABLES = arrayOf("Remote_data_Table", "Category_Table", "AC_Table")
        /**
         * In Remote_data_Table, frequency and edited are non-null integers; every AC_Table column
         * except _id is non-null text.
         */
        val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `Remote_data_Table` (`remoteid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`remotename` TEXT, `brand` TEXT, `remotePath` TEXT, `frequency` INTEGER NOT NULL, `ip` TEXT, " +
                "`description` TEXT, `date` TEXT, `type` TEXT, `edited` INTEGER NOT NULL, `location` TEXT)",
            "CREATE TABLE IF NOT EXISTS `Category_Table` (`name` TEXT PRIMARY KEY NOT NULL, `categoryIcon` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `AC_Table` (`_id` INTEGER PRIMARY KEY NOT NULL, `fragment` TEXT NOT NULL, " +
                "`button_fragment` TEXT NOT NULL, `device` TEXT NOT NULL, `brand` TEXT NOT NULL, " +
                "`frequency` TEXT NOT NULL, `main_frame` TEXT NOT NULL, `location` TEXT NOT NULL)"
        )
    }
}
