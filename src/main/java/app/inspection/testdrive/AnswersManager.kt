package app.inspection.testdrive

/**
 * Missing class, written from its callers: app/di6's DefaultCatalogDefinition creates it with no arguments, and the
 * answers use cases (app/testdrive2's AnswersWorker, testdrive/answers' TestDriveAnswersUseCase) hand it to their zip
 * functions (app.testdrive.ZipFunction, AnswersZipper), which stand nowhere; the tree calls none of its members.
 */
class AnswersManager
