/*
 * Holds a single DbToUiHelper and exposes it as a public property.
 */
package app.cardetails.mapper

class DbToUiHolder(val dbToUiHelper: DbToUiHelper)
