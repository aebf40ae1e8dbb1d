/*
 * Pairs a database manager with a suspending flag checker, and passes its translations to the
 * SummaryTextFormatter base constructor.
 */
package summary2

import app.data.db.DatabaseSyncManager
import app.eligibility.SuspendingFlagChecker
import lanvilia.TranslationsWrapper

class ElectricCarSummaryFormatter(
    val databaseManager: DatabaseSyncManager,
    val electricCarHelper: SuspendingFlagChecker,
    translations: TranslationsWrapper,
) : SummaryTextFormatter(translations)
