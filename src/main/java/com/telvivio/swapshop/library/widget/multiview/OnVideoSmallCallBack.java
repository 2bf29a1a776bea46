package com.telvivio.swapshop.library.widget.multiview;

/**
 * Both callbacks receive the RecyclerViewMultiHeader instance that raised the event.
 */
public interface OnVideoSmallCallBack {

    /**
     * @param miniScale 表示 当前 模式是否 变成了 小屏
     */
    void changeMiniScaleState(RecyclerViewMultiHeader recyclerViewMultiHeader, boolean miniScale);

    void onClickSmall(RecyclerViewMultiHeader recyclerViewMultiHeader);
}
