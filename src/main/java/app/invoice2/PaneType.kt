package app.invoice2

/** The purchase documents' submit pane: the documents, the loader while the upload starts, and the uploaded result. */
enum class PaneType { HOME, LOADER, UPLOADED }
