// Stand-in (skeleton): z6.c_2
package z6;

public interface c_2 {
    // create: builds the component from its container
    Object i(xb.a_2 container);
}
