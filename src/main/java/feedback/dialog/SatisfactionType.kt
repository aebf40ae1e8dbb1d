package feedback.dialog

/**
 * The rating that an emoji of the dialog stands for.
 */
internal typealias SatisfactionType = Sentiment
