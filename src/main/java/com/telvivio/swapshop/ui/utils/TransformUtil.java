/*
 * Null-tolerant wrappers over ViewPager.setPageTransformer: reverse passes true, so pages are
 * drawn last to first, and forward passes false.
 */
package com.telvivio.swapshop.ui.utils;

import android.support.v4.view.ViewPager;

public class TransformUtil {

    public static void reverse(ViewPager viewPager, ViewPager.PageTransformer transformer) {
       if(viewPager != null){
           viewPager.setPageTransformer(true, transformer);
       }
    }

    public static void forward(ViewPager viewPager, ViewPager.PageTransformer transformer){
        if(viewPager != null){
            viewPager.setPageTransformer(false, transformer);
        }
    }
}
