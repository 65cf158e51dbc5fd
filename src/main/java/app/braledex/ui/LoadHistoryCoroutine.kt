package app.braledex.ui

/**
 * Runs the public directory search with the fragment's current query
 * parameters and returns its result.
 *
 * @param fragment the search fragment
 */
internal suspend fun loadHistoryCoroutine(fragment: BraledexSearchFragment): Any? {
    val value = app.braledex.BraledexRepository.get(fragment.requireContext()).client
    val queryParams = fragment.queryParams

    // The query parameters are read at call time; the second argument is always null here.
    @Suppress("UNCHECKED_CAST")
    return value.searchUsers(queryParams as Map<String?, String?>, null)
}
