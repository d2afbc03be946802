package consent.service

/**
 * A group's storage information and its copy action.
 */
class StorageInfoButton(
    val role: String,
    val url: String,
    val icon: String,
    val onCopyIconClicked: () -> Unit
)
