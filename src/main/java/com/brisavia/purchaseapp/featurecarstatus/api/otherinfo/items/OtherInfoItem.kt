package com.brisavia.purchaseapp.featurecarstatus.api.otherinfo.items

import app.form.ValidationItemBase

// An item of the car status "other info" form: one of the app.form selection items.
typealias OtherInfoItem = ValidationItemBase
