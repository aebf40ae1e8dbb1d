/*
 * Pairs a project name with a map from string keys to strings.
 */
package lanvilia.domain

class TranslationsForProject(
    val projectName: String,
    val translationMap: Map<String, String>
)
