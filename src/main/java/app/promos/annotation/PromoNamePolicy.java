/*
 * Runtime-visible annotation for types that carries one NamePolicy value, NamePolicy.EQUALS when
 * none is given.
 */
package app.promos.annotation;

import com.dradario.custompromos.annotations.model.NamePolicy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PromoNamePolicy {
    NamePolicy value() default NamePolicy.EQUALS;
}
