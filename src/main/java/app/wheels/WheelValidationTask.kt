/*
 * Validates every wheel in the submitted list and wraps the list in one WheelValidationState. The
 * results are written onto the wheel objects themselves, so the caller's list carries them
 * afterwards.
 */
package app.wheels

import app.domain.ObservableUseCase
import app.wheel2.SubmitWheelsParams
import app.wheel2.WheelValidationState
import com.brisavia.validator.ValidatorUtil
import io.reactivex.Observable
import java.util.concurrent.Executor

class WheelValidationTask(
    executor: Executor,
    private val validatorUtil: ValidatorUtil,
    private val factoryProvider: DateValidatorHolder
) : ObservableUseCase<SubmitWheelsParams, WheelValidationState>(executor) {

    /**
     * Validation runs eagerly when buildObservable is called, before any subscription; onEach
     * returns the same list it mutated, and Observable.just emits that single state and then
     * completes.
     */
    override fun buildObservable(params: SubmitWheelsParams) = params.list.onEach {
        it.apply {
            validationResult = validatorUtil.validate(this)
            // The dot is validated with a DateStrategyFactory over the shared holder, which hands
            // out DateValidatorProvider strategies for the date checks.
            dot.validationResult = validatorUtil.validate(this.dot, DateStrategyFactory(factoryProvider))
            profileDepth.validationResult = validatorUtil.validate(this.profileDepth)
        }
    }
        .let { wheels -> Observable.just(WheelValidationState(wheels)) }

}
