// Stand-in for the screen-stream MJPEG module's settings (the module is not served): the MJPEG
// stream's settings kept in the app's preferences DataStore, which the DI module hands it.
package info.dvkr.screenstream.mjpeg.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface MjpegSettings

class MjpegSettingsImpl(dataStore: DataStore<Preferences>) : MjpegSettings
