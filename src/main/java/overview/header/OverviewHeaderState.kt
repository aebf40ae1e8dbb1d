package overview.header

import com.calretor.view.CustomTextView

/** The header of an overview item screen: its title, shown in the toolbar. */
class OverviewHeaderState(val title: HeaderTitle)

/** The header's title view; a value is a translation key, shown translated (or as the default text where none is found). */
class HeaderTitle(private val view: CustomTextView) {
    fun setValue(key: String, defaultText: String?) = view.applyTranslation(key, defaultText)
}
