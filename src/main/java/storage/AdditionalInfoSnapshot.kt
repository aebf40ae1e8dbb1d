package storage

/** The additional-info rows of an inspection as the page stores them when it is left. */
typealias AdditionalInfoSnapshot = app.inspection5.AdditionalInfoSaveParams
