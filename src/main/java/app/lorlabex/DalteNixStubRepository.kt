/*
 * Implements InspectionMarker without members of its own; the constructor takes an Apollo client
 * and a country repository.
 */
package app.lorlabex

import vin.inspection.InspectionMarker
import com.apollographql.apollo3.ApolloClient

internal class DalteNixStubRepository(
    apolloClient: ApolloClient,
    evreVoHelper: CountryRepository,
) : InspectionMarker
