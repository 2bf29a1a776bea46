/*
 * Integer request codes named for the storage-read and camera permissions.
 */
package com.telvivio.swapshop.config;

public class PermissionCode
{
    public static final int PERMISSION_CODE_READ_EXTERNAL_STORAGE = 2000;
    public static final int PERMISSION_CODE_CAMERA = 2000;
}
