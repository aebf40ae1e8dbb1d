/*
 * Data holder with nine properties, each nullable: six strings, one Boolean, and one each of the
 * imported VatType2 and LicensePlateType types.
 */
package vehicle.graphql

import app.vehicle2.LicensePlateType
import app.vehicle2.VatType2

data class MetaEvaluationFragment(
    val deductibleType: kotlin.String?,
    val vatType: VatType2?,
    val titleBriefAvailable: kotlin.Boolean?,
    val licensePlateType: LicensePlateType?,
    val equipmentNote: kotlin.String?,
    val lpgNote: kotlin.String?,
    val modifiedNote: kotlin.String?,
    val otherNote: kotlin.String?,
    val engineName: kotlin.String?
)
