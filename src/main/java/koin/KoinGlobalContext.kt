package koin

import hs.a_2
import hs.b_2
import errors.d_2

object KoinGlobalContext{

    var koinInstance: a_2? = null


    var koinApplication : b_2? = null

    public final fun getKoin() : a_2{
        return checkNotNull(koinInstance){
            "KoinApplication has not been started"
        }
    }

    fun start(c : b_2){
        // A second start throws instead of replacing the instance that is already running.
        if(koinInstance!=null){
            throw d_2("A Koin Application has already been started")
        }
        koinApplication = c
        koinInstance = c.b()
    }

    fun startKoin(appDeclaration: (b_2) -> Unit): b_2{
        // The lock makes the started check and the assignment one step, so only one of two
        // concurrent calls can start.
        synchronized(this) {
            val koinApplication = b_2.c.a()
            start(koinApplication)
            appDeclaration.invoke(koinApplication)
            koinApplication.a()
            return koinApplication
        }

    }

}
