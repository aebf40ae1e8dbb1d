package app.accident2

// The keys and paths the accident section passes around.
typealias InspectionId = Int
typealias UserId = Long
typealias PreviewPhotoPath = String
