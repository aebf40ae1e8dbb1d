/*
 * Holds a created video's URLs and its nested POST request data.
 */
package video.upload2

data class CreatedVideoFragment(
  val getUrl: String,
  val preSignedUrl: String,
  val postRequestData: PostRequestData,
) {
  data class PostRequestData(
    val __typename: String,
    val postRequestDataFragment: PostRequestDataFragment,
  )
}
