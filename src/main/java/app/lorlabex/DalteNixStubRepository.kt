package app.lorlabex

import vin.inspection.InspectionMarker

/**
 * Marker implementation; the constructor arguments are not kept as fields.
 */
internal class DalteNixStubRepository(
    apolloClient: k8.b_2,
    evreVoHelper: CountryRepository,
) : InspectionMarker
