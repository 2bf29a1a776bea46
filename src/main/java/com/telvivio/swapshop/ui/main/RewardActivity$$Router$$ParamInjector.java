/*
 * Copies the "essayId" string extra into RewardActivity.essayId, keeping the field's current value
 * when the intent's extras do not contain that key.
 */
package com.telvivio.swapshop.ui.main;

import com.chenenyu.router.ParamInjector;

/**
 * 此类由Router通过注解自动生成，请勿手动修改
 */
public class RewardActivity$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        com.telvivio.swapshop.ui.main.RewardActivity __target__ = (com.telvivio.swapshop.ui.main.RewardActivity) target;
        
        __target__.essayId = __target__.getIntent().getExtras().getString("essayId", __target__.essayId);
            
    }

}
