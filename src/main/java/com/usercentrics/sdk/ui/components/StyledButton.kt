package com.usercentrics.sdk.ui.components

import androidx.annotation.ColorInt
import consent.ui.ButtonLayout
import consent.ui.theme.LayerTheme
import settings.ButtonLabels
import settings.LayerButton

/**
 * A button of a layer's button rows, with its label and colours.
 */
class StyledButton(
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
        fun buildRows(
            hasCcpaToggle: Boolean,
            buttonLayout: ButtonLayout?,
            rows: List<List<LayerButton>>,
            theme: LayerTheme,
            labels: ButtonLabels
        ): List<List<StyledButton>> {
            val built = rows.map { row -> row.map { build(it, theme, labels) } }.filter { it.isNotEmpty() }
            return if (buttonLayout == ButtonLayout.COLUMN) built.flatten().map { listOf(it) } else built
        }

        private fun build(button: LayerButton, theme: LayerTheme, labels: ButtonLabels): StyledButton {
            val primary = button.type == ButtonType.ACCEPT_ALL || button.type == ButtonType.OK || button.type == ButtonType.SAVE
            return StyledButton(
                type = button.type,
                label = button.getLabel() ?: labels.labelFor(button.type),
                textColor = if (primary) theme.buttonTextColor else theme.textColor,
                backgroundColor = if (primary) theme.accentColor else theme.secondaryButtonColor
            )
        }
    }
}
