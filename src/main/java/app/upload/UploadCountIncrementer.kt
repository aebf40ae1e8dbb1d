package app.upload

/** What counts a file upload's attempts (`app.transfer.FileUploader.runTask`); nothing calls a member of it. */
interface UploadCountIncrementer
