package app.photoedit

/**
 * The photo-edit screen's Koin factories (UseCaseFactory, PreviewViewModelFactory) name its reducer AppointmentDaoImpl:
 * the object they build with no arguments and hand to PreviewViewModel as its reducer is the PreviewReducer.
 */
typealias AppointmentDaoImpl = PreviewReducer
