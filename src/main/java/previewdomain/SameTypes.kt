package previewdomain

/** The preview use case's output that `obnonia.PreviewStateHolder` imports here (the pager's view model takes the same one). */
typealias PreviewOutput = app.preview.PreviewOutput
