package com.telvivio.swapshop.entity;

import java.io.Serializable;

public class BitmapUploadEntity implements Serializable{
    /**
     * A fixed serialVersionUID keeps saved instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
   public  String  locationPath;  //本地显示
    public  String uploadUrl; //上传图片 对应 的 url
    public  int width; //图片的宽
    public  int height; //图片的高
}
