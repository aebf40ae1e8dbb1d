package com.brisavia.purchaseapp.db.ixvono.models

/**
 * The other-notes row under the argument names that the notes repository (op.NotesRepositoryImpl) passes: the
 * inspection id is the row's id, the notes' content its comment.
 */
fun OtherNotesEntity(inspectionId: Int, userId: Long, content: String): OtherNotesEntity =
    OtherNotesEntity(id = inspectionId, userId = userId, comment = content)
