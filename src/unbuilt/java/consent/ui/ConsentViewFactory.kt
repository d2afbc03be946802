/*
 * Implements SdkFactory so that each createSdk call returns a new ConsentView built from the host
 * application and options.
 */
package consent.ui

import android.content.Context
import com.usercentrics.sdk.UsercentricsOptions
import application.HostApplication

class ConsentViewFactory: SdkFactory {
    override fun createSdk(
        application: HostApplication,
        options: UsercentricsOptions,
        context: Context?
    ): ConsentService = ConsentView(application, options)
}
