/*
 * Keeps a database manager, a label formatter and a country name resolver; its translations are
 * not a property here and are stored only by SummaryTextFormatter.
 */
package summary2

import app.data.db.DatabaseSyncManager
import app.util3.CountryNameResolver
import app.util3.LabelFormatter
import lanvilia.TranslationsWrapper

class CountrySummaryFormatter(
    val databaseManager: DatabaseSyncManager,
    val numberFormatter: LabelFormatter,
    val countryNameResolver: CountryNameResolver,
    translations: TranslationsWrapper,
) : SummaryTextFormatter(translations)
