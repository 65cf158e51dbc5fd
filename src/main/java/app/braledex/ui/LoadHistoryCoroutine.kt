package app.braledex.ui

/**
 * Runs the public directory search with the fragment's current query
 * parameters and returns its result.
 *
 * @param fragment the search fragment
 */
internal suspend fun loadHistoryCoroutine(fragment: BraledexSearchFragment): Any? {
    val value = fragment.adapterLazy.value
    val queryParams = fragment.queryParams

    // The query parameters are read at call time; the second argument is always null here.
    return value.search(queryParams, null)
}
