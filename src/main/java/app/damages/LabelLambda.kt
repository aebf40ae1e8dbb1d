/*
 * Adapts a TranslationsHolder into a function that turns a key into its label.
 */
package app.damages

class LabelLambda(private val owner: TranslationsHolder) : (String) -> String {
    override fun invoke(key: String) = owner.translationsWrapper.getLabel(key)
}
