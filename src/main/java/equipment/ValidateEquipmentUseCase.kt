package equipment

import app.domain.ObservableUseCase
import com.brisavia.validator.ValidationResult
import io.reactivex.Observable
import validation.ValidationField
import java.util.concurrent.Executor

/**
 * Checks the equipment screen's rows before it is confirmed (NAME_EQUIPMENT_VALIDATION_USE_CASE): a row is answered
 * when it is marked not available, or available with, for a row with options, at least one option chosen. Each row
 * gets its result in place; the rows go on with the inspection and user.
 */
class ValidateEquipmentUseCase(
    executor: Executor
) : ObservableUseCase<EquipmentConfirmData, EquipmentValidationState>(executor) {

    override fun buildObservable(params: EquipmentConfirmData): Observable<EquipmentValidationState> {
        params.items.forEach { item ->
            val isValid = item.exists == false ||
                item.exists == true && (item.isBinaryItem || item.items.any { it.exists == true })
            item.setValidationResult(ValidationResult(mapOf("field" to ValidationField(null, isValid)), isValid))
        }
        return Observable.just(EquipmentValidationState(params.items, params.inspectionId, params.userId))
    }
}
