/*
 * Supplies the texts for the country code picker dialog. The title comes from the translations
 * wrapper under a fixed key, while the search hint and no-result text are the picker's own
 * defaults passed back unchanged.
 */
package customerinfo

import com.hbb20.CountryCodePicker

class CountryPickerTranslations(val helper: CustomerInfoHelper) :
    CountryCodePicker.CustomDialogTextProvider {
    override fun getCCPDialogTitle(language: CountryCodePicker.Language, defaultTitle: String): String {
        return helper.translationsWrapper.getLabel("location_select_country")
    }

    override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language, defaultSearchHintText: String): String {
        return defaultSearchHintText
    }

    override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language, defaultNoResultACK: String): String {
        return defaultNoResultACK
    }
}
