package app.zendebex

import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinBinding

/**
 * The VIN page's fields under the names its listeners read: the VIN field, and the second field, which the page
 * submits with the VIN (its internal number).
 */
internal val FragmentVinBinding.vinField: InspectionTextFieldView get() = vinInput

internal val FragmentVinBinding.licensePlateField: InspectionTextFieldView get() = internalNumberInput
