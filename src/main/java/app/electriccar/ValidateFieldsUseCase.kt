/*
 * Checks each form item and returns a copy carrying its ValidationResult. The work runs as async
 * in the application scope and is awaited, so the caller still receives the finished list.
 */
package app.electriccar

import app.usecase.ParamSuspendProducer
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import electriccar2.ElectricCarItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ValidateFieldsUseCase(
    private val validatorUtil: ValidatorUtil,
    private val applicationScope: CoroutineScope
) :
    ParamSuspendProducer<List<ElectricCarItem>, List<ElectricCarItem>>() {
    override suspend fun produce(params: List<ElectricCarItem>): List<ElectricCarItem> =
        applicationScope.async {
            params.map {
                // Items that are not displayable, and item types not matched below, come back
                // unchanged with whatever result they already had.
                if (!it.isDisplayable) return@map it
                when (it) {
                    is ElectricCarItem.ElectricCarYesNotItem -> it.copy(validationResult = validatorUtil.validate(it))
                    is ElectricCarItem.ElectricCarNaItem -> {
                        // The order matters: N/A is checked before the empty test, so an empty
                        // value with N/A ticked is valid. Empty text is invalid, the leasing cost
                        // must parse as an Int ("250" passes, "25.5" fails), and any other
                        // non-empty value passes.
                        val validationResult = when {
                            it.isNaSelected == true -> ValidationResult(
                                validationResult = mapOf(),
                                valid = true
                            )
                            it.value.isEmpty() -> ValidationResult(
                                validationResult = mapOf(),
                                valid = false
                            )
                            it.translationKey == BATTERY_LEASING_COST_TAG -> {
                                ValidationResult(
                                    validationResult = mapOf(),
                                    valid = it.value.toIntOrNull() != null
                                )
                            }
                            else -> ValidationResult(
                                validationResult = mapOf(),
                                valid = true
                            )
                        }
                        it.copy(
                            validationResult = validationResult
                        )
                    }
                    is ElectricCarItem.ElectricCarFlowItem -> it.copy(validationResult = validatorUtil.validate(it))
                    else -> it
                }
            }
        }.await()
}
