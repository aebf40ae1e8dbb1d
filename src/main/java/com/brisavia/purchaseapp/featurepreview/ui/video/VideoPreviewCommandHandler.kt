/*
 * Reduces each AuctionRunningAction to a VideoPreviewState and notifies the listener along the
 * way. CameraRequest yields Loaded with the camera uri. Every other command yields Idle after
 * sending the listener a page index or a translation. The view model sets the listener in
 * onModelReady and clears it in onCleared, so notifications outside that window are dropped.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import app.base.StateReducer
import videopreview.VideoPreviewCallback

class VideoPreviewCommandHandler : StateReducer<AuctionRunningAction, VideoPreviewState>() {

    /**
     * Nullable, so a command reduced with no listener attached still returns its state.
     */
    var listener: VideoPreviewCallback? = null

    override fun computeState(
        command: AuctionRunningAction,
        state: VideoPreviewState?
    ): VideoPreviewState {
        return when (command) {
            is AuctionRunningAction.CameraRequest -> VideoPreviewState.Loaded(command.uri)
            is AuctionRunningAction.DismissAction -> {
                listener?.onIndexChanged(101)
                VideoPreviewState.Idle
            }

            is AuctionRunningAction.EmptyEvent -> {
                listener?.onIndexChanged(102)
                VideoPreviewState.Idle
            }

            is AuctionRunningAction.CheckEltaTorEvent -> {
                listener?.onIndexChanged(0)
                VideoPreviewState.Idle
            }

            is AuctionRunningAction.ChangeTitle -> {
                // ChangeTitle is the only command that passes text instead of an index.
                listener?.onMessage(command.translation)
                VideoPreviewState.Idle
            }

            is AuctionRunningAction.CancelAuctionAction -> {
                listener?.onIndexChanged(103)
                VideoPreviewState.Idle
            }
        }
    }
}
