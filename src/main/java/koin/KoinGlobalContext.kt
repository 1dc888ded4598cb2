/*
 * Holds the one process-wide Koin container: startKoin builds an application, registers it,
 * applies the caller's declarations and then creates eager instances.
 */
package koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinGlobalContext{

    var koinInstance: Koin? = null


    var koinApplication : KoinApplication? = null

    public final fun getKoin() : Koin{
        // Throws IllegalStateException with this message until start has run.
        return checkNotNull(koinInstance){
            "KoinApplication has not been started"
        }
    }

    fun start(c : KoinApplication){
        if(koinInstance!=null){
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        koinApplication = c
        koinInstance = c.koin
    }

    fun startKoin(appDeclaration: (KoinApplication) -> Unit): KoinApplication{
        // Locking makes concurrent startKoin calls take turns, so only one passes the null check
        // in start.
        synchronized(this) {
            val koinApplication = KoinApplication.init()
            start(koinApplication)
            appDeclaration.invoke(koinApplication)
            koinApplication.createEagerInstances()
            return koinApplication
        }

    }

}
