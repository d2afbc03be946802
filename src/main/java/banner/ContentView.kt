/*
 * Renders either consent layer in code inside a ScrollView whose single child is a vertical
 * column. Each render clears the column and then adds views in order. showFirstLayer reads a
 * FirstLayerView presenter and forwards clicks back to it. showSecondLayer registers a callback
 * with a SecondLayerController, which later hands over data, header and actions for the private
 * render. The text, link, image, group and buttons helpers add each view to its parent as they
 * create it, so call order is display order.
 */
package banner

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import app.firstlayer.FirstLayerView
import app.firstlayer.MessageData
import com.usercentrics.sdk.ui.components.ButtonType
import com.usercentrics.sdk.ui.components.StyledButton
import consent.ui.ContentLayout
import consent.ui.ImageSource
import consent.ui.Alignment
import consent.ui.LogoConfig
import consent.ui.layer.LayerData
import consent.ui.layer.SecondLayerController
import consent.ui.layer.ServiceGroup
import consent.ui.layer.action.LayerAction
import consent.ui.layer.model.SecondLayerLinkType
import consent.ui.theme.LayerTheme
import ui.layer.LayerLinksViewModel

/**
 * Shows either layer, built in code and coloured from the theme; a new layer replaces the old.
 */
internal class ContentView(
    private val hostContext: Context,
    private val theme: LayerTheme,
    themedContext: Context
) : ScrollView(themedContext) {
    /**
     * A ScrollView may hold only one direct child, so all content goes into this column. The
     * padding is in pixels.
     */
    private val column = LinearLayout(themedContext).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(PADDING, PADDING, PADDING, PADDING)
    }

    init {
        setBackgroundColor(theme.backgroundColor)
        addView(column)
    }

    /**
     * The second-layer-only layout goes straight on to the second layer.
     */
    fun showFirstLayer(
        presenter: FirstLayerView,
        layout: ContentLayout,
        firstLayerActionsOrder: List<ButtonType>?,
        displayedButtons: List<ButtonType>?
    ) {
        // Nothing is built here. The presenter handles MORE as if the user had pressed it.
        if (layout is ContentLayout.SecondLayer) return presenter.onButtonClick(ButtonType.MORE)
        column.removeAllViews()
        statusBar(presenter.getStatusBarColor())
        logo(presenter.getLogoConfig())
        if (presenter.isHeaderOptionEnabled()) {
            // The header option link reports DENY_ALL_LINK when clicked.
            presenter.getButtonLabel()?.let { link(it) { presenter.onLinkTypeClick(SecondLayerLinkType.DENY_ALL_LINK) } }
        }
        presenter.getHeaderText()?.let { text(it) }
        presenter.getTitle()?.let { title ->
            text(title.text, TITLE_SIZE).apply {
                title.font?.let { typeface = it }
                title.textSize?.let { textSize = it }
                title.textColor?.let { setTextColor(it) }
                title.alignment?.let { gravity = gravityOf(it) }
            }
        }
        // The message view keeps its position. A click expands the message and restyles the same
        // view with the newer MessageData.
        val message = text("")
        style(message, presenter.getMessage())
        message.setOnClickListener {
            presenter.expandMessage()
            style(message, presenter.getMessage())
        }
        presenter.getLinkMessage()?.let { link(it) { presenter.onLinkTypeClick(SecondLayerLinkType.SHOW_SECOND_LAYER) } }
        presenter.getLinkList()?.forEach { link -> link(link.label()) { presenter.onLinkClick(link) } }
        presenter.getCcpaToggle()?.let { toggle ->
            column.addView(Switch(context).apply {
                text = toggle.label
                setTextColor(theme.textColor)
                // A null value shows the switch unchecked.
                isChecked = toggle.value == true
                setOnCheckedChangeListener { _, checked -> presenter.onCcpaToggleChanged(checked) }
            })
        }
        presenter.getCategories()?.forEach { group(it) }
        // With no displayedButtons, every button is kept. Types missing from
        // firstLayerActionsOrder get index -1, so they sort first, and the stable sort keeps their
        // relative order. For example, order [ACCEPT_ALL, DENY_ALL] and row [DENY_ALL, MORE,
        // ACCEPT_ALL] give MORE, ACCEPT_ALL, DENY_ALL. Rows left empty are dropped by buttons().
        val rows = presenter.getButtonRows()
            .map { row -> row.filter { displayedButtons?.contains(it.type) ?: true } }
            .map { row -> firstLayerActionsOrder?.let { order -> row.sortedBy { order.indexOf(it.type) } } ?: row }
        buttons(rows) { presenter.onButtonClick(it.type) }
    }

    fun showSecondLayer(controller: SecondLayerController) {
        // Rendering happens each time the controller invokes this callback, not at the moment of
        // registration.
        controller.registerCallback { data, header, actions -> showSecondLayer(controller, data, header, actions) }
    }

    fun release() {
        column.removeAllViews()
    }

    private fun showSecondLayer(controller: SecondLayerController, data: LayerData, header: LayerLinksViewModel, actions: LayerAction) {
        column.removeAllViews()
        statusBar(controller.statusBarColor)
        if (controller.showCloseButton) {
            // The close link is right-aligned and takes its accessibility text from the aria
            // labels.
            link(CLOSE) { header.goBack() }.apply {
                gravity = Gravity.END
                contentDescription = header.ariaLabels.closeButton
            }
        }
        // The privacy policy link here is an image source, and it is added to the column like the
        // other images.
        header.privacyPolicyLink?.let { image(it) }
        text(header.title, TITLE_SIZE)
        text(header.contentDescription)
        header.links?.forEach { link -> link(link.label()) { header.onLinkClicked(link) } }
        if (header.isSecondLayer) {
            link(controller.labels.buttonLabels.denyAll) { header.onLinkAction(SecondLayerLinkType.DENY_ALL_LINK) }
        }
        // Language buttons appear only with two or more languages, all in one row. The MORE type
        // is only a carrier here. A click passes the button label, which is the language code, to
        // setLanguage.
        header.language?.takeIf { it.available.size > 1 }?.let { language ->
            buttons(listOf(language.available.map { code ->
                val selected = code == language.selected
                StyledButton(ButtonType.MORE, code, if (selected) theme.buttonTextColor else theme.textColor, if (selected) theme.accentColor else theme.secondaryButtonColor)
            })) { header.setLanguage(it.label) }
        }
        val tabs = LinearLayout(context)
        val groups = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(tabs)
        column.addView(groups)
        // Rebuilds only the groups container. It marks the tab at index as selected so the
        // ColorStateList shows it in the accent colour. An index outside the layers shows no
        // groups.
        fun select(index: Int) {
            groups.removeAllViews()
            data.layers.getOrNull(index)?.groups?.forEach { group(it, groups) }
            for (i in 0 until tabs.childCount) (tabs.getChildAt(i) as TextView).isSelected = i == index
        }
        data.layers.forEachIndexed { index, layer ->
            link(layer.title, tabs) { select(index) }.apply {
                setPadding(0, 0, PADDING, 0)
                setTextColor(ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(theme.accentColor, theme.textColor)
                ))
            }
        }
        // Without this call no tab is selected and no groups appear.
        select(data.initialTab)
        buttons(actions.buttons()) { actions.onButtonClick(it.type) }
    }

    /**
     * Each service switch is bound both ways. The listener writes the user's change into
     * item.toggle, and observe pushes model changes back to the switch. A locked toggle disables
     * its switch.
     */
    private fun group(group: ServiceGroup, parent: LinearLayout = column) {
        text(group.name, GROUP_SIZE, parent).setTypeface(null, Typeface.BOLD)
        group.services.forEach { item ->
            val toggle = Switch(context).apply {
                text = item.title
                setTextColor(theme.textColor)
                isChecked = item.toggle.isChecked
                isEnabled = !item.toggle.isLocked
                setOnCheckedChangeListener { _, checked -> item.toggle.isChecked = checked }
            }
            // The equality check avoids setting the state the switch already has, so the listener
            // is not fired again for no change.
            item.toggle.observe { if (toggle.isChecked != it) toggle.isChecked = it }
            parent.addView(toggle)
            item.actions.forEach { (label, action) -> link(label, parent) { action() } }
        }
        group.storageInfoButton?.let { info ->
            text("${info.label} ${info.title}".trim(), parent = parent)
            text(info.url, parent = parent)
            link(COPY, parent) { info.onCopyIconClicked() }
        }
    }

    // The layer's status bar colour goes on the host Activity's window; no colour changes nothing.
    private fun statusBar(color: Int?) {
        if (color != null) (hostContext as? Activity)?.window?.statusBarColor = color
    }

    private fun logo(config: LogoConfig?) {
        when (config) {
            is LogoConfig.LogoSettings -> image(config.image).apply {
                // image() has already added the view with default parameters. These replacement
                // parameters carry the alignment as layout gravity.
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { config.alignment?.let { gravity = gravityOf(it) } }
            }
            is LogoConfig.ExtendedLogoSettings -> image(config.image)
            else -> Unit
        }
    }

    // A URL image is not fetched: the view keeps the URL as its description.
    private fun image(source: ImageSource) = ImageView(context).apply {
        when (source) {
            is ImageSource.ImageDrawable -> setImageDrawable(source.drawable)
            is ImageSource.ImageBitmap -> setImageBitmap(source.bitmap)
            is ImageSource.ImageDrawableId -> setImageResource(source.drawableResId)
            is ImageSource.ImageUrl -> contentDescription = source.imageUrl
        }
        column.addView(this)
    }

    private fun style(view: TextView, message: MessageData) = view.apply {
        text = message.text
        message.font?.let { typeface = it }
        message.textSize?.let { textSize = it }
        message.textColor?.let { setTextColor(it) }
        message.textAlign?.let { gravity = gravityOf(it) }
    }

    /**
     * The text is in scaled pixels. The view is attached to its parent, by default the column, at
     * creation.
     */
    private fun text(value: String, size: Float = TEXT_SIZE, parent: LinearLayout = column) = TextView(context).apply {
        text = value
        textSize = size
        setTextColor(theme.textColor)
        parent.addView(this)
    }

    private fun link(label: String, parent: LinearLayout = column, onClick: () -> Unit) = text(label, parent = parent).apply {
        // The accent colour overrides the theme text colour that text() set.
        setTextColor(theme.accentColor)
        setOnClickListener { onClick() }
    }

    /**
     * Empty rows are skipped. Each button gets equal width through weight 1 and a 4-pixel margin.
     * Rows always go into the column, so they follow whatever was added before.
     */
    private fun buttons(rows: List<List<StyledButton>>, onClick: (StyledButton) -> Unit) {
        rows.filter { it.isNotEmpty() }.forEach { row ->
            column.addView(LinearLayout(context).apply {
                row.forEach { button ->
                    addView(Button(context).apply {
                        text = button.label
                        setTextColor(button.textColor)
                        setBackgroundColor(button.backgroundColor)
                        setOnClickListener { onClick(button) }
                    }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(4, 4, 4, 4) })
                }
            })
        }
    }

    private fun gravityOf(alignment: Alignment) = when (alignment) {
        Alignment.START -> Gravity.START
        // CENTER maps to horizontal centring only, so the vertical gravity stays unchanged.
        Alignment.CENTER -> Gravity.CENTER_HORIZONTAL
        Alignment.END -> Gravity.END
    }

    private companion object {
        const val PADDING = 32
        const val TEXT_SIZE = 14f
        const val GROUP_SIZE = 16f
        const val TITLE_SIZE = 20f
        const val CLOSE = "Close"
        const val COPY = "Copy"
    }
}
