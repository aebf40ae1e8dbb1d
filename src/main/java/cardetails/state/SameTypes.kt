package cardetails.state

/** The car-details additional-info validation's state under the name its ValidationTask imports. */
typealias AdditionalInfoValidationState = CarDetailsAdditionalInfoValidationState
