package previewui

import app.damage2.DamagePreviewResult

/**
 * What the damage preview's reducer reports to its view model: the confirmed result, the
 * translation key of the part shown, and a cancel without a parent screen (as an error code).
 */
interface DamagePreviewCallbacks {
    fun onResult(result: DamagePreviewResult)

    fun onTranslationSelected(translationKey: String)

    fun onPreviewError(errorCode: Int)
}
