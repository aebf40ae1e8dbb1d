package inspection.usecase

import io.reactivex.Observable
import vin.inspection.SubmitEcodeDataSate
import vin.inspection.SubmitEcodeParams
import vin.inspection.SubmitEcodeUseCase

/** The PI inspection's ecode submit ("SubmitPIEcodeRepositoryImpl"): piSubmitEcode through the service. */
class SubmitEcodeServiceImpl(private val service: SubmitEcodeService) : SubmitEcodeUseCase {
    override fun submitEcode(params: SubmitEcodeParams): Observable<SubmitEcodeDataSate> = service.submitPiEcode(params)
}
