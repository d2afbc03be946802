/*
 * Says on which consent layers something appears; an unset value falls back to BOTH.
 */
package consent.ui

enum class LayerVisibility {
  FIRST_LAYER_ONLY,
  SECOND_LAYER_ONLY,
  BOTH,
  HIDDEN
}
