package consent.ui

data class SecondLayerStyleSettings(
    val buttonLayout: UserDecision2? = null,
    val showCloseButton: Boolean? = null
)
