/*
 * Shared message constants for asset read failures and empty results.
 */
@file:JvmName("AssetProviderKt")

package lanvilia.util

internal const val NO_TRANSLATION_ASSETS_FILES_MESSAGE = "[CMN:translationLib] -> Cannot open or access file from"

const val EMPTY_STRING: String = ""
