package app.flow2

class TableEntryFlow(private val table: OpenAddressTable) {

    fun collect(): Sequence<Any?> = sequence {
        val slots = table.slots
        val ctrls = table.controlWords
        // The loop visits every control word except the final one.
        val groups = ctrls.size - 2
        if (groups < 0) return@sequence

        for (g in 0..groups) {
            var group = ctrls[g]
            // The last group covers only 7 slots
            val bits = if (g == groups) 7 else 8
            for (s in 0 until bits) {
                // A control byte below 0x80 marks an occupied slot
                if (group and 0xFFL < 0x80L) {
                    // Each control word covers eight slots, so g=2, s=3 reads slot 19.
                    yield(slots[(g shl 3) + s])
                }
                group = group shr 8
            }
        }
    }
}
