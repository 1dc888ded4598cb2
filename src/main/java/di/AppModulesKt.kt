package di

import com.example.universaltvremote.core.service.helper.NotificationHelper
import info.dvkr.screenstream.common.settings.AppSettings
import info.dvkr.screenstream.common.settings.AppSettingsImpl
import info.dvkr.screenstream.mjpeg.settings.MjpegSettings
import info.dvkr.screenstream.mjpeg.settings.MjpegSettingsImpl
import logging.Logger
import source.ClientSource

private val appModule = ss.b_2.b(false, { module: ns.a_2 ->
    val scopeQualifiers = qs.c_2.e
    // Every definition uses the Singleton kind, so each one resolves to one shared instance.
    val kind = js.d_2.Singleton

    // Each definition below is registered in the module as a singleton.
    val remoteClientFactory = ls.c_2(
        js.a_2(
            scopeQualifiers.a(),
            ni.e_2::class,
            null,
            { scope: rs.a_2, _: os.a_2 ->
                ni.b_2(fs.b_2.a(scope))
                    .e(true)
                    .d(ni.b_2.a_2.EAGER)
                    .c { e -> Logger.log(e) }
                    .a()
            },
            kind,
            emptyList()
        )
    )
    module.f(remoteClientFactory)
    // g is applied only when e() holds; every definition repeats the same f, g and js.e_2 steps.
    if (module.e()) {
        module.g(remoteClientFactory)
    }
    js.e_2(module, remoteClientFactory)

    val settingsStoreFactory = ls.c_2(
        js.a_2(
            scopeQualifiers.a(),
            e1.f_2::class,
            null,
            { scope: rs.a_2, _: os.a_2 ->
                h1.c_2.b(
                    h1.c_2.a,
                    f1.b_2 { ex: e1.a_2 ->
                        Logger.log(ex)
                        // After the error is logged, the handler yields the value from h1.e_2.a().
                        h1.e_2.a()
                    },
                    listOf(ClientSource(fs.b_2.a(scope), scope.b(ni.e_2::class, null, null) as ni.e_2)),
                    null,
                    { g1.b_2.a(fs.b_2.a(scope), "user_settings") },
                    4,
                    null
                )
            },
            kind,
            emptyList()
        )
    )
    module.f(settingsStoreFactory)
    if (module.e()) {
        module.g(settingsStoreFactory)
    }
    js.e_2(module, settingsStoreFactory)

    val appSettingsFactory = ls.c_2(
        js.a_2(
            scopeQualifiers.a(),
            AppSettings::class,
            null,
            { scope: rs.a_2, _: os.a_2 ->
                AppSettingsImpl(scope.b(e1.f_2::class, null, null) as e1.f_2<h1.d_2>)
            },
            kind,
            emptyList()
        )
    )
    module.f(appSettingsFactory)
    if (module.e()) {
        module.g(appSettingsFactory)
    }
    js.e_2(module, appSettingsFactory)

    val mjpegSettingsFactory = ls.c_2(
        js.a_2(
            scopeQualifiers.a(),
            MjpegSettings::class,
            null,
            { scope: rs.a_2, _: os.a_2 ->
                MjpegSettingsImpl(scope.b(e1.f_2::class, null, null) as e1.f_2<h1.d_2>)
            },
            kind,
            emptyList()
        )
    )
    module.f(mjpegSettingsFactory)
    if (module.e()) {
        module.g(mjpegSettingsFactory)
    }
    js.e_2(module, mjpegSettingsFactory)

    val notificationHelperFactory = ls.c_2(
        js.a_2(
            scopeQualifiers.a(),
            NotificationHelper::class,
            null,
            { scope: rs.a_2, _: os.a_2 ->
                NotificationHelper(fs.b_2.a(scope))
            },
            kind,
            emptyList()
        )
    )
    module.f(notificationHelperFactory)
    if (module.e()) {
        module.g(notificationHelperFactory)
    }
    js.e_2(module, notificationHelperFactory)
}, 1, null)

fun getAppModule(): ns.a_2 = appModule
