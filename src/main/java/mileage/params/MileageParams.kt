package mileage.params

/**
 * The mileage of one inspection, as the send use case passes it to MileageRepository.
 */
data class MileageParams(val inspectionId: Int, val userId: Long, val mileage: String)
