/*
 * Holds one VideoServiceComponents instance so it can be passed as a single value.
 */
package videoupload

class VideoServiceHolder(
    val videoServiceHelper: VideoServiceComponents
)
