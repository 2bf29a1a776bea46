/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.RouteResult): the outcome a RouteCallback gets.
 */
package com.chenenyu.router;

public enum RouteResult {
    SUCCEED,
    FAILED
}
