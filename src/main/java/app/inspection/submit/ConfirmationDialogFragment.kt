package app.inspection.submit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseSheetDialogFragment
import app.core.SettingsModule
import app.di.dependencyScope
import app.report.action.SubmitSection
import app.ui.compose.createComposeView
import lanvilia.TranslationsWrapper

/**
 * A bottom-sheet fragment that lists, in a Compose view, the sections an inspection submit still
 * misses (VolvoPurchasedScreenContent); its button only dismisses it.
 */
class ConfirmationDialogFragment : BaseSheetDialogFragment() {
    /**
     * Resolved on first use from the dependency scope, so the fragment must be attached before
     * translations are read.
     */
    private val translations: TranslationsWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyScope().get(TranslationsWrapper::class)
    }
    val settings: SettingsModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyScope().get(SettingsModule::class)
    }

    /**
     * The dialog comes from the base class; the visible content is supplied by onCreateView.
     */
    override fun onCreateDialog(args: Bundle?): Dialog = createDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            createComposeView(translations) {
                VolvoPurchasedScreenContent(this@ConfirmationDialogFragment)()
            }

    // One row per section: the translated title and text that are present, joined by ": "
    fun buildLabelRows(submitSectionList: ArrayList<SubmitSection>): List<String> =
            submitSectionList.map { submitSection ->
                listOfNotNull(submitSection.getSectionTranslationKey(), submitSection.getSubSectionTranslationKey())
                        .map { translations.getLabelByName(it) }
                        .joinToString(": ")
            }
}
