/*
 * Holds the Apollo client and flowable helper that the decrease-price repository uses to send its
 * mutation, and inherits inspection saving from InspectionSaver built on the given parser.
 */
package app.decreaseprice

import acceptoffer.InspectionSaver
import app.domain.ApolloFlowables
import app.inspection2.EvaDecreaseExpectedPriceMutation
import app.inspection2.TortaTecMapper
import com.apollographql.apollo3.ApolloClient

class DecreasePriceExecutor(
    val apolloClient: ApolloClient,
    val decreasePriceCreator: ApolloFlowables<EvaDecreaseExpectedPriceMutation.Data>,
    inspectionParser: TortaTecMapper
) : InspectionSaver(inspectionParser)
