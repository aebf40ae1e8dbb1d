package settings

import entity.BranchRow

/** A user's settings, as the branch choice reads them: the user table's row (app.branch3's UserSettingsLoadTask gives it). */
typealias UserSettings = BranchRow

