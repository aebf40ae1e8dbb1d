package app.domain

import app.inspection2.UpdateInspectionMutation

/**
 * The flowable creator of the EVA inspection syncer: app.di20's AppModule registers it under "evaObservableCreator", where
 * EvaObservableDefinition asks for the ApolloFlowables that InspectionSyncer takes.
 */
typealias EvaObservableCreator = ApolloFlowables<UpdateInspectionMutation.Data>
