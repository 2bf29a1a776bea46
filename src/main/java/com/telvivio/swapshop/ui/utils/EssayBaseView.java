/*
 * Contract for views notified on open and close that keep their creation index.
 */
package com.telvivio.swapshop.ui.utils;

public interface EssayBaseView {

    void onClose(); //当视图关闭的时候

    void onOpen();  //当视图打开的时候

    void setCreateIndex(int index);

    int getCreateIndex();

}
