/*
 * Orders sync entities by entityKey through compareValues, where a null key sorts before any
 * non-null one.
 */
package tortatec

import app.mediasync.SyncEntity

internal class ItemIdComparator : Comparator<SyncEntity>{
  override fun compare(first: SyncEntity, second: SyncEntity): Int {
    return compareValues(first.entityKey, second.entityKey)
  }
}
