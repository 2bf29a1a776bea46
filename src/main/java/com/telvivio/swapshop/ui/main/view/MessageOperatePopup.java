package com.telvivio.swapshop.ui.main.view;

public class MessageOperatePopup {
}
