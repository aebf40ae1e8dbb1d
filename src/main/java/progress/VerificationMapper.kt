package progress

/**
 * The overview's verification check under the name its view model maps with: true when the inspection's
 * verification and every reason are checked.
 */
internal typealias VerificationMapper = overview.progress.HasCompletedSectionsPredicate
