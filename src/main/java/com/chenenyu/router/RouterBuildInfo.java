/*
 * Records the module name that matches the And_swapshop route table class.
 */
package com.chenenyu.router;

public class RouterBuildInfo {

    public static final String ALL_MODULES = "and_swapshop";

}
