/*
 * Suspends until awaitSessionReady returns for the given activity.
 */
package app.ui2

suspend fun observeStateCoroutine(viewModel: LoginStateAwareActivity) {
    LoginStateAwareActivity.awaitSessionReady(viewModel);
}
