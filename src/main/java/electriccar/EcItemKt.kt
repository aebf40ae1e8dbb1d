/*
 * Lays out the N/A text field of an electric-car item, with an inset one-dp divider below it.
 * EcNaTextField hosts an inflated view, and its update block rebinds that view only when the
 * item's key differs from changedState. The key is value, N/A flag and validation result joined as
 * text. The text and N/A listeners report a copied item through ecChanged and then write that
 * copy's key into changedState. When the reported item comes back in, the keys match and the field
 * is not reset under the user.
 */
package electriccar

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.electriccar.ui.ElectricCarComponents
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import electriccar2.ElectricCarItem
import ui.theme.ColorPalette

@Composable
fun EcItem(item: ElectricCarItem.ElectricCarNaItem, ecListener: ElectricCarComponents) {
    Column(modifier = Modifier.fillMaxWidth()) {
        EcNaTextField(item, ecListener)
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp)
                .height(1.dp)
                .background(ColorPalette.BorderDefault)
        )
    }
}

@Composable
fun EcNaTextField(item: ElectricCarItem.ElectricCarNaItem, ecListener: ElectricCarComponents) {
    // Last item state reported by the view; the view is only rebound when the item differs from it
    val changedState = remember { mutableStateOf("") }
    // The factory inflates the layout once; update runs again each time the item changes, with the
    // new item.
    AndroidView(
        factory = { LayoutInflater.from(it).inflate(R.layout.item_ev_na, null, false) },
        modifier = Modifier.padding(start = 12.dp, end = 12.dp).fillMaxWidth().wrapContentHeight(),
        update = { view ->
            // Read unobserved: a listener's write must not run this block again with the item it has just replaced.
            if (Snapshot.withoutReadObservation { changedState.value } != "${item.value}${item.isNaSelected}${item.validationResult}") {
                // Example: value "AB", isNaSelected null and no validation result give the key
                // "ABnullnull", which differs from the initial "", so the view is bound. Typing
                // "ABC" stores "ABCfalsenull", the key of the reported copy, so that pass skips
                // this block.
                val naView = view.findViewById<InspectionTextFieldNaView>(R.id.evNaView)
                naView.setText(item.value)
                naView.setMaxLineLength(7)
                naView.initView()
                naView.setTitleKey(item.translationKey)
                // Both listeners capture this item, so later reports are copies of it.
                naView.setListener(EcTextChangeListener(changedState, item, ecListener))
                naView.setOnChangeListener(EcCheckedChangeListener(changedState, item, ecListener))
                // A null flag counts as unchecked.
                naView.setNaButtonChecked(item.isNaSelected == true)
                val validationResult = item.validationResult
                // Without a validation result, no error call is made and the shown error is left
                // as it was.
                if (validationResult != null) {
                    if (validationResult.isAllAnnotatedFieldsValid) {
                        naView.setErrorKey(null)
                    } else {
                        naView.setErrorKey("electricCar_validation_error")
                    }
                }
            }
            // A skipped rebind still gives the N/A listener the current item: text typed since the last rebind is in it.
            view.findViewById<InspectionTextFieldNaView>(R.id.evNaView).setOnChangeListener(EcCheckedChangeListener(changedState, item, ecListener))
        }
    )
}
