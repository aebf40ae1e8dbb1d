/*
 * Extends the shared view helper and keeps a translations wrapper and an optional snackbar.
 */
package app.inspection.search

import com.google.android.material.snackbar.Snackbar
import lanvilia.TranslationsWrapper

class SnackbarPresenter(
    private val translations: TranslationsWrapper
) : ResultsViewHelper() {
    private var snackbar: Snackbar? = null

}
