/*
 * Supplies the repository's car info stream as the use case's observable, with the executor handed
 * to the base class. cast checks each item against VerificationState.
 */
package app.carinfo.jw

import app.domain.ObservableUseCase
import app.verification.VerificationDataSource
import app.verification.VerificationState
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import java.util.concurrent.Executor

class LoadCarInfoUseCase(
    executor: Executor,
    private val repository: VerificationDataSource
) : ObservableUseCase<CarInfoParams, VerificationState>(executor) {

    override fun buildObservable(params: CarInfoParams) = repository.loadCarInfo(params).cast(VerificationState::class.java)
}
