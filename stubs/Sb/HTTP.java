// Stand-in for retrofit2.http.HTTP: read by Rb's service proxy.
package Sb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HTTP {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
