/*
 * Shared Paint with anti-aliasing and bitmap filtering; any change made to it affects every user.
 */
package image.loader

import android.graphics.Paint

internal object ImagePaints {
    val DEFAULT_PAINT: Paint = Paint(
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG,
    )
}
