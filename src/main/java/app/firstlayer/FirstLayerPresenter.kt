/*
 * Builds the first consent layer's view data from LayerSettings and an optional LayerStyle, and
 * turns user clicks into consent actions. Each view value is built by a lazy delegate on first
 * read and then reused; only getMessage changes its answer later, after expandMessage. Button,
 * link and link-type clicks go to private actions. These call ConsentManager when it is present,
 * then pass the result to ConsentCoordinator, which either finishes the layer or opens the second
 * layer. Some actions also record an event through AnalyticsHub. ccpaToggleValue is the one
 * mutable value shared by the actions: onCcpaToggleChanged writes it, and confirmChoice and
 * openSettings read it.
 */
package app.firstlayer

import consent.analytics.AnalyticsHub
import com.usercentrics.sdk.models.settings.UsercentricsService
import com.usercentrics.sdk.ui.components.StyledButton
import com.usercentrics.sdk.ui.components.ButtonType
import consent.ui.AnalyticsEvent
import consent.ui.ContentLayout
import consent.ui.ImageSource
import consent.ui.LayerStyle
import consent.ui.LayerVisibility
import consent.ui.Alignment
import consent.ui.LogoConfig
import consent.ui.layer.ServiceGroup
import consent.ui.toConsentUserResponse
import consent.coordinator.ConsentCoordinator
import consent.coordinator.ConsentOptions
import consent.manager.ConsentManager
import consent.ui.CategoryFilter
import consent.ui.layer.mapping.DefaultItemMapper
import consent.ui.layer.model.AriaLabels
import settings.ButtonLabels
import settings.LayerButton
import settings.LayerSettings
import consent.ui.layer.model.LinkClick
import consent.ui.layer.model.LinkType
import consent.ui.layer.model.SecondLayerLinkType
import consent.ui.theme.LayerTheme
import consent.ui.toggle.ToggleMediator
import consent.ui.toggle.ToggleService
import util.toNullableList

/**
 * layerStyle and logo are plain constructor parameters, not properties, and are read only inside
 * the lazy initializers below.
 */
