/*
 * Keeps a database manager and a body type key mapper, and hands its translations to
 * SummaryTextFormatter for the not-available fallback label.
 */
package summary2

import app.data.db.DatabaseSyncManager
import app.inspection2.CarBodyTypeKeyMapper
import lanvilia.TranslationsWrapper

class BodyTypeSummaryFormatter(
    val databaseManager: DatabaseSyncManager,
    val translations2: TranslationsWrapper,
    val bodyTypeMapper: CarBodyTypeKeyMapper,
) : SummaryTextFormatter(translations2)
