/*
 * Composition local for nullable inspection data; reading it without any provider throws
 * IllegalStateException.
 */
package app.overview

import androidx.compose.runtime.compositionLocalOf

val LocalInspectionData = compositionLocalOf<InspectionData?> {
    throw IllegalStateException("LocalNewInspectionDataProvider not provided")
}
