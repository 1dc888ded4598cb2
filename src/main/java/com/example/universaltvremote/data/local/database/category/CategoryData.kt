/*
 * Serializable category with a name plus an icon Int that stays null until set.
 */
package com.example.universaltvremote.data.local.database.category

import java.io.Serializable

class CategoryData : Serializable {
    var name: String = ""

    var categoryIcon: Int? = null
}
