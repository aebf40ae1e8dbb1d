/*
 * Holds nine evaluation fields, all nullable so any key may be absent. vatType and
 * licensePlateType use types from app.vehicle3.
 */
package app.inspection9

import app.vehicle3.LicensePlateType
import app.vehicle3.VatType2

data class MetaEvaluationFragment(
  val deductibleType: String?,
  val vatType: VatType2?,
  val titleBriefAvailable: Boolean?,
  val licensePlateType: LicensePlateType?,
  val equipmentNote: String?,
  val lpgNote: String?,
  val modifiedNote: String?,
  val otherNote: String?,
  val engineName: String?,
)
