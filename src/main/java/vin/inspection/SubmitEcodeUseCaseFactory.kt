package vin.inspection

import inspection.usecase.SubmitEcodeService

/** The full evaluation's ecode submit ("SubmitEcodeRepositoryImpl"): msiSubmitEcode through the service. */
fun SubmitEcodeUseCase(service: SubmitEcodeService): SubmitEcodeUseCase = object : SubmitEcodeUseCase {
    override fun submitEcode(params: SubmitEcodeParams) = service.submitEcode(params)
}
