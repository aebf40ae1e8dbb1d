package documents

/** A row of the purchase documents table, under the name the upload repository imports it by. */
typealias DocumentEntity = app.evtenia.entity.DocumentEntity
