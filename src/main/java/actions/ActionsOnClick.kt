package actions

import app.base.StateMapper

/** The name under which the car pictures grid's module (mainphotos.ElbeVoModule) binds its state mapper. */
typealias ActionsOnClick = StateMapper<*, *>
