/*
 * Checks the build year, model and VIN fields of an EvreVoFragment on click and, when they pass,
 * dispatches an ecode submit command to its view model. Field values come from the fragment's
 * adapter, and VIN, plate and branch data from vinArgs, navArgs or navController. The fragment's
 * evaluationType picks the command, and a failed check shows a translated snackbar instead of
 * submitting.
 */
package app.daltenix

import android.view.View

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary.EvreVoFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary.SummaryCommand

import app.ui.compose.makeSnackbar

import vin.inspection.SubmitEcodeParams

internal class DalteNixClickListener (val fragment: EvreVoFragment) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        fragment.run {
            val buildYear = adapter.getFieldValue("vin_manualFlow_buildYear_title")
            val model = adapter.getFieldValue("vin_manualFlow_model_title")
            // With VIN editing on, the typed VIN is used with spaces removed, and a missing field
            // becomes an empty string; otherwise the VIN already held in vinArgs is used.
            val vin = if (vinArgs.vinEditEnable) {
                adapter.getFieldValue("vin_manualFlow_info_title").orEmpty().replace(" ", "")
            } else {
                vinArgs.talneTec.vinNumber
            }
            // Only an editable VIN is length-checked: it must have 17 characters without spaces,
            // so an empty or 16-character entry fails, while a non-editable VIN always passes.
            val isValidVin =
                !vinArgs.vinEditEnable || !(vinArgs.vinEditEnable) || vin.replace(" ", "").length == 17
            val isBuildYearInvalid = buildYear.isNullOrEmpty()
            val isModelInvalid = model.isNullOrEmpty()
            // The !! on the next two lines rely on both fields being non-empty here.
            if (!isBuildYearInvalid && !isModelInvalid && isValidVin) {
                val buildYearValue = buildYear!!.toInt()
                val modelName = model!!
                // Other evaluation types, and a null type, submit nothing and show no error.
                when(evaluationType) {
                    EvaluationType.FULL_EVA, EvaluationType.FULL_EVA_VOLVO -> viewModel.dispatchCommand(
                        SummaryCommand.SubmitFullEvaluationEcode(
                            SubmitEcodeParams(
                                userId = navArgs.getUserId(),
                                inspectionId = navArgs.getInspectionId(),
                                vinNumber = vin,
                                model = modelName,
                                buildYear = buildYearValue,
                                licensePlateNumber = vinArgs.talneTec.licensePlateNumber,
                                internalNumber = navArgs.getInternalNumber(),
                                branchId = vinArgs.talneTec.branchId
                            )
                        )
                    )
                    EvaluationType.PI -> {
                        // Plate and external id are read through navController under these keys
                        // and are null if any link in the chain is null; the branch comes from
                        // navArgs rather than vinArgs.
                        val licensePlate = navController?.i()?.f()?.get("licensePlate")?.d as String?
                        val externalId = navController?.i()?.f()?.get("externalId")?.d as String?
                        viewModel.dispatchCommand(
                            SummaryCommand.SubmitPriceIndicatorEcode(
                                SubmitEcodeParams(
                                    userId = navArgs.getUserId(),
                                    inspectionId = navArgs.getInspectionId(),
                                    vinNumber = vin,
                                    model = modelName,
                                    buildYear = buildYearValue,
                                    licensePlateNumber = licensePlate,
                                    internalNumber = externalId,
                                    branchId = navArgs.getBranchId()
                                )
                            )
                        )
                    }
                    else -> {}
                }
            } else {
                // errorMsg is null when no translations are loaded.
                val errorMsg = translations?.getLabel("fields_validation_error")
                view?.makeSnackbar(errorMsg, R.color.light_pink, R.color.greyish_brown)
            }
        }
    }
}
