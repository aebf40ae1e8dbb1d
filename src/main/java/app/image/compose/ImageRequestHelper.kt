package app.image.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import coil.request.ImageRequest

internal object ImageRequestHelper {
    val defaultConstraints = Constraints.fixed(0, 0)
    const val defaultIndex = 0

    // Wraps any model that is not already a request into a request for the current context
    @Composable
    fun asImageRequest(model: Any?): ImageRequest {
        // A request passed in keeps its own context and settings. Any other model, null included,
        // becomes the data of a new request.
        return when (model) {
            is ImageRequest -> model
            else -> ImageRequest.Builder(LocalContext.current).data(model).build()
        }
    }
}
