/*
 * Implements the purchase-document store on a Room database. Four insertion adapters bind an
 * entity's fields to the positional parameters of an INSERT, and three shared statements hold the
 * delete queries; all are built once in init and reused. Suspending inserts each run in their own
 * transaction through CoroutinesRoom.execute. Deletes run synchronously in a transaction. The two
 * observe methods return flows that re-run their query when purchase_documents changes.
 * getDocumentById runs one cancellable query. Every read maps a row to DocumentEntity column by
 * column.
 */
package app.evtenia.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.accident.CancellationSignalFactory
import app.evtenia.entity.DocumentEntity as DocumentDraft
import app.evtenia.entity.DocumentEntity
import app.evtenia.entity.DocumentEntity as InvoiceFilesUpdate
import app.evtenia.entity.EvteNiaAttachment
import app.evtenia.entity.DocumentEntity as EvteNiaItem
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the given database as __db; every adapter, shared statement and query below works through
 * it.
 */
class EvteNiaDaoImpl_Impl(__db: PurchaseLocalAppDatabase) : EvteNiaDao {
  private val __db: RoomDatabase

  /**
   * Backs insertNumber. INSERT OR REPLACE overwrites a row whose id already exists.
   */
  private val __insertAdapterOfInvoiceFilesUpdate: EntityInsertionAdapter<InvoiceFilesUpdate>

  /**
   * Backs insertItems with the same INSERT OR REPLACE as the adapter above.
   */
  private val __insertAdapterOfDocumentDraft: EntityInsertionAdapter<DocumentDraft>

  /**
   * Backs insertAttachment, which writes to purchase_documents_attachments.
   */
  private val __insertAdapterOfEvteNiaAttachment: EntityInsertionAdapter<EvteNiaAttachment>

  /**
   * Backs insertItem. It uses INSERT OR ABORT, so an existing id makes the insert fail instead of
   * replacing the row.
   */
  private val __insertAdapterOfEvteNiaItem: EntityInsertionAdapter<EvteNiaItem>

  /**
   * Deletes one document by id; used by remove.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Deletes every non-draft document for one inspection and user; used by deleteOtherDocuments.
   */
  private val __preparedStmtOfDeleteOtherDocuments: SharedSQLiteStatement

  /**
   * Deletes the invoice drafts for one inspection and user; used by deleteInvoiceDrafts.
   */
  private val __preparedStmtOfDeleteInvoiceDrafts: SharedSQLiteStatement

