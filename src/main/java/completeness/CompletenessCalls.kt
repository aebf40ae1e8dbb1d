package completeness

import app.domain.Value
import app.inspection.dao.ItemStore
import app.inspection.model.MetaData
import app.sync3.SyncCompletionCalculator
import com.brisavia.purchaseapp.db.database.DatabaseApi

// The members that CompletenessCalculator calls under other names than the databases, the metadata and the
// calculators' helpers declare them.

/** The body paint page's store (the five panels, GardeRaEntity). */
fun DatabaseApi.bodyPaintDao(): ItemStore = itemStore()

/** The paint thickness was marked as done without measuring (the thickness page's skip). */
fun MetaData.isGardeRaComplete(): Boolean = isGardeRaSkipped

/** The damages were marked as done with no damage to add. */
fun MetaData.isDamagesComplete(): Boolean = damagesSkipped

/** The highlights were marked as done with no highlight to add. */
fun MetaData.isHighlightsComplete(): Boolean = highlightSkipped

/** A picked value (area, part, type) that is not blank. */
fun isFilled(pair: Pair<Value, Any?>): Boolean = SyncCompletionCalculator.hasNonBlankFirst(pair)
