package ripple

import androidx.compose.ui.unit.Dp
import b1.PressInteraction
import e2.k_2
import f2.Color
import f2.nativeCanvas
import h2.ContentDrawScope
import h2.drawIntoCanvas
import kotlin.math.roundToInt
import og0.CoroutineScope
import p1.RememberObserver
import p1.State
import p1.mutableStateOf

/**
 * Ripple indication that draws its ripples in host views provided by [rippleHost].
 *
 * @param bounded Whether the ripple is bounded
 * @param radius The radius of the ripple, NaN to derive it from the drawn size
 * @param color The color of the ripple
 */
internal class RippleNode(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>,
    private val rippleHost: RippleContainer
) : RippleIndicationInstance(rippleAlpha, bounded), RememberObserver {

    private val currentRipple = mutableStateOf<RippleHostView?>(null)
    /**
     * Flipping this value is how a host view asks for a redraw, since the draw pass reads it.
     */
    private val enabled = mutableStateOf(true) // toggling this invalidates drawn layers
    private var rippleSize = k_2.c
    /**
     * Holds -1 until the first draw computes a pixel radius.
     */
    private var radiusOverride = -1
    private val invalidateCallback: () -> Unit = {
        enabled.value = !enabled.value
    }

    override fun onForgotten() {
        resetRipple()
    }

    override fun onAbandoned() {
        resetRipple()
    }

    override fun ContentDrawScope.drawIndication() {
        // Size and radius are cached here because showRipple has no draw scope and reuses the last
        // measured values.
        rippleSize = this.size
        radiusOverride = if (radius.value.isNaN()) calculateRadius(
            this,
            bounded,
            size
        ).roundToInt() else radius.roundToPx()
        val targetColor = color.value
        val alpha = rippleAlpha.value.pressedAlpha
        drawContent()
        drawStateLayer(radius, targetColor)
        drawIntoCanvas { canvas ->
            // use read to make sure we are observing these values
            enabled.value
            val currentRipple = currentRipple.value
            currentRipple?.run {
                // Keeps the host view in step with the current colour, alpha, size and radius each
                // frame before drawing it.
                update(alpha, radiusOverride, this@drawIndication.size, targetColor)
                draw(canvas.nativeCanvas)
            }
        }
    }

    override fun onRemembered() {
    }

    override fun showRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
        val rippleHost: RippleHostView = getRippleHostView(this)
        rippleHost.showRipple(
            interaction,
            bounded,
            rippleSize,
            radiusOverride,
            color.value,
            rippleAlpha.value.pressedAlpha,
            invalidateCallback
        )
        // Setting this after showing makes the next draw pass pick up the host.
        currentRipple.value = rippleHost
    }

    override fun hideRipple(interaction: PressInteraction.Press) {
        currentRipple.value?.hideRipple()
    }

    private fun getRippleHostView(
        rippleNode: RippleNode
    ): RippleHostView {
        // A node keeps the host it already has until reset.
        val addedRipple = rippleHost.instances.instanceToHost[rippleNode]
        if (addedRipple != null) return addedRipple
        val reusedRipple = rippleHost.ripples.removeFirstOrNull()
        // if we have a reusable ripple, use it, otherwise create a new one,
        // or reuse the next existing host in turn
        val newRipple = reusedRipple ?: run {
            // New hosts are created only until the pool is full; after that hosts are taken in
            // turn.
            val ripple = if (rippleHost.currentIndex > rippleHost.hosts.lastIndex) {
                RippleHostView(rippleHost.context).also {
                    rippleHost.addView(it)
                    rippleHost.hosts.add(it)
                }
            } else {
                val host = rippleHost.hosts[rippleHost.currentIndex]
                // detach the host from the instance that used it before
                rippleHost.instances.hostToInstance[host]?.let {
                    // The previous owner stops drawing the stolen host and loses its mapping
                    // before the host is reset.
                    it.currentRipple.value = null
                    rippleHost.instances.remove(it)
                    host.reset()
                }
                host
            }
            // increment the index so next item uses a different one if possible
            if (rippleHost.currentIndex < rippleHost.maxHosts - 1) {
                rippleHost.currentIndex++
            } else {
                rippleHost.currentIndex = 0
            }
            ripple
        }
        // Both directions of the mapping are recorded so either side can later detach the other.
        rippleHost.instances.instanceToHost[rippleNode] = newRipple
        rippleHost.instances.hostToInstance[newRipple] = rippleNode
        return newRipple
    }

    /**
     * Returns this node's host to the reuse list so later presses take it before cycling through
     * the pool.
     */
    fun resetRipple() {
        currentRipple.value = null
        rippleHost.instances.instanceToHost[this]?.let {
            it.reset()
            rippleHost.instances.remove(this)
            rippleHost.ripples.add(it)
        }
    }
}
