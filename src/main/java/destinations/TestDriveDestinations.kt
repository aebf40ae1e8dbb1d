package destinations

/*
 * The not-selected test-drive page's answers under the names it navigates by: yes goes on to the performed page,
 * no to the not-performed questionnaire (app.inspection.destinations' directions, with the inspection and user id).
 */
typealias EcodeRepository = app.inspection.destinations.ShowPerformedFragmentArgs

typealias StoreModule = app.inspection.destinations.ShowNotPerformedFragmentArgs
