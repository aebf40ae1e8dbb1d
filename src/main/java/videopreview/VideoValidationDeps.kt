/*
 * Holds the Android context, metadata retriever, video limit provider and label lookup used to
 * validate a video before it is confirmed.
 */
package videopreview

import android.content.Context
import android.media.MediaMetadataRetriever
import lanvilia.TranslationsWrapper
import app.featureconfig.VideoPropertiesProvider

class VideoValidationDeps(
    val context: Context,
    val mediaMetadataRetriever: MediaMetadataRetriever,
    val videoConfigProvider: VideoPropertiesProvider,
    val translationsWrapper: TranslationsWrapper
)
