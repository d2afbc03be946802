/*
 * The layer a banner opens on; neither object carries data.
 */
package consent.ui

sealed class ContentLayout {
    object FirstLayer : ContentLayout()
    object SecondLayer : ContentLayout()
}
