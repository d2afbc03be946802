/*
 * Drives the second consent layer. It turns the layer settings into tabs of service groups with
 * toggles and hands them, with a links view model and an action context, to a registered callback.
 * It then turns button clicks into consent decisions. registerCallback renders at once and then
 * stores the callback, so onSelectLanguage can render again after it swaps settings and labels.
 * Each decision button calls ConsentManager with the SECOND_LAYER filter and passes the result to
 * the coordinator's finish. All service toggles share one toggle mediator; saving reads its
 * selections.
 */
package consent.ui.layer

import android.content.Context
import com.usercentrics.sdk.models.settings.PredefinedUIStorageInformationButtonInfo
import com.usercentrics.sdk.models.settings.UsercentricsService
import com.usercentrics.sdk.ui.components.ButtonType
import consent.analytics.AnalyticsHub
import consent.coordinator.ConsentCoordinator
import consent.coordinator.ConsentOptions
import consent.manager.ConsentManager
import consent.model.GroupsSource
import consent.model.LayerLabels
import consent.model.SecondLayerSettings
import consent.ui.layer.model.LinkClick
import consent.ui.layer.model.LinkType
import consent.model.NestedGroupsSource
import consent.model.ServiceCategory
import consent.service.StorageInfoButton
import consent.storage.StorageInfoDialog
import consent.ui.CategoryFilter
import consent.ui.AnalyticsEvent
import consent.ui.ImageSource
import consent.ui.LanguageUpdateHandler
import consent.ui.LayerVisibility
import consent.ui.SecondLayerStyleSettings
import consent.ui.layer.action.LayerAction
import consent.ui.layer.action.LayerActionContext
import consent.ui.layer.mapping.DefaultItemMapper
import consent.ui.layer.mapping.DefaultLayerDispatcher
import consent.ui.layer.mapping.ItemMapper
import consent.ui.layer.mapping.LayerDispatcher
import consent.ui.theme.LayerTheme
import consent.ui.toggle.ToggleMediator
import consent.ui.toggle.ToggleService
import consent.util.copyToClipboard
import consent.util.openUrl
import consent.ui.toConsentUserResponse
import ui.layer.LayerLinksViewModel
import ui.layer.LayerLinksViewModelImpl

/**
 * layerSettings and labels are vars because a language change replaces them, and every later
 * render reads the new values.
 */
