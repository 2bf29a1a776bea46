/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.ParamInjector): the generated
 * X$$Router$$ParamInjector classes beside the screens implement it to fill X's @InjectParam fields
 * from its intent extras. Router.injectParams(x) finds and runs X's injector.
 */
package com.chenenyu.router;

public interface ParamInjector {
    void inject(Object obj);
}
