package app.di

/** The start-inspection navigation's subscribe and send use cases, under the names that BranchesModule registers them by. */
internal val StartInspectionNavSubscribeDefinition = StartInspectionNavFetchDefinition
internal val StartInspectionNavSendDefinition = StartInspectionNavSaveDefinition
