package upload

/**
 * What the overview's view model tells the uploads when it loads an inspection's car info (update, with
 * the inspection's id), so that the upload notification follows the inspection on screen.
 */
interface InspectionRepository {
    fun update(inspectionId: Int)
}