class FirstLayerPresenter(
    private val layout: ContentLayout,
    private val layerSettings: LayerSettings,
    private val consentManager: ConsentManager?,
    private val buttonLabels: ButtonLabels,
    private val theme: LayerTheme,
    layerStyle: LayerStyle?,
    logo: ImageSource?,
    private val layerVisibility: LayerVisibility,
    private val coordinator: ConsentCoordinator,
    private val toggleMediator: ToggleMediator,
    private val isWideLayout: Boolean,
    private val ariaLabels: AriaLabels,
    private val statusBarColor: Int?,
) : FirstLayerView {

    // State flags
    private var overrideMessage = false
    /**
     * Starts from the footer's configured value and changes only through onCcpaToggleChanged.
     * ccpaToggleCache keeps reporting the footer value even after this one changes.
     */
    private var ccpaToggleValue = layerSettings.getFooter().getCcpaToggleValue()

    /**
     * The getters can come before the lazy properties they read because each delegate builds its
     * value on first access, not during construction.
     */
    override fun getButtonRows(): List<List<StyledButton>> = buttonRowsCache

    /**
     * Reading this first time maps every category and service and calls toggleMediator.refresh.
     */
    override fun getCategories(): List<ServiceGroup>? = categoriesCache

    override fun getAriaLabels(): AriaLabels = ariaLabels
    /**
     * Null when the footer has no labeled button.
     */
    override fun getButtonLabel(): String? = layerSettings.getFooter().getLabeledButton()?.getLabel()

    override fun getCcpaToggle(): CcpaToggleData? = ccpaToggleCache

    override fun getStatusBarColor(): Int? = statusBarColor

    // Short header message, null when the header has no short description
    private fun getCachedMessage(): MessageData? = messageCache

    // UI-derived cached values
    private val headerTextCache: String? by lazy {
        // Only header if main message exists
        if (getCachedMessage() == null) null
        else layerSettings.getHeaderSettings().getHeaderText()
    }

    /**
     * Each style field is null when layerStyle or its titleStyle is missing; the text always comes
     * from the header settings.
     */
    private val titleCache: TitleData by lazy {
        TitleData(
            text = layerSettings.getHeaderSettings().getTitle(),
            font = layerStyle?.titleStyle?.font,
            textSize = layerStyle?.titleStyle?.textSizeInSp,
            textColor = layerStyle?.titleStyle?.textColor,
            alignment = layerStyle?.titleStyle?.alignment,
        )
    }

    private val messageCache: MessageData? by lazy {
        // It yields null when the short description is null, which also makes headerText null.
        val text = getHeaderDescription() ?: return@lazy null
        // If the style gives no link text color, links use the message text color. alignment and
        // textAlign both take messageStyle.alignment.
        MessageData(
            text = text,
            font = layerStyle?.messageStyle?.font,
            textSize = layerStyle?.messageStyle?.textSizeInSp,
            alignment = layerStyle?.messageStyle?.alignment,
            textColor = layerStyle?.messageStyle?.textColor,
            linkTextColor = layerStyle?.messageStyle?.linkTextColor ?: layerStyle?.messageStyle?.textColor,
            textAlign = layerStyle?.messageStyle?.alignment,
        )
    }

    /**
     * Shows the full content description. getMessage uses it when there is no short description,
     * or after expandMessage.
     */
    private val contentDescMessage: MessageData by lazy {
        MessageData(
            text = layerSettings.getHeaderSettings().getContentDescription(),
            font = layerStyle?.messageStyle?.font,
            textSize = layerStyle?.messageStyle?.textSizeInSp,
            alignment = layerStyle?.messageStyle?.alignment,
            textColor = layerStyle?.messageStyle?.textColor,
            linkTextColor = layerStyle?.messageStyle?.linkTextColor ?: layerStyle?.messageStyle?.textColor,
            textAlign = layerStyle?.messageStyle?.alignment,
        )
    }

    private fun getDefaultMessage(): MessageData = contentDescMessage

    // Links cache respecting link visibility
    private val linkListCache: List<LinkClick>? by lazy {
        // Under SECOND_LAYER_ONLY or HIDDEN only URL links are dropped. For example, [URL,
        // VENDOR_LIST] under HIDDEN becomes [VENDOR_LIST].
        val suppress = (layerVisibility == LayerVisibility.SECOND_LAYER_ONLY) || (layerVisibility == LayerVisibility.HIDDEN)
        layerSettings.getHeaderSettings().getLinks()
            .filter { if (suppress) it.linkType() != LinkType.URL else true }
            .toNullableList()
    }

    // Logo from the style, else from the given image source, else from the header's logo URL
    private val logoCache: LogoConfig? by lazy {
        // These are local lazies, so the logo URL and alignment are read from settings only if a
        // branch below needs them. Both LogoSettings branches share the same alignment.
        val logoUrl by lazy { ImageSource.ImageUrl.createOrNull(layerSettings.getHeaderSettings().getLogoUrl()) }
        val alignment by lazy { Alignment.from(layerSettings.getHeaderSettings().getLogoAlignment()) }
        when {
            // Order of precedence: the style's logoConfig, then the logo parameter, then the
            // header's logo URL.
            layerStyle?.logoConfig != null -> layerStyle.logoConfig
            logo != null -> LogoConfig.LogoSettings(logo, alignment)
            // logoUrl is a delegated local, so the null check does not smart-cast it. The lazy
            // returns the same value again, which is the one just checked.
            logoUrl != null -> LogoConfig.LogoSettings(logoUrl!!, alignment)
            else -> null
        }
    }

    // Button rows rendering
    private val buttonRowsCache: List<List<StyledButton>> by lazy {
        // The first argument tells the row builder whether a CCPA toggle exists. Computing it
        // builds ccpaToggleCache.
        StyledButton.buildRows(
            getCcpaToggle() != null,
            layerStyle?.buttonSettings,
            getFooterButtonRows(),
            theme,
            buttonLabels,
        )
    }

    private val footerButtonRowsCache: List<List<LayerButton>> by lazy {
        // The wide layout takes its own alternate footer button rows instead of the regular ones.
        if (isWideLayout) layerSettings.getFooter().getAlternateButtonRows() else layerSettings.getFooter().getButtonRows()
    }

    /**
     * Chosen once at first read, so isWideLayout decides the rows for this presenter's whole life.
     */
    private fun getFooterButtonRows(): List<List<LayerButton>> = footerButtonRowsCache

    // CCPA toggle
    private val ccpaToggleCache: CcpaToggleData? by lazy {
        // There is no toggle data without a CCPA toggle in the footer. The button rows
        // are told whether it exists.
        val s = layerSettings.getFooter().getCcpaToggle() ?: return@lazy null
        // value is read from the footer again, not from ccpaToggleValue.
        CcpaToggleData(
            label = s.getLabel(),
            value = layerSettings.getFooter().getCcpaToggleValue(),
        )
    }

    // Second-layer-only flag
    private val secondLayerOnly: Boolean by lazy { layout is ContentLayout.SecondLayer }

    // Categories for the service list
    private val categoriesCache: List<ServiceGroup>? by lazy {
        // A single mapper instance serves every category.
        val mapper = DefaultItemMapper()
        layerSettings.getCategories().map { cat ->
            ServiceGroup(
                name = cat.name(),
                services = cat.services().map { s ->
                    val source = resolveService(s)
                    // Each service is mapped with its ToggleService from toggleMediator. refresh
                    // runs once per category, after all of that category's services are mapped.
                    mapper.map(s, source, toggleMediator)
                }.also { toggleMediator.refresh() },
                storageInfoButton = null
            )
        }.toNullableList()
    }

    /**
     * Service lookup goes through toggleMediator, the same object whose selections saveChoice
     * later saves.
     */
    private fun resolveService(s: UsercentricsService): ToggleService = toggleMediator.toggleService(s)

    // Actions
    private fun acceptAll() {
        // With CategoryFilter.FIRST_LAYER, acceptAll acts only on the first layer's categories.
        val update = consentManager?.acceptAll(CategoryFilter.FIRST_LAYER)
        // With no consentManager the layer still closes, with a null response.
        coordinator.finish(update?.toConsentUserResponse())
    }

    private fun denyAll() {
        // Works like acceptAll. Both close the layer through coordinator.finish.
        val update = consentManager?.denyAll(CategoryFilter.FIRST_LAYER)
        coordinator.finish(update?.toConsentUserResponse())
    }

    private fun openUrl(link: LinkClick) {
        // A link with no URL is passed on as an empty string. The analytics event is tracked after
        // the open call.
        coordinator.openUrl(link.url() ?: "")
        trackEvent(link.analyticsEvent())
    }

    private fun openSettings(index: Int? = null) {
        // Carries the current CCPA toggle state and an optional tab index to the second layer.
        // Button and link-type paths pass a null index.
        coordinator.showSecondLayer(ConsentOptions(ccpa = ccpaToggleValue, index = index))
        trackEvent(AnalyticsEvent.MORE_INFORMATION_LINK)
    }

    private fun confirmChoice() {
        // The OK button depends on the toggle. For example, true denies all, while false or null
        // accepts all.
        val update = if (ccpaToggleValue == true) consentManager?.denyAll(CategoryFilter.FIRST_LAYER)
        else consentManager?.acceptAll(CategoryFilter.FIRST_LAYER)
        coordinator.finish(update?.toConsentUserResponse())
    }

    private fun saveChoice() {
        // Saves the toggle selections as they stand when the button is clicked.
        val update = consentManager?.saveDecisions(CategoryFilter.FIRST_LAYER, toggleMediator.selections())
        coordinator.finish(update?.toConsentUserResponse())
    }

    private fun trackEvent(event: AnalyticsEvent) {
        // The tracker is fetched again on every call, not kept in a field.
        AnalyticsHub.getTracker().track(event = event)
    }

    // FirstLayerView interface implementation
    override fun isSecondLayerOnly(): Boolean = secondLayerOnly

    /**
     * A missing header option counts as disabled.
     */
    override fun isHeaderOptionEnabled(): Boolean = layerSettings.getHeaderSettings().getHeaderOption() ?: false

    override fun getTitle(): TitleData? = titleCache

    /**
     * The second getCachedMessage() read returns the same lazy value that was just checked for
     * null.
     */
    override fun getMessage(): MessageData =
        if (getCachedMessage() == null || overrideMessage) getDefaultMessage() else getCachedMessage()!!

    override fun getLinkMessage(): String? = layerSettings.getHeaderSettings().getLinkMessage()

    override fun getLinkList(): List<LinkClick>? = linkListCache

    override fun getLogoConfig(): LogoConfig? = logoCache

    override fun getHeaderText(): String? = headerTextCache

    /**
     * Public and not an override. messageCache reads it, so its result decides whether a short
     * message exists at all.
     */
    fun getHeaderDescription(): String? = layerSettings.getHeaderSettings().getShortDescription()

    override fun onCcpaToggleChanged(ccpa: Boolean) {
        // Only the local flag and analytics change here; cached view data such as the button rows
        // is not rebuilt.
        ccpaToggleValue = ccpa
        trackEvent(if (ccpa) AnalyticsEvent.CCPA_TOGGLES_ON else AnalyticsEvent.CCPA_TOGGLES_OFF)
    }

    override fun onButtonClick(type: ButtonType) {
        // Button types other than these five do nothing.
        when (type) {
            ButtonType.ACCEPT_ALL -> acceptAll()
            ButtonType.DENY_ALL -> denyAll()
            ButtonType.MORE -> openSettings()
            ButtonType.OK -> confirmChoice()
            ButtonType.SAVE -> saveChoice()
            else -> {}
        }
    }

    override fun onLinkClick(link: LinkClick) {
        // MANAGE_SETTINGS and VENDOR_LIST open the second layer at their link type's tabIndex.
        // Other link types do nothing.
        when (link.linkType()) {
            LinkType.URL -> openUrl(link)
            LinkType.MANAGE_SETTINGS -> openSettings(link.linkType().tabIndex)
            LinkType.VENDOR_LIST -> openSettings(link.linkType().tabIndex)
            else -> {}
        }
    }

    override fun onLinkTypeClick(type: SecondLayerLinkType) {
        // Link types other than these three do nothing.
        when (type) {
            SecondLayerLinkType.ACCEPT_ALL_LINK -> acceptAll()
            SecondLayerLinkType.DENY_ALL_LINK -> denyAll()
            SecondLayerLinkType.SHOW_SECOND_LAYER -> openSettings()
            else -> {}
        }
    }

    /**
     * Nothing sets overrideMessage back to false, so expanding cannot be undone for this
     * presenter.
     */
    override fun expandMessage() {
        // From now on the full content description is shown instead of the short message
        overrideMessage = true
    }
}
