/*
 * Internal AdditionalInfoInteractor carrying an old path and URIs, the same pair
 * ReplaceImageEffect takes.
 */
package app.solveno

import android.net.Uri

internal data class OnImagesReplaced(
    val oldFilePath: String,
    val uris: List<Uri>,
) : AdditionalInfoInteractor
