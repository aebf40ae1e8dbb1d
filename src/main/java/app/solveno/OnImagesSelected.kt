/*
 * Internal AdditionalInfoInteractor carrying a list of Uri values, compared by value.
 */
package app.solveno

import android.net.Uri

internal data class OnImagesSelected(
    val uris: List<Uri>,
) : AdditionalInfoInteractor
