/*
 * Copies the "topicId" string extra from the launching intent into TopicDetailActivity.topicId,
 * and keeps the field's current value when that extra is absent.
 */
package com.telvivio.swapshop.ui.essay;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class TopicDetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        TopicDetailActivity targetObj = (TopicDetailActivity) target;
        Bundle bundle = targetObj.getIntent().getExtras();
        targetObj.topicId = bundle.getString("topicId", targetObj.topicId);
    }
}