  /**
   * Builds every adapter and statement once per DAO instance; each createQuery only supplies the
   * SQL text.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfInvoiceFilesUpdate = object : EntityInsertionAdapter<InvoiceFilesUpdate>(__db) {
      // nullif(?, 0) binds an id of 0 as NULL, so an entity with id 0 is not stored under key 0.
      // Any other id is written as given and, with OR REPLACE, replaces the row already holding
      // it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `purchase_documents` (`id`,`inspection_id`,`user_id`,`type`,`number`,`date`,`file_display_name`,`local_file`,`remote_file`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in the SQL: 1 id, 2 inspection_id, 3 user_id, 4
      // type through 9 remote_file, and 10 uploaded. Reordering one side without the other writes
      // values into the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: InvoiceFilesUpdate) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.inspectionId.toLong())
        statement.bindLong(3, entity.userId)
        // An absent value is bound with bindNull, because bindString and bindLong take only
        // non-null values.
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpType)
        }
        val _tmpNumber: String? = entity.number
        if (_tmpNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpNumber)
        }
        val _tmpDate: Long? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDate)
        }
        val _tmpFileDisplayName: String? = entity.fileDisplayName
        if (_tmpFileDisplayName == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpFileDisplayName)
        }
        val _tmpLocalFile: String? = entity.localFile
        if (_tmpLocalFile == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpLocalFile)
        }
        val _tmpRemoteFile: String? = entity.remoteFile
        if (_tmpRemoteFile == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpRemoteFile)
        }
        // uploaded is stored as 1 or 0; the readers below turn any non-zero value back into true.
        val _tmp: Int = if (entity.uploaded) 1 else 0
        statement.bindLong(10, _tmp.toLong())
      }
    }
    this.__insertAdapterOfDocumentDraft = object : EntityInsertionAdapter<DocumentDraft>(__db) {
      // Same SQL and binding as the InvoiceFilesUpdate adapter, so insertItems also replaces rows
      // by id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `purchase_documents` (`id`,`inspection_id`,`user_id`,`type`,`number`,`date`,`file_display_name`,`local_file`,`remote_file`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DocumentDraft) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.inspectionId.toLong())
        statement.bindLong(3, entity.userId)
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpType)
        }
        val _tmpNumber: String? = entity.number
        if (_tmpNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpNumber)
        }
        val _tmpDate: Long? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDate)
        }
        val _tmpFileDisplayName: String? = entity.fileDisplayName
        if (_tmpFileDisplayName == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpFileDisplayName)
        }
        val _tmpLocalFile: String? = entity.localFile
        if (_tmpLocalFile == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpLocalFile)
        }
        val _tmpRemoteFile: String? = entity.remoteFile
        if (_tmpRemoteFile == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpRemoteFile)
        }
        val _tmp: Int = if (entity.uploaded) 1 else 0
        statement.bindLong(10, _tmp.toLong())
      }
    }
    this.__insertAdapterOfEvteNiaAttachment = object : EntityInsertionAdapter<EvteNiaAttachment>(__db) {
      // Seven parameters; an id of 0 becomes NULL, as in the document inserts.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `purchase_documents_attachments` (`id`,`inspection_id`,`user_id`,`document_id`,`index`,`type`,`file`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EvteNiaAttachment) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.inspectionId.toLong())
        statement.bindLong(3, entity.userId)
        // A null documentId stores the attachment with document_id NULL.
        val _tmpDocument_id: Int? = entity.documentId
        if (_tmpDocument_id == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpDocument_id.toLong())
        }
        statement.bindLong(5, entity.index.toLong())
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpType)
        }
        // file is bound with no null check, so it must be a non-null string.
        statement.bindString(7, entity.file)
      }
    }
    this.__insertAdapterOfEvteNiaItem = object : EntityInsertionAdapter<EvteNiaItem>(__db) {
      // With OR ABORT, an existing id fails the statement with a constraint error, and the
      // transaction in insertItem rolls back.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `purchase_documents` (`id`,`inspection_id`,`user_id`,`type`,`number`,`date`,`file_display_name`,`local_file`,`remote_file`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EvteNiaItem) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.inspectionId.toLong())
        statement.bindLong(3, entity.userId)
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpType)
        }
        val _tmpNumber: String? = entity.number
        if (_tmpNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpNumber)
        }
        val _tmpDate: Long? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDate)
        }
        val _tmpFileDisplayName: String? = entity.fileDisplayName
        if (_tmpFileDisplayName == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpFileDisplayName)
        }
        val _tmpLocalFile: String? = entity.localFile
        if (_tmpLocalFile == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpLocalFile)
        }
        val _tmpRemoteFile: String? = entity.remoteFile
        if (_tmpRemoteFile == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpRemoteFile)
        }
        val _tmp: Int = if (entity.uploaded) 1 else 0
        statement.bindLong(10, _tmp.toLong())
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Deleting an id that no row has removes nothing and raises no error.
        val _query: String = "delete from purchase_documents where id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteOtherDocuments = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // IS acts like = for the bound numbers. IS NOT also matches a NULL type, which != would
        // skip. For example, a row with type NULL is deleted here, while an 'INVOICE_DRAFT' row is
        // kept.
        val _query: String = "delete from purchase_documents where inspection_id is ? and user_id is ? and type is not 'INVOICE_DRAFT'"
        return _query
      }
    }
    this.__preparedStmtOfDeleteInvoiceDrafts = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Exact complement of the statement above for the same inspection and user, so together
        // the two cover every row of that pair.
        val _query: String = "delete from purchase_documents where inspection_id is ? and user_id is ? and type is 'INVOICE_DRAFT'"
        return _query
      }
    }
  }

  /**
   * CoroutinesRoom.execute with inTransaction true suspends the caller while the block runs on a
   * Room dispatcher. The explicit begin/end pair wraps the insert in one transaction.
   */
  public override suspend fun insertItem(item: EvteNiaItem): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
    __db.beginTransaction()
    try {
      __insertAdapterOfEvteNiaItem.insert(item)
      // This line runs only if insert returned normally. endTransaction in finally then commits,
      // or rolls back after an exception.
      __db.setTransactionSuccessful()
      Unit
    } finally {
      __db.endTransaction()
    }
  })

  public override suspend fun insertItems(items: List<DocumentDraft>): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
    __db.beginTransaction()
    try {
      // All entities go in one transaction: one failing insert rolls back the whole list, and an
      // empty list writes nothing.
      __insertAdapterOfDocumentDraft.insert(items)
      __db.setTransactionSuccessful()
      Unit
    } finally {
      __db.endTransaction()
    }
  })

  public override suspend fun insertAttachment(attachment: EvteNiaAttachment): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
    __db.beginTransaction()
    try {
      __insertAdapterOfEvteNiaAttachment.insert(attachment)
      __db.setTransactionSuccessful()
      Unit
    } finally {
      __db.endTransaction()
    }
  })

  /**
   * Uses the OR REPLACE adapter, so a document with an existing id is overwritten as a whole,
   * every column taking the entity's value.
   */
  public override suspend fun insertNumber(documentNumber: InvoiceFilesUpdate): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
    __db.beginTransaction()
    try {
      __insertAdapterOfInvoiceFilesUpdate.insert(documentNumber)
      __db.setTransactionSuccessful()
      Unit
    } finally {
      __db.endTransaction()
    }
  })

  public override fun remove(id: Int): Unit {
    // Throws if called inside a suspending Room transaction. Otherwise the delete runs on, and
    // blocks, the calling thread.
    __db.assertNotSuspendingTransaction()
    // acquire hands out the shared compiled statement. It goes back through release in finally, so
    // later calls can reuse it.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, id.toLong())
    __db.beginTransaction()
    try {
      // The count of deleted rows is discarded; an unknown id deletes nothing and the call still
      // returns normally.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Released after endTransaction, so the statement is not handed out again while this call
      // still uses it.
      __preparedStmtOfDeleteById.release(_stmt)
    }
  }

  public override fun deleteOtherDocuments(inspectionId: Int, userId: Long): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOtherDocuments.acquire()
    var _argIndex: Int = 1
    // Arguments bind in placeholder order: inspection id at 1, then user id at 2.
    _stmt.bindLong(_argIndex, inspectionId.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, userId)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteOtherDocuments.release(_stmt)
    }
  }

  public override fun deleteInvoiceDrafts(inspectionId: Int, userId: Long): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteInvoiceDrafts.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, inspectionId.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, userId)
    __db.beginTransaction()
    try {
      // Only this pair's INVOICE_DRAFT rows are removed; its other documents stay.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteInvoiceDrafts.release(_stmt)
    }
  }

  /**
   * Returns a cold flow. Each collector runs the query, then runs it again and emits after writes
   * that invalidate purchase_documents. A collector sees null while no draft exists and the row
   * once one is saved.
   */
  public override fun observeInvoiceDrafts(inspectionId: Int, userId: Long): Flow<DocumentEntity?> {
    val _sql: String = "SELECT * FROM purchase_documents WHERE inspection_id = ? AND user_id = ? AND type IS 'INVOICE_DRAFT'"
    // Arguments are bound once here, and every re-run of the flow's query reuses this bound
    // statement.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, inspectionId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, userId)
    // inTransaction false: each re-run reads without a surrounding transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("purchase_documents"), Callable<DocumentEntity?> {
      // Runs the bound query with no cursor copy and no cancellation signal.
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Column positions are looked up by name on every run; a missing column throws
        // IllegalArgumentException.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfInspectionId: Int = getColumnIndexOrThrow(_cursor, "inspection_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
        val _columnIndexOfFileDisplayName: Int = getColumnIndexOrThrow(_cursor, "file_display_name")
        val _columnIndexOfLocalFile: Int = getColumnIndexOrThrow(_cursor, "local_file")
        val _columnIndexOfRemoteFile: Int = getColumnIndexOrThrow(_cursor, "remote_file")
        val _columnIndexOfUploaded: Int = getColumnIndexOrThrow(_cursor, "uploaded")
        val _result: DocumentEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Int
          _tmpId = _cursor.getInt(_columnIndexOfId)
          val _tmpInspectionId: Int
          _tmpInspectionId = _cursor.getInt(_columnIndexOfInspectionId)
          val _tmpUserId: Long
          _tmpUserId = _cursor.getLong(_columnIndexOfUserId)
          val _tmpType: String?
          if (_cursor.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_columnIndexOfType)
          }
          val _tmpNumber: String?
          if (_cursor.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null
          } else {
            _tmpNumber = _cursor.getString(_columnIndexOfNumber)
          }
          val _tmpDate: Long?
          if (_cursor.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
          }
          val _tmpFileDisplayName: String?
          if (_cursor.isNull(_columnIndexOfFileDisplayName)) {
            _tmpFileDisplayName = null
          } else {
            _tmpFileDisplayName = _cursor.getString(_columnIndexOfFileDisplayName)
          }
          val _tmpLocalFile: String?
          if (_cursor.isNull(_columnIndexOfLocalFile)) {
            _tmpLocalFile = null
          } else {
            _tmpLocalFile = _cursor.getString(_columnIndexOfLocalFile)
          }
          val _tmpRemoteFile: String?
          if (_cursor.isNull(_columnIndexOfRemoteFile)) {
            _tmpRemoteFile = null
          } else {
            _tmpRemoteFile = _cursor.getString(_columnIndexOfRemoteFile)
          }
          val _tmpUploaded: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_columnIndexOfUploaded)
          // Any non-zero integer reads as true, so stored values 1 and 2 both give uploaded true.
          _tmpUploaded = _tmp != 0
          // type, fileDisplayName and localFile are asserted non-null, and a NULL in any of them
          // throws NullPointerException out of the query. type cannot be NULL here because the
          // WHERE clause requires 'INVOICE_DRAFT'.
          _result = DocumentEntity(_tmpId, _tmpInspectionId, _tmpUserId, _tmpType!!, _tmpNumber,
              _tmpDate, _tmpFileDisplayName!!, _tmpLocalFile!!, _tmpRemoteFile, _tmpUploaded)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  public override fun observeNonDraftDocuments(inspectionId: Int, userId: Long): Flow<List<DocumentEntity>> {
    // IS NOT 'INVOICE_DRAFT' also selects rows whose type is NULL. Mapping such a row reaches the
    // non-null assertion on type below and throws.
    val _sql: String = "SELECT * FROM purchase_documents WHERE inspection_id = ? AND user_id = ? AND type IS NOT 'INVOICE_DRAFT'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, inspectionId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, userId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("purchase_documents"), Callable<List<DocumentEntity>> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfInspectionId: Int = getColumnIndexOrThrow(_cursor, "inspection_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
        val _columnIndexOfFileDisplayName: Int = getColumnIndexOrThrow(_cursor, "file_display_name")
        val _columnIndexOfLocalFile: Int = getColumnIndexOrThrow(_cursor, "local_file")
        val _columnIndexOfRemoteFile: Int = getColumnIndexOrThrow(_cursor, "remote_file")
        val _columnIndexOfUploaded: Int = getColumnIndexOrThrow(_cursor, "uploaded")
        // Starts empty, so a pair with no documents emits an empty list, never null.
        val _result: MutableList<DocumentEntity> = mutableListOf<DocumentEntity>()
        // Every matching row is mapped, in the order SQLite returns them.
        while (_cursor.moveToNext()) {
          val _item: DocumentEntity
          val _tmpId: Int
          _tmpId = _cursor.getInt(_columnIndexOfId)
          val _tmpInspectionId: Int
          _tmpInspectionId = _cursor.getInt(_columnIndexOfInspectionId)
          val _tmpUserId: Long
          _tmpUserId = _cursor.getLong(_columnIndexOfUserId)
          val _tmpType: String?
          if (_cursor.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_columnIndexOfType)
          }
          val _tmpNumber: String?
          if (_cursor.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null
          } else {
            _tmpNumber = _cursor.getString(_columnIndexOfNumber)
          }
          val _tmpDate: Long?
          if (_cursor.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
          }
          val _tmpFileDisplayName: String?
          if (_cursor.isNull(_columnIndexOfFileDisplayName)) {
            _tmpFileDisplayName = null
          } else {
            _tmpFileDisplayName = _cursor.getString(_columnIndexOfFileDisplayName)
          }
          val _tmpLocalFile: String?
          if (_cursor.isNull(_columnIndexOfLocalFile)) {
            _tmpLocalFile = null
          } else {
            _tmpLocalFile = _cursor.getString(_columnIndexOfLocalFile)
          }
          val _tmpRemoteFile: String?
          if (_cursor.isNull(_columnIndexOfRemoteFile)) {
            _tmpRemoteFile = null
          } else {
            _tmpRemoteFile = _cursor.getString(_columnIndexOfRemoteFile)
          }
          val _tmpUploaded: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_columnIndexOfUploaded)
          _tmpUploaded = _tmp != 0
          // Same non-null rules as in observeInvoiceDrafts: a NULL type, file_display_name or
          // local_file in any row throws and ends that run.
          _item = DocumentEntity(_tmpId, _tmpInspectionId, _tmpUserId, _tmpType!!, _tmpNumber,
              _tmpDate, _tmpFileDisplayName!!, _tmpLocalFile!!, _tmpRemoteFile, _tmpUploaded)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  /**
   * One-shot lookup by id; returns null when no row has this id.
   */
  public override suspend fun getDocumentById(id: Int): DocumentEntity? {
    val _sql: String = "SELECT * FROM purchase_documents WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // binds the id at index 1 and creates the signal for cancelling the query
    val _cancellationSignal: CancellationSignal? = CancellationSignalFactory.bindAndCreate(_statement, 1, id)
    // Runs with inTransaction false and the signal created above, so cancelling the calling
    // coroutine cancels the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<DocumentEntity?> {
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfInspectionId: Int = getColumnIndexOrThrow(_cursor, "inspection_id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _columnIndexOfFileDisplayName: Int = getColumnIndexOrThrow(_cursor, "file_display_name")
      val _columnIndexOfLocalFile: Int = getColumnIndexOrThrow(_cursor, "local_file")
      val _columnIndexOfRemoteFile: Int = getColumnIndexOrThrow(_cursor, "remote_file")
      val _columnIndexOfUploaded: Int = getColumnIndexOrThrow(_cursor, "uploaded")
      val _result: DocumentEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        _tmpId = _cursor.getInt(_columnIndexOfId)
        val _tmpInspectionId: Int
        _tmpInspectionId = _cursor.getInt(_columnIndexOfInspectionId)
        val _tmpUserId: Long
        _tmpUserId = _cursor.getLong(_columnIndexOfUserId)
        val _tmpType: String?
        if (_cursor.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_columnIndexOfType)
        }
        val _tmpNumber: String?
        if (_cursor.isNull(_columnIndexOfNumber)) {
          _tmpNumber = null
        } else {
          _tmpNumber = _cursor.getString(_columnIndexOfNumber)
        }
        val _tmpDate: Long?
        if (_cursor.isNull(_columnIndexOfDate)) {
          _tmpDate = null
        } else {
          _tmpDate = _cursor.getLong(_columnIndexOfDate)
        }
        val _tmpFileDisplayName: String?
        if (_cursor.isNull(_columnIndexOfFileDisplayName)) {
          _tmpFileDisplayName = null
        } else {
          _tmpFileDisplayName = _cursor.getString(_columnIndexOfFileDisplayName)
        }
        val _tmpLocalFile: String?
        if (_cursor.isNull(_columnIndexOfLocalFile)) {
          _tmpLocalFile = null
        } else {
          _tmpLocalFile = _cursor.getString(_columnIndexOfLocalFile)
        }
        val _tmpRemoteFile: String?
        if (_cursor.isNull(_columnIndexOfRemoteFile)) {
          _tmpRemoteFile = null
        } else {
          _tmpRemoteFile = _cursor.getString(_columnIndexOfRemoteFile)
        }
        val _tmpUploaded: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_columnIndexOfUploaded)
        _tmpUploaded = _tmp != 0
        // The same non-null assertions as in the flows apply: a NULL type, file_display_name or
        // local_file throws.
        _result = DocumentEntity(_tmpId, _tmpInspectionId, _tmpUserId, _tmpType!!, _tmpNumber,
            _tmpDate, _tmpFileDisplayName!!, _tmpLocalFile!!, _tmpRemoteFile, _tmpUploaded)
      } else {
        _result = null
      }
      _result
    } finally {
      _cursor.close()
      // Returns the query object to Room's pool after the cursor is closed; the statement must not
      // be used after this.
      _statement.release()
    }
    })
  }
}
