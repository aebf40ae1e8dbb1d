package previewdomain

/** The preview use case's output that `obnonia.PreviewStateHolder` imports here (the pager's view model takes the same one). */
typealias PreviewOutput = app.preview.PreviewOutput

/** The preview use case's input and the damage preview's confirmed point, as the damage preview's view model imports them. */
typealias PreviewAction = app.damage3.PreviewAction

typealias PreviewResult = app.damage2.DamagePreviewResult
