package elbevo

/** The car pictures grid's tracker: its event sender and the inspection id its events carry. */
typealias TrackingInfo = app.camera.result.TrackingContext
