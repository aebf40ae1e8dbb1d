package evaluation

import vehicle.graphql.InspectionDetailsFragment

/** A licence plate submission's answer: the inspection the server made or updated, null where it failed. */
typealias SubmitLicensePlateResult = InspectionDetailsFragment?
