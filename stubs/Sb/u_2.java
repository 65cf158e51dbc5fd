// Stand-in for retrofit2.http.QueryMap (shrunk name): read by Rb's service proxy.
package Sb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface u_2 {
    boolean encoded() default false;
}
