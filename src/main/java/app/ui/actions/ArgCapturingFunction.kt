/*
 * Packs several one-argument lambdas into one class: the constructor fixes an integer kind and a
 * captured object, and each call casts both the argument and that object to the types the kind
 * expects. Kinds 0 to 2 return Unit; every other kind returns a new state restored from saved
 * data.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

import app.text.LayoutStateOwner

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Single-argument callback shared by several call sites; [kind] selects the action
 * and [callsite] is the object the action works on.
 */
@Suppress("UNCHECKED_CAST")
class ArgCapturingFunction(private val kind : Int, private val callsite : Any?) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? = when (kind) {
        0 -> {
            // The throwable is cast but not used: the continuation resumes normally whether or not
            // one was passed.
            t1 as Throwable?
            val continuation = callsite as Continuation<Unit>
            continuation.resume(Unit)
            Unit
        }
        1 -> {
            val coordinates = t1 as LayoutCoordinates
            val state = (callsite as LayoutStateOwner).state()
            // When the owner has no state, the coordinates are dropped.
            state?.apply {
                this.layoutCoordinates = coordinates
            }
            Unit
        }
        2 -> {
            val matrix = t1 as Matrix
            val coordinates = callsite as LayoutCoordinates
            // Only attached coordinates are converted: transformFrom updates the matrix to map
            // from these local coordinates into the root's, and a detached node leaves the matrix
            // unchanged.
            if (coordinates.isAttached) {
                coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
            }
            Unit
        }
        else -> {
            val state = t1 as MutableState<Any?>
            // Throws IllegalArgumentException for any state that is not snapshot-backed, since its
            // policy is reused below.
            require(state is SnapshotMutableState<Any?>)
            // A null value stays null instead of being passed to the saver, and the rebuilt state
            // keeps the original mutation policy.
            val restored: Any? = if (state.value != null) {
                (callsite as Saver<Any?, Any>).restore(state.value!!)
            } else {
                null
            }
            mutableStateOf(restored, state.policy)
        }
    }
}
