package app.belterel

import com.brisavia.purchaseapp.db.dratator.models.DamageCarPartEntity
import com.brisavia.purchaseapp.db.dratator.models.DamageTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.SeverityTypeEntity

/* The reference tables' rows as DamageItemMapper reads them: a row's title is its code, the value stored with a damage. */

internal val DamageCarPartEntity.title: String get() = value

internal val DamageTypeEntity.title: String get() = value

internal val SeverityTypeEntity.title: String get() = value
