/*
 * Validates the accident form when confirm is pressed. Only if every check passes does it log an
 * analytics event and send a confirm command, with the form data built by the binder, to the
 * shared view model. Errors from an earlier press are cleared first. Then the state held by the
 * fragment's form binder is checked: an unanswered accident question, a repaired accident with no
 * repairer chosen, or missing or zero repair costs each mark the form invalid and highlight the
 * field. Any failure, including a missing binding, shows a snackbar instead.
 */
package accident.form

import accident.SaveAccidentsParams
import android.view.View
import app.ui.compose.makeSnackbar
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentCommand
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment
import androidx.core.content.ContextCompat
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.analytics
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.currentBinding
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.sharedViewModel
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.onCommand

class AccidentConfirmClickListener(
    val fragment: ServiceAccidentFragment
)  : Function1<View, Unit> {
    override fun invoke(it: View) {
            val owner = fragment.formBinder
            var validationSuccessful = true
            val binding = fragment.currentBinding()
            if (binding != null) {
                // Reset the label colour and the cost error so that only problems found on this
                // press stay highlighted.
                binding.repairedByDropdown.label.setTextColor(ContextCompat.getColor(binding.root.context, R.color.warm_grey))
                binding.repairCostsInput.setErrorLabel(null)
                val formValues = owner.state
                // No accident answer and no accident-related damages means the accident question
                // itself is unanswered.
                if (formValues.wasInAccident == null && !formValues.hasDamagesWithAccidents) {
                    // unresolved question
                    binding.accidentQuestion.showError()
                    validationSuccessful = false
                } else if (formValues.wasInAccident == false && !formValues.hasDamagesWithAccidents) {
                    // everything set to no
                } else {
                    // Reached when an accident is reported or damages with accidents exist, so a
                    // repair answer is then required.
                    val accidentRepairedData = formValues.accidentRepaired
                    if (accidentRepairedData != null) {
                        val repairedValue = accidentRepairedData.value
                        val binding2 = fragment.currentBinding()
                        if (binding2 != null) {
                            if (repairedValue && accidentRepairedData.repairedByEnumValue == null) { // repaired: true but dropdown not selected
                                binding2.repairedByDropdown.label.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.faded_red))
                                validationSuccessful = false
                            }
                            val repairCosts = accidentRepairedData.repairCosts
                            val repairCostsIsAvailable = accidentRepairedData.repairCostsIsAvailable
                            val costsIsEmpty = repairCosts.isNullOrBlank()
                            val costsIsNotEmpty = !costsIsEmpty
                            // Costs that parse as a float but not as an Int, for example "12.5",
                            // are accepted here because toFloat() is used.
                            val costsIsZero = repairCosts != null && costsIsNotEmpty && repairCosts.toFloat() == 0f
                            // repaired with costs available but not entered, or costs entered as zero: the costs field is required
                            if ((repairedValue && repairCostsIsAvailable == true && costsIsEmpty) || (costsIsZero)) {
                                // Zero costs such as "0" or "0.0" fail even when the accident was
                                // not repaired, because costsIsZero is checked on its own.
                                binding2.repairCostsInput.setErrorLabel("field_is_mandatory")
                                validationSuccessful = false
                            }
                            // not repaired but costs available and not entered: the costs field is required
                            if (!repairedValue && repairCostsIsAvailable == true && costsIsEmpty) {
                                // Together with the check above, blank costs fail whenever costs
                                // are marked available, whatever the repaired answer is.
                                binding2.repairCostsInput.setErrorLabel("field_is_mandatory")
                                validationSuccessful = false
                            }
                        } else {
                            // A binding lost between the two lookups counts as a failure.
                            validationSuccessful = false
                        }
                    } else {
                        // An accident or damages are reported, but the repaired question was left
                        // unanswered.
                        binding.repairedQuestion.showError()
                        validationSuccessful = false
                    }
                }
            } else {
                // Without a view binding nothing can be checked, so confirm is refused.
                validationSuccessful = false
            }
            if (validationSuccessful) {

                // The event carries the inspection id and the accident section name under the
                // duration key.
                fragment.analytics.value.tracker.trackEvent("Service_Accident_ConfirmClick", hashMapOf("inspection_id" to fragment.analytics.value.inspectionId, "duration" to AnalyticsDurationSection.SV_ACCIDENT.name))

                // The ids come from the fragment's evaluation params, and the payload is what the
                // binder builds from its current state.
                fragment.sharedViewModel().onCommand(AccidentCommand.ConfirmCommand(SaveAccidentsParams(fragment.evaluationParams.inspectionId, fragment.evaluationParams.userId, owner.buildFormData())))
            } else {
                // show error here
                fragment.getView()?.let {
                    // Shown only while the fragment still has a view.
                    makeSnackbar(
                        it, fragment.translations.getLabelByName("fields_validation_error"),
                        R.color.light_pink, R.color.faded_red
                    )
                }
            }
    }

}
