package app.functions;

import kotlin.Function;

/**
 * Declares no methods of its own beyond those inherited from Function.
 */
public interface Listener extends Function {
}
