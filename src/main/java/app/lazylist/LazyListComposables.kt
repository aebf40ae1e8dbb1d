/*
 * Composes a scrollable list from composer-driven code. Two bit masks hold a 3-bit slot per
 * parameter, built from defaults and from checks on the composer. When the masks show nothing to
 * redo and current.s() returns true, the body is skipped. Otherwise defaulted arguments are
 * replaced and a chain of remembered objects is read or rebuilt: item provider, semantic value,
 * beyond-bounds info, coroutine scope, placement animator, measure policy and bounds modifier. The
 * scroll position is then updated, and the modifiers and policy go to f1.u_2.a. Both functions end
 * by storing a lambda that calls them again.
 */
package app.lazylist

import c1.d1_2
import kotlin.coroutines.EmptyCoroutineContext
import p1.f3_2
import p1.i2_2
import app.flow2.n1_2

object LazyListComposables {

    @JvmStatic
    fun lazyList(
        modifier: a2.h_2,
        state: ListState,
        contentPadding: d1_2,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: a1.g0_2,
        userScrollEnabled: Boolean,
        itemCount: Int,
        verticalArrangement: a2.a_2.b_2?,
        horizontalArrangement: c1.d_2.k_2?,
        horizontalAlignment: a2.a_2.c_2?,
        verticalAlignment: c1.d_2.d_3?,
        content: ListScope.() -> Unit,
        composer: p1.j_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // dirty holds ten 3-bit slots at bits 1-30, from modifier through horizontalArrangement,
        // and dirty1 holds three slots at bits 1-9. Bit 0 stays as the caller passed it.
        var dirty = changed
        var dirty1 = changed1
        // count becomes 0 below when itemCount is defaulted, and the restart lambda reuses
        // whatever value count ends with.
        var count = itemCount
        val current = composer.p(620764179)

        // Record which parameters changed since the last composition
        if ((defaults and 1) != 0) {
            // A defaulted parameter gets slot value 6 (bits 1 and 2), which the skip test accepts
            // just like the 2 of a slot whose check returned false.
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // The composer is consulted only when the caller's slot is 0: the slot becomes 4 if
            // current.I returns true and 2 if it returns false. A nonzero caller slot is kept
            // unchanged.
            dirty = (if (current.I(modifier)) 4 else 2) or changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (current.I(state)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (current.I(contentPadding)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (current.c(reverseLayout)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (current.c(isVertical)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (current.I(flingBehavior)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (current.c(userScrollEnabled)) 1048576 else 524288)
        }
        // The default flags for itemCount and the four arrangement and alignment parameters are
        // kept so the non-skipped branch can substitute 0 or null.
        val defaultItemCount = defaults and 0x80
        if (defaultItemCount != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (current.i(itemCount)) 8388608 else 4194304)
        }
        val defaultVerticalArrangement = defaults and 0x100
        if (defaultVerticalArrangement != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (current.I(verticalArrangement)) 67108864 else 33554432)
        }
        val defaultHorizontalArrangement = defaults and 0x200
        if (defaultHorizontalArrangement != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (current.I(horizontalArrangement)) 536870912 else 268435456)
        }
        val defaultHorizontalAlignment = defaults and 0x400
        if (defaultHorizontalAlignment != 0) {
            // dirty1 restarts at bit 1 with the same 6/4/2 slot values, driven by defaults bits
            // 0x400 and above.
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (current.I(horizontalAlignment)) 4 else 2)
        }
        val defaultVerticalAlignment = defaults and 0x800
        if (defaultVerticalAlignment != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (current.I(verticalAlignment)) 32 else 16)
        }
        if ((defaults and 0x1000) != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (current.l(content)) 256 else 128)
        }

        // Declared without values so that each branch assigns them and the restart lambda can
        // capture them.
        val usedVerticalArrangement: a2.a_2.b_2?
        val usedHorizontalArrangement: c1.d_2.k_2?
        val usedHorizontalAlignment: a2.a_2.c_2?
        val usedVerticalAlignment: c1.d_2.d_3?
        // Skip when nothing changed and the composer allows skipping
        if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && current.s()) {
            // Skip test: mask 0x5b6db6db keeps bit 0 plus the lowest and highest bit of each slot.
            // The target 306783378 (0x12492492) needs bit 0 clear, each lowest bit set and each
            // highest bit clear. With no defaults and every check false, all slots are 2, dirty
            // equals 0x12492492 and the test passes; a single slot of 4, or bit 0 set, fails it.
            // dirty1 uses 0x2db and 146 the same way for its three slots.
            current.y()
            // When skipped, the passed arguments are kept as the used values even for defaulted
            // slots, and count stays itemCount.
            usedVerticalArrangement = verticalArrangement
            usedHorizontalArrangement = horizontalArrangement
            usedHorizontalAlignment = horizontalAlignment
            usedVerticalAlignment = verticalAlignment
        } else {
            if (defaultItemCount != 0) {
                count = 0
            }
            // A defaulted arrangement or alignment becomes null whatever value was passed.
            usedVerticalArrangement = if (defaultVerticalArrangement != 0) null else verticalArrangement
            usedHorizontalArrangement = if (defaultHorizontalArrangement != 0) null else horizontalArrangement
            usedHorizontalAlignment = if (defaultHorizontalAlignment != 0) null else horizontalAlignment
            usedVerticalAlignment = if (defaultVerticalAlignment != 0) null else verticalAlignment

            // scrollEffect is used twice: around the bounds modifier through n1_2.d, and as an
            // argument to a1.s0_2.b.
            val scrollEffect = a1.r0_2.b(current)

            // Item provider
            current.e(1939491467)
            val contentState = f3_2.i(content, current)
            // Each remembered value below follows one pattern. current.f0() is read, and the value
            // is rebuilt when a key check returns true or the read yields the sentinel
            // p1.j_2.a_2.a, then stored with current.K0. Every current.e is closed by a later
            // current.V(false) in nested order, so added steps must keep that pairing.
            current.e(1157296644)
            val stateChanged = current.I(state)
            var indexProvider = current.f0()
            if (stateChanged || indexProvider === p1.j_2.a_2.a) {
                // A new VisibleIndexProvider wraps state whenever the state key check returns
                // true.
                indexProvider = VisibleIndexProvider(state)
                current.K0(indexProvider)
            }
            current.V(false)
            @Suppress("UNCHECKED_CAST")
            val rangeState = f1.q0_2.a(indexProvider as () -> Int, ThirtyProvider, HundredProvider, current)
            current.e(511388516)
            // Kotlin's Boolean or does not short-circuit, so current.I runs for both rangeState
            // and state every time.
            val providerChanged = current.I(rangeState) or current.I(state)
            var providerValue = current.f0()
            if (providerChanged || providerValue === p1.j_2.a_2.a) {
                // Each rebuild gets a fresh ItemScope. content reaches the factory only through
                // contentState, which is not a key here.
                val itemScope = ItemScope()
                val providerState = f3_2.e(ItemProviderFactory(contentState, rangeState, itemScope, state))
                providerValue = DelegatingItemProvider(providerState)
                current.K0(providerValue)
            }
            current.V(false)
            val itemProvider = providerValue as DelegatingItemProvider
            current.V(false)

            // Semantics state
            current.e(596174919)
            current.e(511388516)
            val semanticsStateChanged = current.I(state)
            // The value kept as semanticState is rebuilt from state and isVertical when either key
            // check returns true.
            val semanticsChanged = current.I(isVertical) or semanticsStateChanged
            var semanticsValue = current.f0()
            if (semanticsChanged || semanticsValue === p1.j_2.a_2.a) {
                semanticsValue = f1.f0_2(state, isVertical)
                current.K0(semanticsValue)
            }
            current.V(false)
            val semanticState = semanticsValue as f1.e0_2
            current.V(false)

            current.e(-492369756)
            var infoValue = current.f0()
            val empty = p1.j_2.a_2.a
            // BeyondBoundsInfo has no keys, so it is created only when the sentinel is read. The
            // same instance is shared by the measure policy and the bounds modifier.
            if (infoValue === empty) {
                infoValue = BeyondBoundsInfo()
                current.K0(infoValue)
            }
            current.V(false)
            val beyondBoundsInfo = infoValue as BeyondBoundsInfo

            // Coroutine scope tied to the composition
            current.e(773894976)
            current.e(-492369756)
            var scopeValue = current.f0()
            // The scope holder is likewise created only on the sentinel. Its c field is handed to
            // every PlacementAnimator built later.
            if (scopeValue === empty) {
                val scopeContext = p1.y0_2.g(EmptyCoroutineContext, current)
                val scopeHolder = p1.o0_2(scopeContext)
                current.K0(scopeHolder)
                scopeValue = scopeHolder
            }
            current.V(false)
            val coroutineScope = (scopeValue as p1.o0_2).c
            current.V(false)

            current.e(511388516)
            val animatorChanged = current.I(state) or current.I(isVertical)
            var animatorValue = current.f0()
            if (animatorChanged || animatorValue === empty) {
                animatorValue = PlacementAnimator(coroutineScope, isVertical)
                current.K0(animatorValue)
            }
            current.V(false)
            val placementAnimator = animatorValue as PlacementAnimator
            // Assigned on every non-skipped pass, so state holds the same animator instance the
            // measure policy is keyed on.
            state.placementAnimator.value = placementAnimator
            // Keeps only the state slot (bits 4-6), which is where updateScrollPosition reads
            // state's flags. Its itemProvider slot stays 0, so that one is always checked there; a
            // state slot of 16 passes on as 16.
            val stateFlags = dirty and 0x70

            // Measure policy
            current.e(-966179815)
            // Ten keys: the loop below must cover every entry, and a true check for any of them
            // rebuilds the policy.
            val policyKeys = arrayOf<Any?>(
                state, beyondBoundsInfo, contentPadding, reverseLayout, isVertical,
                usedVerticalArrangement, usedHorizontalAlignment, usedVerticalAlignment,
                usedHorizontalArrangement, placementAnimator
            )
            current.e(-568225417)
            var policyKeysChanged = false
            // The non-short-circuit or makes current.I run on all ten keys, even after one returns
            // true.
            for (index in 0 until 10) {
                policyKeysChanged = policyKeysChanged or current.I(policyKeys[index])
            }
            var policyValue = current.f0()
            if (policyKeysChanged || policyValue === p1.j_2.a_2.a) {
                // count, after default substitution, is fixed into the policy when it is built.
                val policy = ListMeasurePolicy(
                    isVertical, contentPadding, reverseLayout, state, itemProvider,
                    usedHorizontalArrangement, usedVerticalAlignment, placementAnimator,
                    beyondBoundsInfo, count, usedVerticalArrangement, usedHorizontalAlignment
                )
                current.K0(policy)
                policyValue = policy
            }
            current.V(false)
            val measurePolicy = policyValue as ListMeasurePolicy
            current.V(false)

            // Runs on every non-skipped pass, receiving only the state slot of dirty.
            updateScrollPosition(itemProvider, state, current, stateFlags)

            val orientation = if (isVertical) a1.j0_2.Vertical else a1.j0_2.Horizontal
            // Chain order: remeasurementModifier, then awaitLayoutModifier appended to modifier.
            // That result goes to f1.o0_2.a with the item provider and semantic value, and is then
            // wrapped by z0.k0_2.a with orientation.
            val scrollModifier = z0.k0_2.a(
                f1.o0_2.a(
                    modifier.w0(state.remeasurementModifier).w0(state.awaitLayoutModifier),
                    itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout, current
                ),
                orientation
            )

            // Beyond-bounds modifier
            current.e(-62057177)
            // Read through current.z and cast to o3.n_2; the same read is repeated later for
            // direction.
            val layoutDirection = current.z(androidx.compose.ui.platform.q1_2.k_3) as o3.n_2
            current.e(1157296644)
            val boundsStateChanged = current.I(state)
            var boundsStateValue = current.f0()
            if (boundsStateChanged || boundsStateValue === p1.j_2.a_2.a) {
                // BeyondBoundsState is rebuilt when the state check returns true, and is itself
                // the first of the five bounds keys.
                boundsStateValue = BeyondBoundsState(state)
                current.K0(boundsStateValue)
            }
            current.V(false)
            val beyondBoundsState = boundsStateValue as BeyondBoundsState
            val boundsKeys = arrayOf<Any?>(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
            current.e(-568225417)
            var boundsKeysChanged = false
            for (index in 0 until 5) {
                boundsKeysChanged = boundsKeysChanged or current.I(boundsKeys[index])
            }
            var boundsModifierValue = current.f0()
            if (boundsKeysChanged || boundsModifierValue === p1.j_2.a_2.a) {
                val boundsModifier = f1.i_2(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
                current.K0(boundsModifier)
                boundsModifierValue = boundsModifier
            }
            current.V(false)
            // The bounds modifier is appended after the whole scroll modifier chain.
            val withBounds = scrollModifier.w0(boundsModifierValue as a2.h_2)
            current.V(false)

            val withEffect = n1_2.d(withBounds, scrollEffect)
            val direction = current.z(androidx.compose.ui.platform.q1_2.k_3) as o3.n_2
            val notReversed = !reverseLayout
            // Horizontal lists in right-to-left layouts scroll the other way
            val reverseScrolling =
                if (direction == o3.n_2.Rtl && orientation != a1.j0_2.Vertical) !notReversed else notReversed
            // Hands over the item provider, the modifier built by a1.s0_2.b, state.prefetchState
            // and the measure policy, with two zero flag arguments.
            f1.u_2.a(
                itemProvider,
                a1.s0_2.b(
                    withEffect, state, orientation, scrollEffect, userScrollEnabled,
                    reverseScrolling, flingBehavior, state.interactionSource
                ),
                state.prefetchState, measurePolicy, current, 0, 0
            )
        }

        // Runs after both branches; when current.Y() returns null, no restart lambda is stored.
        val scope = current.Y()
        if (scope != null) {
            // Captures count after substitution. defaults is passed again, so a defaulted
            // itemCount still resolves to 0.
            val restartItemCount = count
            // Replays the call with the used values and with changed or 1 passed through i2_2.a.
            // Bit 0 is one the skip test requires clear. changed1 goes through i2_2.a without it.
            scope.d = { nextComposer, _ ->
                lazyList(
                    modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
                    userScrollEnabled, restartItemCount, usedVerticalArrangement, usedHorizontalArrangement,
                    usedHorizontalAlignment, usedVerticalAlignment, content, nextComposer,
                    i2_2.a(changed or 1), i2_2.a(changed1), defaults
                )
            }
        }
    }

    /**
     * Updates the scroll position stored in state from itemProvider, with its own two-slot mask so
     * it can be skipped separately from lazyList.
     */
    @JvmStatic
    fun updateScrollPosition(
        itemProvider: ItemProvider,
        state: ListState,
        composer: p1.j_2,
        changed: Int
    ) {
        val current = composer.p(3173830)
        // itemProvider slot (bits 1-3): 4 or 2 from current.I when the caller left it 0, which
        // lazyList always does.
        val dirty = if ((changed and 0xe) == 0) {
            (if (current.I(itemProvider)) 4 else 2) or changed
        } else {
            changed
        }
        // state slot (bits 4-6), filled only when the caller passed none.
        val allFlags = if ((changed and 0x70) == 0) dirty or (if (current.I(state)) 32 else 16) else dirty
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4 set with the rest clear.
        // From lazyList, a state slot of 16 plus a false itemProvider check gives 2 | 16 = 18, so
        // it skips if current.s() returns true.
        if ((allFlags and 0x5b) == 18 && current.s()) {
            current.y()
        } else {
            // An empty provider leaves the scroll position untouched.
            if (itemProvider.itemCount() > 0) {
                state.updateScrollPositionIfMoved(itemProvider)
            }
        }
        val scope = current.Y()
        if (scope != null) {
            // Re-runs with the same arguments and with changed or 1 passed through i2_2.a.
            scope.d = { nextComposer, _ ->
                updateScrollPosition(itemProvider, state, nextComposer, i2_2.a(changed or 1))
            }
        }
    }
}
