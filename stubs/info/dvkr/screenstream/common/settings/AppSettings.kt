// Stand-in for the screen-stream common module's app settings (the module is not served): the
// settings kept in the app's preferences DataStore, which the DI module hands it.
package info.dvkr.screenstream.common.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface AppSettings

class AppSettingsImpl(dataStore: DataStore<Preferences>) : AppSettings
