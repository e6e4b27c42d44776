/*
 * Runtime-retained method annotation giving a request method, an optional path that defaults to
 * empty, and a body flag that defaults to false.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Route2 {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