internal class SecondLayerController(
    private val context: Context,
    private val toggleMediator: ToggleMediator,
    private val consentManager: ConsentManager,
    private val languageUpdateHandler: LanguageUpdateHandler,
    private var layerSettings: SecondLayerSettings,
    private val controllerId: String,
    private val secondLayerStyleSettings: SecondLayerStyleSettings?,
    private val consentOptions: ConsentOptions?,
    override val logo: ImageSource?,
    override var labels: LayerLabels,
    val theme: LayerTheme,
    override val isWideLayout: Boolean,
    private val coordinator: ConsentCoordinator,
    private val layerVisibility: LayerVisibility,
    override val statusBarColor: Int?,
) : SecondLayerActions {

    companion object

    /**
     * Null until registerCallback has rendered once. While it is null, a language change still
     * updates settings and labels but renders nothing.
     */
    private var secondLayerCallback: ((LayerData, LayerLinksViewModel, LayerAction) -> Unit)? =
        null

    /**
     * Maps the services of flat groups; the services of nested groups go through layerDispatcher
     * instead.
     */
    private val itemMapper: ItemMapper = DefaultItemMapper()

    /**
     * The dispatcher gets URL opening and the storage-information dialog as handlers, so
     * nested-group items can trigger both without reaching back into this controller.
     */
    private val layerDispatcher: LayerDispatcher =
        DefaultLayerDispatcher(context::openUrl, this::showCookiesDialog)

    /**
     * An explicit ccpa option wins. Only when the options or their ccpa value are null does the
     * config's isEnabled decide, so options with ccpa = false give false even when the config is
     * enabled.
     */
    override var ccpaOptOut: Boolean = consentOptions?.ccpa ?: layerSettings.config().isEnabled

    private fun invokeCallback(
        callback: (LayerData, LayerLinksViewModel, LayerAction) -> Unit,
    ) {
        callback.invoke(
            buildLayerData(),
            LayerLinksViewModelImpl(layerSettings.settings(), layerVisibility, this),
            LayerActionContext(
                config = layerSettings.config(),
                isWideLayout = isWideLayout,
                buttonLayout = secondLayerStyleSettings?.buttonLayout,
                labels = labels.buttonLabels,
                secondLayerTheme = theme,
                layerActions = this,
            )
        )
        // Refresh runs only after the callback has returned.
        toggleMediator.refresh()
    }

    private fun buildLayerData(): LayerData {
        return LayerData(
            initialTab = consentOptions?.index ?: 0,
            layers = layerSettings.entries().map { entry ->
                LayerGroup(
                    title = entry.label(),
                    groups = when (val source = entry.source()) {
                        is NestedGroupsSource -> mapNestedGroups(source)
                        is GroupsSource -> mapGroups(source)
                    },
                )
            },
        )
    }

    private fun mapNestedGroups(source: NestedGroupsSource): List<ServiceGroup> {
        return source.groups().map { group ->
            ServiceGroup(
                name = group.name(),
                services = group.services().map { service ->
                    layerDispatcher.dispatch(service, mapServiceToToggle(service), toggleMediator, labels)
                },
                storageInfoButton = createStorageInfoButton(group)
            )
        }
    }

    private fun mapGroups(source: GroupsSource): List<ServiceGroup> {
        return source.groups().map { group ->
            ServiceGroup(
                name = group.name(),
                services = group.services().map { service ->
                    itemMapper.map(service, mapServiceToToggle(service), toggleMediator)
                },
                storageInfoButton = createStorageInfoButton(group)
            )
        }
    }

    /**
     * Returns null when the category has no storage info, so that group shows no button. A missing
     * info label becomes an empty string.
     */
    private fun createStorageInfoButton(group: ServiceCategory): StorageInfoButton? {
        return group.storageInfo()?.let {
            StorageInfoButton(
                title = it.title(),
                url = it.url(),
                label = labels.info.label ?: "",
                onCopyIconClicked = this::onCopyControllerId,
            )
        }
    }

    /**
     * Every toggle comes from the shared mediator, which later supplies the selections that
     * saveAndClose stores.
     */
    private fun mapServiceToToggle(service: UsercentricsService): ToggleService =
        toggleMediator.toggleService(service)

    private fun acceptAllAndClose() {
        val result = consentManager.acceptAll(CategoryFilter.SECOND_LAYER)
        coordinator.finish(result.toConsentUserResponse())
    }

    private fun denyAllAndClose() {
        val result = consentManager.denyAll(CategoryFilter.SECOND_LAYER)
        coordinator.finish(result.toConsentUserResponse())
    }

    /**
     * Wired to the copy icon of each storage info button. It copies controllerId, with the
     * controller label as the clip label.
     */
    private fun onCopyControllerId() {
        context.copyToClipboard(
            controllerId,
            labels.controller.label,
        )
    }

    private fun saveAndClose() {
        // Saves the current toggle states, not an all-or-nothing choice, under the same
        // SECOND_LAYER filter.
        val result = consentManager.saveDecisions(CategoryFilter.SECOND_LAYER, toggleMediator.selections())
        coordinator.finish(result.toConsentUserResponse())
    }

    private fun okAndClose() {
        // The CCPA opt-out is handed on from the first layer's toggle, or is the layout's default.
        // Opted out, OK denies every second-layer category; otherwise it accepts them all.
        val result = if (ccpaOptOut) {
            consentManager.denyAll(CategoryFilter.SECOND_LAYER)
        } else {
            consentManager.acceptAll(CategoryFilter.SECOND_LAYER)
        }

        coordinator.finish(result.toConsentUserResponse())
    }

    private fun handleUrlLink(link: LinkClick) {
        // A null URL is passed on as an empty string. The analytics event is logged after the open
        // call returns.
        coordinator.openUrl(link.url() ?: "")
        logLinkEvent(link.analyticsEvent())
    }

    /**
     * Passed to the dispatcher as a function reference, so it runs only when a dispatched item
     * asks for it.
     */
    private fun showCookiesDialog(info: PredefinedUIStorageInformationButtonInfo) {
        StorageInfoDialog(theme, info).show(context)
    }

    private fun logLinkEvent(event: AnalyticsEvent) {
        AnalyticsHub.getTracker().track(event)
    }

    override fun onLinkClick(link: LinkClick) {
        // Only URL links act; every other link type is ignored.
        when (link.linkType()) {
            LinkType.URL -> handleUrlLink(link)
            else -> Unit
        }
    }

    override fun onButtonClick(type: ButtonType) {
        // Button types other than these four do nothing and leave the layer open.
        when (type) {
            ButtonType.ACCEPT_ALL -> acceptAllAndClose()
            ButtonType.DENY_ALL -> denyAllAndClose()
            ButtonType.OK -> okAndClose()
            ButtonType.SAVE -> saveAndClose()
            else -> Unit
        }
    }

    // Reloads settings and labels for the selected language and rebuilds the layer if a callback is registered.
    override fun onSelectLanguage(selectedLanguage: String) {
        languageUpdateHandler.updateLanguage(
            selectedLanguage,
            { languageChange ->
                layerSettings = languageChange.layers.secondLayer
                labels = languageChange.layers.labels
                // Replays the stored callback, which builds new layer data and a new action
                // context from the updated fields and refreshes the mediator again.
                secondLayerCallback?.let { invokeCallback(it) }
            },
            {},
        )
    }

    override val showCloseButton: Boolean
        get() = secondLayerStyleSettings?.showCloseButton ?: false

    override fun closeBanner() {
        // Finishes with what close() returns and does not read the toggle selections.
        coordinator.finish(consentManager.close().toConsentUserResponse())
    }

    override fun registerCallback(callback: (LayerData, LayerLinksViewModel, LayerAction) -> Unit) {
        // The callback is stored only after the first render returns, so if that render throws,
        // nothing is registered for later language changes.
        invokeCallback(callback).also {
            secondLayerCallback = callback
        }
    }
}
