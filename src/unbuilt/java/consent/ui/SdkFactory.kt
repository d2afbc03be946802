/*
 * Fun interface that builds a ConsentService from the host application, options and an optional
 * Context.
 */
package consent.ui

import android.content.Context
import application.HostApplication
import com.usercentrics.sdk.UsercentricsOptions

internal fun interface SdkFactory {
    fun createSdk(application: HostApplication, options: UsercentricsOptions, context: Context?): ConsentService
}
