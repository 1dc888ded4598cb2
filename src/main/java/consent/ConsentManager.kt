package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Asks the user for ad consent where the law needs it, before any ad is requested. */
class ConsentManager private constructor(context: Context) {

    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean get() = consentInformation.canRequestAds()

    /**
     * Updates the consent state and shows the consent form when one is required; onDone gets
     * null when this finished without error, else the error.
     */
    fun gatherConsent(activity: Activity, onDone: (FormError?) -> Unit) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error -> onDone(error) } },
            { error -> onDone(error) }
        )
    }

    companion object {
        @Volatile private var instance: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager = instance ?: synchronized(this) {
            instance ?: ConsentManager(context.applicationContext).also { instance = it }
        }
    }
}
