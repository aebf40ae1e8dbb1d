package inspection.domain

/** The VIN page's input (vindomain's), under the package the price indicator VIN page's handlers import it from. */
typealias VinInput = vindomain.VinInput
