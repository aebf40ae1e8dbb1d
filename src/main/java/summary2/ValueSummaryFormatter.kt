/*
 * Holds a database manager and passes translations3 to SummaryTextFormatter unchanged.
 */
package summary2

import app.data.db.DatabaseSyncManager
import lanvilia.TranslationsWrapper

class ValueSummaryFormatter(
    val databaseManager: DatabaseSyncManager,
    val translations3: TranslationsWrapper,
) : SummaryTextFormatter(translations3)
