/*
 * Asks the manager to preload review info that can be launched later.
 */
package app.chat4

class ReviewInitializer(
    private val manager: ReviewManager
) {
    suspend fun initialize() {
        manager.maybeLoadReviewInfo()
    }
}
