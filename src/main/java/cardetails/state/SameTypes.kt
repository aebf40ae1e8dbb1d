package cardetails.state

/** The car-details additional-info validation's state under the name its ValidationTask imports. */
typealias AdditionalInfoValidationState = CarDetailsAdditionalInfoValidationState

/** The car-details additional-info rows' state under the name its AdditionalInfoUseCase imports. */
typealias AdditionalInfoDateState = CarDetailsAdditionalInfoDateState

/** The state of the use case's rows. */
fun AdditionalInfoDateState(items: List<AdditionalInfoValidationItem>) = CarDetailsAdditionalInfoDateState(ArrayList(items))
