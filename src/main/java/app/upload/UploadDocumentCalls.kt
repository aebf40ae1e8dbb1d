package app.upload

import app.evtenia.entity.DocumentEntity

/** A document's file as DocumentUploader sends it: the path of its cached copy, the row's local file. */
val DocumentEntity.filePath: String get() = localFile
