/*
 * Collects the account's dialogVisible flow into a StateCollector of kind 2. It throws
 * NullPointerException when the account is null.
 */
package app.ui2

suspend fun viewModelStartCoroutine(viewModel: LoginStateAwareActivity) {
    val account = viewModel.account!!;
    val flow = account.getStats().dialogVisible;
    val task = StateCollector(viewModel, 2);
    flow.collect(task)
}
