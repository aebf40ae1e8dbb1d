package app.graphql.operations

/** The PI VIN submit (app.inspection2.PiSubmitVinMutation) under the name the PI car-id page's repository sends it by. */
typealias SubmitVinMutation = app.inspection2.PiSubmitVinMutation
