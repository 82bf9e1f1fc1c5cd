package com.caldavel.gmsupersdk.base;

/**
 * 点击充值商城回调监听器，游戏内实现
 */
public interface IGmTopupListen {
    /**
     * 点击打开游戏充值界面回调方法
     * */
    void onTopupClick();
}
