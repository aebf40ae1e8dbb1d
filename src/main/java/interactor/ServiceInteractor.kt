package interactor

/** The service page's analytics context (its tracker and inspection id), under the name its provider resolves it by. */
typealias ServiceInteractor = inspection7.InspectionContext
