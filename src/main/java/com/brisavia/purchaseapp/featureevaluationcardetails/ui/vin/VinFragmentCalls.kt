package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

/**
 * The VIN page's calls under the names it gives them: the session's params of the evaluation, the VIN field's mask
 * (InspectionTextFieldView.applyVinMask), and the states' members under the names the page reads.
 */
internal fun EvaluationSessionStorage.evaluationParams(): EvaluationParams = getSessionParams()

internal fun InspectionTextFieldView.enableVinFormatting() = applyVinMask()

/** The internal number that the stored VIN comes with. */
internal val VinState.VinValidatedState.message: String? get() = interestNumber

internal val VinState.ShowVinMessageState.inspectionSourceType get() = sourceType

/** The submitted VIN's inspection id, which the page hands on as its result. */
internal val VinState.NavigateState.statusCode: Int get() = vinId

/** The dialog, with its buttons shown or not. */
internal fun dialog.DialogBuilder.createWithDefaults(showButtons: Boolean) = create(showButtons = showButtons)
