/*
 * Stores and reads rooms in Category_Table. addCategory upserts by name in a transaction.
 * getCategories wraps its query in a Room flow keyed on Category_Table, so collectors get a fresh
 * list after each write there.
 */
package com.example.universaltvremote.data.local.database.category

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** Written by hand (no Room compiler runs here): the rooms a remote can be saved in. */
class CategoryDao_Impl(private val db: RoomDatabase) : CategoryDao {
    override fun addCategory(categoryData: CategoryData?) {
        val category = categoryData ?: return
        db.runInTransaction {
            // REPLACE deletes a row with the same name and inserts a new one with a new rowid, so
            // re-adding a room moves it to the end of the list.
            db.compileStatement("INSERT OR REPLACE INTO `Category_Table` (`name`,`categoryIcon`) VALUES (?,?)").use {
                it.bindString(1, category.name)
                val icon = category.categoryIcon
                // A null icon is stored as NULL and read back as null.
                if (icon == null) it.bindNull(2) else it.bindLong(2, icon.toLong())
                it.executeInsert()
            }
        }
    }

    override fun getCategories(): Flow<List<CategoryData>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("Category_Table")) {
            // Ordering by rowid returns rooms in the order they were inserted.
            db.query("SELECT * FROM `Category_Table` ORDER BY rowid", null).use { c ->
                val name = c.getColumnIndexOrThrow("name")
                val icon = c.getColumnIndexOrThrow("categoryIcon")
                val result = ArrayList<CategoryData>(c.count)
                while (c.moveToNext()) {
                    result.add(CategoryData().apply {
                        this.name = c.getString(name)
                        categoryIcon = if (c.isNull(icon)) null else c.getInt(icon)
                    })
                }
                result
            }
        }
}
