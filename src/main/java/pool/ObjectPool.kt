package pool

/**
 * Fixed-size object pool.
 *
 * @param maxSize The maximum number of elements in this pool.
 */
class ObjectPool(maxSize: Int = 256) {
	/** Contains all pool items. */
	val items: Array<Any?>
	/** The number of items in the pool. */
	var count = 0
	
	/**
	 * maxSize must be positive; zero or a negative value throws IllegalArgumentException before
	 * the backing array is created.
	 */
	init {
		if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
		items = arrayOfNulls(maxSize)
	}
	
	/**
	 * Takes the most recently released item (LIFO) and nulls its slot so the pool keeps no
	 * reference to it; returns null when empty.
	 */
	fun acquire(): Any? {
		var index = count
		return if (index > 0) {
			val element = items[--index]
			items[index] = null
			count--
			element
		}
		else null
	}
	
	/**
	 * Silently drops the instance when the pool is full.
	 */
	fun release(instance: Any) {
		var index = count
		if (index < items.size) {
			items[index++] = instance
			count = index
		}
	}
	
	/**
	 * Throws IllegalStateException if this exact instance, by identity, is already pooled; returns
	 * false when full.
	 */
	fun tryRelease(instance: Any): Boolean {
		// Check if the instance is in the pool already
		repeat(count) { i ->
			check(items[i] !== instance) { "Already in the pool!" }
		}
		var index = count
		if (index < items.size) {
			items[index] = instance
			count = index + 1
			return true
		}
		return false
	}
}
