/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.annotation.Route): the route strings of a
 * screen. Nothing reads it at run time here; the routes come from the generated route table
 * (src/main/java/com/chenenyu/router/And_swapshopRouteTable).
 */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String[] value();

    String[] interceptors() default {};
}
