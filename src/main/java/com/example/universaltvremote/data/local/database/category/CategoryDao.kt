/*
 * Adds a nullable category and returns categories as a nullable Flow.
 */
package com.example.universaltvremote.data.local.database.category

import kotlinx.coroutines.flow.Flow

interface CategoryDao {
    fun addCategory(categoryData: CategoryData?)

    fun getCategories(): Flow<List<CategoryData>>?
}
