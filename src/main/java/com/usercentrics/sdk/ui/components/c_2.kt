package com.usercentrics.sdk.ui.components

import androidx.annotation.ColorInt
import consent.ui.UserDecision2
import consent.ui.theme.LayerTheme
import settings.ButtonLabels
import settings.LayerButton

/**
 * A button of a layer's button rows, with its label and colours.
 */
class c_2(
    val type: ButtonType,
    val label: String,
    @ColorInt val textColor: Int,
    @ColorInt val backgroundColor: Int
) {
    companion object {
        /**
         * Builds the rows; a button without a label of its own takes the one for its type, and
         * the column layout puts each button on a row of its own.
         */
        fun c(
            hasVendorCounts: Boolean,
            buttonLayout: UserDecision2?,
            rows: List<List<LayerButton>>,
            theme: LayerTheme,
            labels: ButtonLabels
        ): List<List<c_2>> {
            val built = rows.map { row -> row.map { build(it, theme, labels) } }.filter { it.isNotEmpty() }
            return if (buttonLayout == UserDecision2.COLUMN) built.flatten().map { listOf(it) } else built
        }

        private fun build(button: LayerButton, theme: LayerTheme, labels: ButtonLabels): c_2 {
            val primary = button.type == ButtonType.ACCEPT_ALL || button.type == ButtonType.OK || button.type == ButtonType.SAVE
            return c_2(
                type = button.type,
                label = button.getLabel() ?: labels.labelFor(button.type),
                textColor = if (primary) theme.buttonTextColor else theme.textColor,
                backgroundColor = if (primary) theme.accentColor else theme.secondaryButtonColor
            )
        }
    }
}
