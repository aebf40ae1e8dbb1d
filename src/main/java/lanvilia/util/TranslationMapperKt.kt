/*
 * Message reported when stored translation JSON cannot be parsed.
 */
@file:JvmName("TranslationMapperKt")

package lanvilia.util

internal const val FAIL_TO_MAP_TRANSLATIONS = "[CMN:translationLib] -> Cannot parse loaded translations"
