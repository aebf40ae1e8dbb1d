package settings

// A notification setting's id, as the settings mapper numbers them (1 failed review ... 8 final offer expiring).
typealias NotificationSettingType = Int
