/*
 * Integer request codes: 1000 for a URL jump, and 2000 to 2003 for puzzle-image, goods-info and
 * wallet screens.
 */
package com.telvivio.swapshop.config;

public class StartActivityCode
{
    public static final int JUMP_URL = 1000;
    public static final int PUZZLE_IMAGE_SELECT = 2000;
    public static final int PUZZLE_IMAGE_EDIT = 2001;
    public static final int CREATE_GOODS_INFO = 2002;
    public static final int OPEN_BLOCKCHAIN_WALLET = 2003;
}
