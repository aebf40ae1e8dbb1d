/*
 * A no-argument function that returns the bottom sheet state's current value, read anew on each
 * call rather than stored.
 */
package app.documents.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState as n3_2
import androidx.compose.material.ModalBottomSheetValue as o3_2

@OptIn(ExperimentalMaterialApi::class)
class StateValueGetter(

        val sheetState: n3_2

) : () -> o3_2 {
    override fun invoke(): o3_2 {
        return sheetState.currentValue
    }

}
