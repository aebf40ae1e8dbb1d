/*
 * Keeps a single composable lambda instance, with a fixed key and no tracking, around the
 * transport dialog title body.
 */
package app.renvefen

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object RequestTransportDialogHolder {

    val requestTransportDialog: ComposableLambda = composableLambdaInstance(
        key = 511192783,
        tracked = false,
        block = RequestTransportDialogContent
    )
}
