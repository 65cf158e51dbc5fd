/*
 * Unchecked exception that carries only the message it is given.
 */
package Z3;

public final class o_2 extends RuntimeException {

    public o_2(String message) {
        super(message);
    }
}
