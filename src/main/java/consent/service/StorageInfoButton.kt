package consent.service

/**
 * A group's storage information and its copy action.
 */
class StorageInfoButton(
    val title: String,
    val url: String,
    val label: String,
    val onCopyIconClicked: () -> Unit
)
