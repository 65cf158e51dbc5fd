// Stand-in for Compose helpers under a shrunk name: a BorderStroke(width, color) (nothing is drawn), d
// LazyRow, which composes every item its content declares, g awaitFirstDown (no pointer events arrive: it
// waits until its scope is cancelled).
package I6

import kotlinx.coroutines.awaitCancellation

object u0_2 {
    @JvmStatic
    fun a(width: Int, color: Long): Any = longArrayOf(width.toLong(), color)

    @JvmStatic
    fun d(modifier: Any?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
          flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?, composer: l0.s_2?, changed: Int) {
        val scope = lazylist.LazyRowScope()
        runtime.Invoker.call(content, scope)
        for (range in scope.intervals.ranges) {
            val interval = range[1] as lazylist.RowInterval
            for (index in 0 until range[0] as Int) {
                composer!!.c0(index)
                runtime.Invoker.call(interval.item, runtime.Scopes.ANY, index, composer, 0)
                composer.q(false)
            }
        }
    }

    @JvmStatic
    fun v(): Any? = null

    // PickVisualMediaRequest(mediaType): the request for the photo picker
    @JvmStatic
    fun e(mediaType: Any?): Any? = mediaType

    @JvmStatic
    suspend fun g(scope: P0.D): P0.s_2 = awaitCancellation()
}
