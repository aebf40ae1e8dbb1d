/*
 * Holds a database manager and a VehicleImageMapper, and forwards its translations to
 * SummaryTextFormatter for the not-available fallback.
 */
package summary2

import app.data.db.DatabaseSyncManager
import inspection.mapper.VehicleImageMapper
import lanvilia.TranslationsWrapper

class MapperSummaryFormatter(
    val databaseManager: DatabaseSyncManager,
    val mapper: VehicleImageMapper,
    translations: TranslationsWrapper,
) : SummaryTextFormatter(translations)
