/*
 * A DataStore migration that copies every entry of the older binary preferences store into the
 * settings DataStore, keeping each key and its type, and then empties the old store. DataStore
 * calls shouldMigrate, then migrate, and cleanUp only after the migrated data has been written.
 */
package source

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Moves the settings kept in the older preferences store into the settings DataStore once: each
 * value keeps its key and type, and the old store is cleared afterwards.
 */
class ClientSource(
    private val context: Context,
    private val source: com.ironz.binaryprefs.Preferences
) : DataMigration<Preferences> {

    /**
     * Once cleanUp has emptied the old store, this returns false, so the copy runs just once.
     */
    override suspend fun shouldMigrate(currentData: Preferences) = source.all.isNotEmpty()

    @Suppress("UNCHECKED_CAST")
    override suspend fun migrate(currentData: Preferences): Preferences {
        val data = currentData.toMutablePreferences()
        // An old key replaces any DataStore value under the same key. Values of any type not
        // listed below are skipped.
        for ((key, value) in source.all) {
            when (value) {
                is Boolean -> data[booleanPreferencesKey(key)] = value
                is Int -> data[intPreferencesKey(key)] = value
                is Long -> data[longPreferencesKey(key)] = value
                is Float -> data[floatPreferencesKey(key)] = value
                is String -> data[stringPreferencesKey(key)] = value
                is Set<*> -> data[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }
        // The result is immutable. DataStore persists it before calling cleanUp.
        return data.toPreferences()
    }

    override suspend fun cleanUp() {
        // apply() writes asynchronously; clearing empties the store, which turns shouldMigrate
        // false.
        source.edit().clear().apply()
    }
}
