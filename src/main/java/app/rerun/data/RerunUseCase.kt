/*
 * Adapts a CalveNexUseCase to ParamSuspendProducer, so producing a result for an Auto1CalveNex
 * delegates straight to the repository's validate.
 */
package app.rerun.data

import app.calvenex.Auto1CalveNex
import app.calvenex.CalveNexUseCase
import app.calvenex.ValidationResult2
import app.usecase.ParamSuspendProducer

class RerunUseCase(private val repository: CalveNexUseCase) : ParamSuspendProducer<Auto1CalveNex, ValidationResult2>() {

    override suspend fun produce(calveNex: Auto1CalveNex): ValidationResult2 = repository.validate(calveNex)

}
