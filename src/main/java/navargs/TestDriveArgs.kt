package navargs

/** The test-drive pages' arguments ("userId" and "inspectionId"), which the not-performed page reads too. */
typealias TestDriveArgs = TestDriveNotSelectedFragmentArgs
