// Stand-in for retrofit2.http.Query (shrunk name): read by Rb's service proxy.
package Sb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t_2 {
    String value();

    boolean encoded() default false;
}
