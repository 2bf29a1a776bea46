/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.annotation.InjectParam): marks a field that the
 * screen's generated X$$Router$$ParamInjector fills from the intent extra named key (the field name
 * when key is empty).
 */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface InjectParam {
    String key() default "";
}
