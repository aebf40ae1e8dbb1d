package model

/**
 * The test-drive host's request (inspection, user, performed flag, completed page key): the host
 * view model and fragment import it under this name; TestDriveHostUseCase declares it as
 * testdrive.evaluation.TestDriveDordeTix.
 */
typealias NavigationRequest = testdrive.evaluation.TestDriveDordeTix
