package vehicle

import l8.x_2

/**
 * All fields default to x_2.a_2; repairCost is carried as a String, not a number.
 */
public data class MsiAccidentInput(
  public val repairStatus: x_2<AccidentAreaRepairStatus2?> = x_2.a_2,
  public val repairedBy: x_2<AccidentAreaRepairedBy?> = x_2.a_2,
  public val invoiceImages: x_2<List<VehicleImageInput2>?> = x_2.a_2,
  public val isRepairCostsAvailable: x_2<Boolean?> = x_2.a_2,
  public val repairCost: x_2<String?> = x_2.a_2,
)
