package feedback

/** The feedback dialog's launcher (it shows the dialog when its conditions match) as the PI overview imports it. */
typealias FeedbackDialog = app.feedback3.FeedbackLauncher
