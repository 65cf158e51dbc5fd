/*
 * Interface whose start, d and a default to doing nothing; d returns Unit at once.
 */
package Z3;

import J3.v_2;
import kotlin.Unit;

public interface q_2 {

    default void start() {}

    default Object d(v_2 continuation) {
        return Unit.INSTANCE;
    }

    default void a() {}
}
