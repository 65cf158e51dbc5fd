package app.functions;

import T7.c_2;

/**
 * A function of no arguments, called with invoke.
 */
public interface Callback extends c_2 {
    Object invoke();
}
