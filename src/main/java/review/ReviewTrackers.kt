package review

import app.review.PromptTrackerHolder

/** The in-app review prompt's and the feedback question's trackers, under the names the overview screen injects. */
typealias PromptTracker = PromptTrackerHolder
typealias FeedbackTracker = app.review.FeedbackTrackerHolder
