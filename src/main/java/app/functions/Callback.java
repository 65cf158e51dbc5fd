package app.functions;

import kotlin.Function;

/**
 * A function of no arguments, called with invoke.
 */
public interface Callback extends Function {
    Object invoke();
}
