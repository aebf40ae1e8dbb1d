package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent is the default for every optional field, which keeps a field that was never set
 * apart from one explicitly set to null. firstRegistrationDate, mileage and vatType have no
 * default and must always be given.
 */
data class PiAdditionalDataInput(
  val licensePlate: Optional<String?> = Optional.Absent,
  val externalId: Optional<String?> = Optional.Absent,
  val firstRegistrationDate: String,
  val mileage: Int,
  val seatCount: Optional<Int?> = Optional.Absent,
  val totalOwnerCount: Optional<Int?> = Optional.Absent,
  val vatType: VatType2,
  val otherNote: Optional<String?> = Optional.Absent,
  val submittedBy: Optional<String?> = Optional.Absent
)
