/*
 * Supplies one SdkFactory, a ConsentViewFactory created when the object first initialises.
 */
package consent.ui

internal object SdkFactoryProvider {
    private var sdkFactory: SdkFactory = createDefaultSdkFactory()

    fun createDefaultSdkFactory(): ConsentViewFactory = ConsentViewFactory()

    fun getSdkFactory(): SdkFactory = sdkFactory
}
