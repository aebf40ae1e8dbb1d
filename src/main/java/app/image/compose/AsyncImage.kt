/*
 * Composable entry point that forwards every argument unchanged to AsyncImageImpl.load and adds
 * the image loader read from LocalImageLoader. The fallback painter defaults to the error painter,
 * so passing only error gives the same painter for both the error case and the fallback case.
 */
package app.image.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onStart: ((AsyncImageState.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImageState.Success) -> Unit)? = null,
    onError: ((AsyncImageState.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    // LocalImageLoader.current is read at composition time, so the loader comes from the nearest
    // provider above this call in the composition tree.
    AsyncImageImpl.load(
        model = model,
        contentDescription = contentDescription,
        imageLoader = LocalImageLoader.current,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onStart = onStart,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
    )
}
