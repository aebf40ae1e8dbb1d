package accident.form

import android.widget.EditText
import app.accident.model.AccidentIA
import app.accident.model.AccidentPhoto
import app.flowmodel.FlowModel
import app.ui.compose.ClickBinder
import app.util3.StringCallback
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.featureevaluationservice.databinding.FragmentServiceAccidentBinding
import com.brisavia.purchaseapp.featureevaluationservice.databinding.ViewWhoRepairedBinding

/*
 * The accident form's members under the names the accident page (ServiceAccidentFragment) and its listeners use.
 */

/** The repair answers of the form. */
typealias AccidentRepairedState = AccidentRepaired

/** The repair answers as the page reads them from the stored accident. */
fun AccidentRepairedState(
    repairStatus: Boolean,
    repairServiceOption: String?,
    repairServiceName: String?,
    repairCosts: String?,
    repairCostsIsAvailable: Boolean,
    repairedByItems: FlowModel.SingleFlowModel,
    images: List<AccidentPhoto>?,
) = AccidentRepaired(repairStatus, repairServiceOption, repairServiceName, repairCosts, repairCostsIsAvailable, repairedByItems, images)

/** The form's answers (state). */
val AccidentFormBinder.data: AccidentUIData get() = state

/** Shows the form's answers on the page (render). */
fun AccidentFormBinder.bindData(fragment: com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment) =
    render(fragment)

/** The answers to store (buildFormData). */
fun AccidentFormBinder.buildAccidentData(): AccidentIA = buildFormData()

/** The repaired answer, keeping the entered costs and pictures (the companion's setWasInAccident). */
fun AccidentFormBinder.setWasInAccident(value: Boolean) = AccidentFormBinder.setWasInAccident(this, value)

/** Whether damages with accidents were recorded (hasDamagesWithAccidents). */
var AccidentUIData.hasAccidentDamages: Boolean
    get() = hasDamagesWithAccidents
    set(value) {
        hasDamagesWithAccidents = value
    }

/** Whether damages with accidents were recorded (hasDamagesWithAccidents). */
val AccidentIA.hasAccidentDamages: Boolean get() = hasDamagesWithAccidents

/** A false repaired answer asks for the estimated costs: the costs field is shown alone. */
fun ClickBinder.bindEditRepairCosts(view: InspectionTextFieldNaView) {
    view.visibility = android.view.View.VISIBLE
}

/** The costs field's text input. */
val InspectionTextFieldNaView.editText: EditText get() = findViewById(R.id.editText)

/** Listens to the typed text (listener). */
fun InspectionTextFieldNaView.setListener(callback: StringCallback?) {
    listener = callback
}

/** Shows the error under [translationKey], or none. */
fun InspectionTextFieldNaView.setError(translationKey: String?) = setErrorKeyAndRefresh(translationKey)

/** Shows the error under [translationKey], or none. */
fun InspectionTextFieldNaView.setErrorLabel(translationKey: String?) = setErrorKeyAndRefresh(translationKey)

/* The page's views under the names the confirm listener uses. */
val FragmentServiceAccidentBinding.accidentQuestion get() = btnWasInAccident
val FragmentServiceAccidentBinding.repairedQuestion get() = btnAccidentRepaired
val FragmentServiceAccidentBinding.repairedByDropdown get() = btnWhoRepaired
val FragmentServiceAccidentBinding.repairCostsInput get() = editRepairCosts
val ViewWhoRepairedBinding.label get() = whoRepairedTitle
