package app.functions;

import T7.c_2;

/**
 * Declares no methods of its own beyond those inherited from c_2.
 */
public interface Listener extends c_2 {
}
