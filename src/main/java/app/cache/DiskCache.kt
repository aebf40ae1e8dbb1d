/*
 * Wraps a DiskLruCache so callers read and write entries by string key, with data in slot 0 and
 * metadata in slot 1 of each entry. Keys are hashed before they reach the underlying cache. Its
 * snapshots and editors are wrapped as DiskCacheEntry and DiskCacheEditor, and committing an
 * editor yields a new entry.
 */
package app.cache

import bi0.b0_2
import bi0.i_2
import bi0.m_2
import bi0.v_2

class DiskCache(maxSize: Long, directory: b0_2, fileSystem: v_2, context: wg0.b_2) : Cache {

   override val fileSystem: m_2 = fileSystem
   private val cache = DiskLruCache(fileSystem, directory, context, maxSize)

   class DiskCacheEntry(private val snapshot: DiskLruCache.Snapshot) : Cache.CacheEntry {
      override fun dataSource(): b0_2 = snapshot.getSource(0)

      override fun close() = snapshot.close()

      override fun metadataSource(): b0_2 = snapshot.getSource(1)

      override fun edit(): DiskCacheEditor? = snapshot.edit()?.let { DiskCacheEditor(it) }
   }

   // Entries are stored under the SHA-256 hex of the key.
   override fun edit(key: String): DiskCacheEditor? = cache.edit(i_2.a_2.c(key).c("SHA-256").e())?.let { DiskCacheEditor(it) }

   class DiskCacheEditor(private val editor: DiskLruCache.Editor) {

      fun metadataSink(): b0_2 = editor.newSink(1)

      fun dataSink(): b0_2 = editor.newSink(0)

      /**
       * A null from commitAndGet passes straight through, so no entry is wrapped.
       */
      fun commit(): DiskCacheEntry? = editor.commitAndGet()?.let { DiskCacheEntry(it) }

      fun abort() = editor.abort()
   }

   override fun get(key: String): DiskCacheEntry? = cache.get(i_2.a_2.c(key).c("SHA-256").e())?.let { DiskCacheEntry(it) }
}
