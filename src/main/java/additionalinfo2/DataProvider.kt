/*
 * Wraps the options helper that the repository reads lists, formatters and the country resolver
 * from.
 */
package additionalinfo2

import app.additionalinfo2.AdditionalInfoOptions

class DataProvider(
    val dbToUiHelper: AdditionalInfoOptions
)
