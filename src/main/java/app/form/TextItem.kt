/*
 * Selectable item with a translation key; subclasses supply its name by overriding getName.
 */
package app.form

open class TextItem(private val translationKey: String) : ValidationItemBase(translationKey) {

    private val name = ""

    override fun getTranslationKey() = translationKey

    open fun getName() = name
}
