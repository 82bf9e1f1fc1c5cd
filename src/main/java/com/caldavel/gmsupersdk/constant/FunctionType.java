package com.caldavel.gmsupersdk.constant;

/**
 * 功能模块
 */
public enum FunctionType {
    /**
     * Each constant selects one dialog in GMHelper.openGMStore.
     */
    GMStore,        //道具商城
    ResourcesStore, //无限资源阁
}
