/*
 * Nested holders for a nullable score, its total, its metrics and each metric's header and
 * description texts.
 */
package app.damage

data class MerchantFragment(
  val score: Score?,
) {
  data class Score(
    val totalScore: Any?,
    val metrics: List<Metric>?,
  )

  data class Metric(
    val code: String?,
    val value: Any?,
    val translations: Translations?,
  )

  data class Translations(
    val header: String?,
    val description: String?,
  )
}
