package app.di20

import app.domain.EvaObservableCreator
import org.koin.core.definition.Definition

/*
 * The EVA executor's definitions under the names AppModule registers them by: EvaObservableDefinition builds the
 * InspectionSyncer ("evaExecutor"); the creator it asks for under "evaObservableCreator" is a new ApolloFlowables, as
 * ApolloFlowablesFactory makes the PI one.
 */
internal val EvaExecutorDefinition = EvaObservableDefinition
internal val EvaObservableCreatorDefinition: Definition<EvaObservableCreator> = { EvaObservableCreator() }
