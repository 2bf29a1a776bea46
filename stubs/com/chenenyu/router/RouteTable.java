/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.RouteTable): a module's route table. The
 * generated src/main/java/com/chenenyu/router/And_swapshopRouteTable implements it.
 */
package com.chenenyu.router;

import java.util.Map;

public interface RouteTable {
    /** Puts this module's routes (route string to Activity class) into the map. */
    void handle(Map<String, Class<?>> routes);
}
