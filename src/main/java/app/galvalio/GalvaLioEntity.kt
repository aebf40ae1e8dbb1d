/*
 * Immutable record for one id and user, holding optional status texts, two optional integer
 * values, a request flag, an expiry kept as text, and its list of reject reasons.
 */
package app.galvalio

data class GalvaLioEntity (val id: Int,
                                  val userId: Long,
                                  val status: String?,
                                  val isGalvaLioAvailable: String?,
                                  val galvaLio: Int?,
                                  val previousPrice: Int?,
                                  val galvaLioRequested: Boolean?,
                                  val galvaLioExpireOn: String?,
                                  val transportStatus: String?,
                                  val rejectReasons: List<RejectReason>)
