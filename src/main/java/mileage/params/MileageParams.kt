package mileage.params

/**
 * The mileage that the test-drive mileage screen confirms for one inspection (the screen's MileageConfirmParams):
 * the send use case (app.tasks.RepositoryTask) stores it through MileageRepository.updateMileage, the confirm use case
 * hands it to the sync. auctionId is the second value of the screen's arguments: the user id that the test-drive host
 * passes on (MileageNavArgs), which keys the inspection's stored car details with the inspection id.
 */
data class MileageParams(val inspectionId: Int, val auctionId: Long, val mileage: String)
