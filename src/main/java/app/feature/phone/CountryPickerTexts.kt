/*
 * Supplies the country picker dialog's texts. The title comes from translations under a fixed key,
 * while the search hint and no-result texts pass the picker's defaults through unchanged.
 */
package app.feature.phone

import com.hbb20.CountryCodePicker
import lanvilia.TranslationsWrapper

class CountryPickerTexts(val translations: TranslationsWrapper) : CountryCodePicker.CustomDialogTextProvider {

    /**
     * The language argument is ignored, so the title is the same translated label for every
     * language.
     */
    override fun getCCPDialogTitle(language: CountryCodePicker.Language, defaultTitle: String): String {
        return translations.getLabel("location_select_country")
    }

    override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language, defaultSearchHintText: String): String {
        return defaultSearchHintText
    }

    override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language, defaultNoResultACK: String): String {
        return defaultNoResultACK
    }
}
