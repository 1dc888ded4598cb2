/*
 * Assembles the app's Koin module of shared storage and settings objects, which getAppModule hands
 * out. Binary preferences sit at the bottom, the preferences DataStore depends on them through its
 * ClientSource migration, and both settings classes depend on that DataStore. Passing false to
 * module means the singletons are not created at startup, so each is built on its first lookup, in
 * dependency order.
 */
package di

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.example.universaltvremote.core.service.helper.NotificationHelper
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import info.dvkr.screenstream.common.settings.AppSettings
import info.dvkr.screenstream.common.settings.AppSettingsImpl
import info.dvkr.screenstream.mjpeg.settings.MjpegSettings
import info.dvkr.screenstream.mjpeg.settings.MjpegSettingsImpl
import logging.AppLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import source.ClientSource

private val appModule = module(false) {
    // Each definition below is registered in the module as a singleton, so each one resolves to
    // one shared instance.
    single<Preferences> {
        // Inter-process support is turned on for this store, and any exception the library reports
        // goes to AppLogger.
        BinaryPreferencesBuilder(androidContext())
            .supportInterProcess(true)
            .memoryCacheMode(BinaryPreferencesBuilder.MemoryCacheMode.EAGER)
            .exceptionHandler { e -> AppLogger.log(e) }
            .build()
    }

    single<DataStore<androidx.datastore.preferences.core.Preferences>> {
        // A corrupted user_settings file is replaced by empty preferences, and ClientSource runs
        // as a migration, so resolving this DataStore first resolves the binary Preferences above.
        PreferenceDataStoreFactory.create(
            ReplaceFileCorruptionHandler { ex: CorruptionException ->
                AppLogger.log(ex)
                // After the error is logged, the handler yields empty preferences.
                emptyPreferences()
            },
            listOf(ClientSource(androidContext(), get<Preferences>())),
            produceFile = { androidContext().preferencesDataStoreFile("user_settings") }
        )
    }

    // Both settings classes get the same DataStore instance, because DataStore allows only one
    // active instance per file.
    single<AppSettings> { AppSettingsImpl(get<DataStore<androidx.datastore.preferences.core.Preferences>>()) }

    single<MjpegSettings> { MjpegSettingsImpl(get<DataStore<androidx.datastore.preferences.core.Preferences>>()) }

    single<NotificationHelper> { NotificationHelper(androidContext()) }
}

fun getAppModule(): Module = appModule
