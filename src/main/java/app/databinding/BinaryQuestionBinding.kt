package app.databinding

/**
 * The binary question's delegate binds its row (item_inspection_test_drive_binary) under this name for the nested
 * question's holder, which takes the binding of the nested question's layout: the same views.
 */
typealias BinaryQuestionBinding = app.inspection12.databinding.ItemNestedQuestionBinding
