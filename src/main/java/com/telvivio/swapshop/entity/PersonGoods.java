package com.telvivio.swapshop.entity;

import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;

/**
 * One row of three goods on a user's page; the second and third may be null in the last row.
 */
public class PersonGoods {

    public GoodsSimpleInfo firstGoodsInfo;

    public GoodsSimpleInfo secondGoodsInfo;

    public GoodsSimpleInfo thirdGoodsInfo;
}
