package lanvilia.domain

/**
 * Marks whether translations come from the fallback or selected language.
 */
internal sealed class TranslationType {
    internal object Fallback : TranslationType()
    internal object Selected : TranslationType()
}
