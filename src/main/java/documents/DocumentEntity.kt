package documents

/** An invoice draft's row of the purchase documents table as SaveSolveNoJob writes it: [fileUrisJson], the JSON list of its pages' paths, is its local file. */
fun DocumentEntity(
    documentType: String,
    typeLabel: String,
    fileUrisJson: String,
    ownerId: Int,
    ownerKey: Long,
) = app.evtenia.entity.DocumentEntity(
    id = 0,
    inspectionId = ownerId,
    userId = ownerKey,
    type = documentType,
    number = null,
    date = null,
    fileDisplayName = typeLabel,
    localFile = fileUrisJson,
    remoteFile = null,
    uploaded = false,
)
