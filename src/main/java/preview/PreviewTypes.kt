package preview

/** The preview screens' imports of the preview use case's input and output (see app.preview). */
typealias PreviewOutput = app.damage3.PreviewDataState

typealias PreviewAction = app.damage3.PreviewAction
