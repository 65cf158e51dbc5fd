// Stands in for Compose UI's Modifier and Alignment: chains of elements kept as data; nothing is measured or drawn.
package androidx.compose.ui

// The Java names (modifier.Modifier2, x0.Modifier, x0.r_2) are its supertypes, so a chain built here passes as any of them.
interface Modifier : modifier.Modifier2 {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier

/** One element of a modifier chain: its name and its arguments. */
class ElementModifier(val name: String, vararg val args: Any?) : Modifier

interface Alignment {
    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val Center: Alignment = BiasAlignment(0f, 0f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment
