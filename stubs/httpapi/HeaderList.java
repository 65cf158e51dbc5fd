// Stand-in for retrofit2.http.Headers under a renamed name: read by the service proxy (app.registration.upload.a_2).
package httpapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HeaderList {
    String[] value();
}
