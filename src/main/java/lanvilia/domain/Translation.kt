/*
 * Holds one language's translations from one source, as a map from project name to that project's
 * key-value map.
 */
package lanvilia.domain

data class Translation(
        val translationType: TranslationType,
        val translationSource: TranslationSource,
        val translationMapForProjects: Map<String, Map<String, String>>
)
