/*
 * Which consent layer is showing: none, or the first layer.
 */
package app.consent

enum class ConsentLayer {
    NONE,
    FIRST_LAYER
}
