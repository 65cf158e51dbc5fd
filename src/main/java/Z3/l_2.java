/*
 * Interface that exposes a J3.l_2 through a() and an i_2 through b(); r_2 implements it.
 */
package Z3;

public interface l_2 {

    J3.l_2 a();

    i_2 b();
}
