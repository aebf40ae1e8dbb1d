/*
 * Captures a view state, three callbacks and saved change flags, and on each invoke renders
 * UploadScreens.AfterSalesPhotos with them. The changed argument given at call time is ignored;
 * instead the stored flags, with bit 1 set, are passed through updateChangedFlags.
 */
package app.solveno

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RetakeImageScreenLambda(
  private val state: SolveNoViewState,
  private val onIndexSelected: (Int) -> Unit,
  private val onCancel: () -> Unit,
  private val onConfirm: () -> Unit,
  private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    UploadScreens.AfterSalesPhotos(state, onIndexSelected, onCancel, onConfirm, composer, updateChangedFlags(changedFlags or 1))
  }
}
