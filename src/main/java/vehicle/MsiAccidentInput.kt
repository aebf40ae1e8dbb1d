package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * All fields default to Optional.Absent; repairCost is carried as a String, not a number.
 */
public data class MsiAccidentInput(
  public val repairStatus: Optional<AccidentAreaRepairStatus2?> = Optional.Absent,
  public val repairedBy: Optional<AccidentAreaRepairedBy?> = Optional.Absent,
  public val invoiceImages: Optional<List<VehicleImageInput2>?> = Optional.Absent,
  public val isRepairCostsAvailable: Optional<Boolean?> = Optional.Absent,
  public val repairCost: Optional<String?> = Optional.Absent,
)
