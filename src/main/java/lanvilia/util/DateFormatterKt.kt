/*
 * Full timestamp pattern with milliseconds and zone offset, plus the parse-failure message.
 */
@file:JvmName("DateFormatterKt")

package lanvilia.util

internal const val TRANSLATIONS_FULL_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"

internal const val FAIL_TO_PARSE_DATE_MESSAGE = "[CMN:translationLib] -> Cannot parse provided date"
