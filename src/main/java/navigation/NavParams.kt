package navigation

/**
 * The next-screen use case's params (inspection id, user id, completed translation key) under the package that the
 * other-equipment screen imports them from: model.NavParams, which "StatusNextScreenUseCase" takes.
 */
typealias NavParams = model.NavParams
