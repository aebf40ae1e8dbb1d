/*
 * Base type for a media change, holding a mutation id, a path and a part; PartMutation passes its
 * own part through.
 */
package app.mediasync

abstract class MediaMutation(
        val mutationId: Long,
        val path: String,
        val part: String
) {

     /**
      * Path-only change: its part is always the empty string.
      */
     class PathMutation(
             inspectionId: Int,
             mutationId: Long,
             path: String
     ): MediaMutation(mutationId, path, "")


    class PartMutation(
            inspectionId: Int,
            mutationId: Long,
            path: String,
            part: String
    ): MediaMutation(mutationId, path, part)


}
