/*
 * IllegalStateException with a fixed message that there are unsynced videos.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.video

class VideoSyncException : IllegalStateException("there are unsynced videos")
