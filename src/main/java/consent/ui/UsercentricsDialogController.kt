/*
 * Builds and drives the consent dialog. Construction creates an invisible content view, wraps it
 * in a layer view, builds the dialog around it and shows the layer. renderLayout then fills in the
 * first layer and showSecondLayer the second; both share one toggle mediator and read content from
 * the UI holder. dismiss hides the layer, then clears the mediator and drops the dialog and views,
 * so both render calls must come before it.
 */
package consent.ui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import app.firstlayer.FirstLayerPresenter
import banner.ContentView
import banner.DefaultLayerView
import banner.LayerView
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.R
import consent.coordinator.ConsentCoordinator
import consent.coordinator.ConsentOptions
import consent.ui.layer.SecondLayerController
import consent.ui.theme.LayerTheme
import consent.ui.toggle.ToggleMediator
import consent.ui.toggle.ToggleMediatorImpl
import holder.UiHolder
import utils.ThemeUtils

class UsercentricsDialogController internal constructor(
  private val context: Context,
  private val theme: LayerTheme,
  private val settings: BannerSettings?,
  @ColorInt textHighlightColor: Int?,
  hideWatermark: Boolean,
  private val coordinator: ConsentCoordinator,
  private val uiHolder: UiHolder
) {
  /**
   * Shared by both layers. Nulled on teardown, so the non-null assertions in renderLayout and
   * showSecondLayer throw after dismissal.
   */
  private var toggleMediator: ToggleMediator? = ToggleMediatorImpl()
  /**
   * Captured while the properties initialize, before the dialog exists, so applyStatusBarColor can
   * restore it. Null when the context is not an Activity.
   */
  private val savedStatusBarColor = (context as? Activity)?.window?.statusBarColor

  /**
   * All three are set in init and set to null by dismissDialogEffectively.
   */
  private var contentView: ContentView?
  private var dialog: AlertDialog?
  private var layerView: LayerView?

  private val layerVisibility = lazy {
    settings?.generalStyleSettings?.links ?: LayerVisibility.BOTH
  }

  private val themedContext = ThemeUtils.createThemedContext(context)

  /**
   * Lazy, so it is computed from the configuration on first use and not recomputed after a later
   * rotation.
   */
  private val wideLayout = lazy {
    // For example, a portrait phone with a normal-size screen gives false, while any landscape
    // device gives true.
    isLandscape() || isLargeScreen()
  }

  init {
    // Initial layout
    val initialContentView = ContentView(context, theme, themedContext).apply {
      id = R.id.consentContentView
      visibility = View.INVISIBLE
    }
    // The layer view is built on the content view's own context and wraps that view.
    val initialLayerView: LayerView = DefaultLayerView(
      context = initialContentView.context,
      theme = theme,
      linkColor = textHighlightColor,
      contentView = initialContentView,
      hideWatermark = hideWatermark
    )
    layerView = initialLayerView
    contentView = initialContentView

    // A null setting counts as the default. The back button cancels the dialog unless it is
    // disabled exactly by true, and the status bar is recolored only when a color is set.
    dialog = DialogFactory.createConsentDialog(
      context = themedContext,
      rootView = initialLayerView.getView(),
      isCancelable = settings?.generalStyleSettings?.disableSystemBackButton != true,
      changeStatusBarColor = settings?.generalStyleSettings?.statusBarColor != null,
      windowFullscreen = settings?.generalStyleSettings?.windowFullscreen == true
    ) {
      // Closes the consent manager and forwards its response, converted, to the coordinator.
      val response: PredefinedUIResponse = uiHolder.consentManager.close()
      coordinator.finish(response.toConsentUserResponse())
    }

    layerView?.show()
  }

  /**
   * The mediator is cleared before the dialog is dismissed. Nulling every reference turns a
   * repeated dismiss into a no-op through the safe calls.
   */
  private fun dismissDialogEffectively() {
    toggleMediator?.clear()
    dialog?.dismiss()
    toggleMediator = null
    dialog = null
    contentView = null
    layerView = null
  }

  fun dismiss() {
    contentView?.release()
    // With a layer view, teardown waits for hide's callback. If layerView is already null, the
    // elvis runs teardown directly.
    layerView?.hide {
      dismissDialogEffectively()
    } ?: dismissDialogEffectively()
    // Runs immediately, possibly before the hide callback has finished teardown.
    applyStatusBarColor()
  }

  /**
   * Builds the first-layer presenter from the holder's content and the style settings, then asks
   * the content view to show it.
   */
  fun renderLayout(layout: ContentLayout) {
    val firstLayerPresenter = FirstLayerPresenter(
      layout = layout,
      layerSettings = uiHolder.content.layers.firstLayer,
      consentManager = uiHolder.consentManager,
      buttonLabels = uiHolder.content.layers.labels.buttonLabels,
      theme = theme,
      layerStyle = settings?.firstLayerStyleSettings,
      logo = settings?.generalStyleSettings?.logo,
      layerVisibility = getLayerVisibility(),
      coordinator = coordinator,
      toggleMediator = toggleMediator!!,
      isWideLayout = isWideLayout(),
      ariaLabels = uiHolder.content.layers.labels.ariaLabels,
      statusBarColor = settings?.generalStyleSettings?.statusBarColor
    )

    contentView?.showFirstLayer(
      presenter = firstLayerPresenter,
      layout = layout,
      firstLayerActionsOrder = settings?.firstLayerStyleSettings?.firstLayerActionsOrder,
      displayedButtons = settings?.firstLayerStyleSettings?.displayedButtons
    )
  }

  /**
   * A null options value is passed through to the second-layer controller as is.
   */
  fun showSecondLayer(options: ConsentOptions?) {
    val secondLayerController = SecondLayerController(
      context = context,
      toggleMediator = toggleMediator!!,
      consentManager = uiHolder.consentManager,
      languageUpdateHandler = uiHolder.languageUpdateHandler,
      layerSettings = uiHolder.content.layers.secondLayer,
      controllerId = uiHolder.controllerId,
      secondLayerStyleSettings = settings?.secondLayerStyleSettings,
      logo = settings?.generalStyleSettings?.logo,
      theme = theme,
      labels = uiHolder.content.layers.labels,
      isWideLayout = isWideLayout(),
      coordinator = coordinator,
      layerVisibility = getLayerVisibility(),
      consentOptions = options,
      statusBarColor = settings?.generalStyleSettings?.statusBarColor
    )

    contentView?.showSecondLayer(secondLayerController)
  }

  private fun isWideLayout(): Boolean {
    return wideLayout.value
  }

  private fun getLayerVisibility(): LayerVisibility {
    return layerVisibility.value
  }

  private fun isLandscape() =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

  /**
   * The mask keeps only the screen-size bits, so both LARGE and XLARGE pass the check.
   */
  private fun isLargeScreen() =
    (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

  /**
   * Restores the saved color only when a statusBarColor was configured, the context is an Activity
   * and an original color was captured.
   */
  private fun applyStatusBarColor() {
    settings?.generalStyleSettings?.statusBarColor ?: return
    val window = (context as? Activity)?.window ?: return
    savedStatusBarColor?.let {
      window.statusBarColor = savedStatusBarColor
    }
  }
}
