/*
 * Holds an optional test drive duration, answer list, and start and finish images, where each
 * image requires an absoluteUrl.
 */
package app.vehicle

data class TestDriveFragment(
    val duration: Int?,
  val answers: List<Int>?,
  val startImage: StartImage?,
  val finishImage: FinishImage?) {
  data class StartImage(
    val absoluteUrl: String
  )

  data class FinishImage(
    val absoluteUrl: String
  )
}
