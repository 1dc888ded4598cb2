package com.example.universaltvremote.data.local.database.category

import wq.e_2

interface CategoryDao {
    fun addCategory(categoryData: CategoryData?)

    /**
     * The return type is nullable, so callers must check for null before use.
     */
    fun getCategories(): e_2?
}
