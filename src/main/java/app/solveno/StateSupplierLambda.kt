package app.solveno

import l1.n3_2
import l1.o3_2

/**
 * Supplies the current sheet value on each call rather than a snapshot.
 */
internal class StateSupplierLambda(private val sheetState: n3_2) : Function0<o3_2> {
  // Reads the value held by the sheet state
  override fun invoke(): o3_2 = sheetState.c.e() as o3_2
}
