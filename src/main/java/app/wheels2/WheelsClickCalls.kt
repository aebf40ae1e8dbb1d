package app.wheels2

import android.view.View
import app.wheel2.SubmitWheelsParams
import app.wheel2.Wheel
import app.wheel2.WheelDOT
import app.wheel2.WheelProfileDepth
import app.wheel2.WheelValidationState
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelDetailsHandler
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsAdapterDelegate.WheelViewHolder
import com.brisavia.validator.ValidationResult

/*
 * The names that the wheels page's click handlers and validation reducer call: the validation results that the
 * validation use case set on each wheel, its DOT and its profile depth, and the N/A field's text.
 */
val SubmitWheelsParams.isExtraSet get() = areExtraWheelRequested
val WheelValidationState.wheels get() = items
fun Wheel.validate() = validationResult
fun WheelDOT.validate() = validationResult
fun WheelProfileDepth.validate() = validationResult
val Wheel.tire get() = dot
val ValidationResult.fieldResults get() = annotatedFieldValidationMap
val ValidationResult.isValid get() = isAllAnnotatedFieldsValid
fun WheelDOT.setValidationResult(result: ValidationResult?) { validationResult = result }
fun WheelProfileDepth.setValidationResult(result: ValidationResult?) { validationResult = result }
fun WheelDOT.copy(currentValue: String) = copy(displayableValue = currentValue)
fun InspectionTextFieldNaView.getText() = findViewById<android.widget.EditText>(R.id.editText).text.toString()

/** The details callback of a tapped wheel: the wheel's DOT text, for its hash. */
internal operator fun WheelDetailsHandler.invoke(wheel: Wheel) = invoke(wheel.dot.displayableValue, wheel.hash)

/**
 * The click of a wheel row's button: its copy-to-all button (type 0) hands the wheel to the row's removed-wheel callback,
 * which sends it as the front-left wheel to copy to the others.
 */
class ClickActionDispatcher(
    private val type: Int,
    private val holder: WheelViewHolder,
    private val wheel: Wheel,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) holder.actionListeners.wheelRemovedListener.invoke(wheel)
    }
}

/** LiveData's setValue, as the validation observer posts the page's state. */
fun <T> androidx.lifecycle.MutableLiveData<T>.l(value: T) {
    this.value = value
}
