package app.braledex.ui

/**
 * Runs the view model's load of the search fragment and returns its result.
 */
internal suspend fun loadSessionCoroutine(fragment: BraledexSearchFragment): Any? {
    // The result is returned untyped, so callers must cast it themselves.
    return fragment.getViewModel().load()
}
