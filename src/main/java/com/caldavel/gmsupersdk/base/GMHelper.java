/*
 * Shows simulated store dialogs for testing inside a game Activity. init creates one shared
 * instance, and geApi returns it. openGMStore picks the dialog from the FunctionType. In the item
 * store dialog, the top-up button calls the game's IGmTopupListen and then dismisses the dialog.
 * The resources dialog can only be closed.
 */
package com.caldavel.gmsupersdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.caldavel.gmsupersdk.constant.FunctionType;

/**
 * GM超人测试用例
 */
public class GMHelper {
    /**
     * The shared instance, set by the first init call and read by geApi.
     */
    private static GMHelper sdk;

    public GMHelper(Activity activity) {

    }

    /**
     * Only the first call creates the instance. Later calls return that same instance, whatever
     * Activity they pass.
     */
    public static GMHelper init(Activity activity) {
        if (sdk == null) {
            synchronized (GMHelper.class.getName()) {
                sdk = new GMHelper(activity);
            }
        }
        return sdk;
    }

    /**
     * init must run first, otherwise this throws a RuntimeException.
     */
    public static GMHelper geApi() {
        if (sdk != null) {
            return sdk;
        }
        throw new RuntimeException("GMHelper未初始化");
    }


    public void openGMStore(FunctionType functionType, Activity activity, final IGmTopupListen listen) {

        // compareTo returns 0 only for the same constant, so each branch is an equality check. A
        // null functionType throws NullPointerException here.
        if (functionType.compareTo(FunctionType.GMStore) == 0) {
            // setCancelable(false) means the back key and outside touches do not close the dialog,
            // so only its buttons do.
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("模拟道具商城")
                    .setNegativeButton("打开游戏充值界面", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // listen is used only when this button is clicked, not when the dialog
                            // opens.
                            listen.onTopupClick();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setMessage("已成功打开道具商城")
                    .setCancelable(false)
                    .create();
            dialog.show();
        } else if (functionType.compareTo(FunctionType.ResourcesStore) == 0) {
            // Only the close button has a handler in this dialog, so it offers no top-up path.
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("模拟无限资源阁")
                    .setNegativeButton("", null)
                    .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setMessage("已成功打开无限资源阁")
                    .setCancelable(false)
                    .create();
            dialog.show();
        }

    }



    /**
     * Does the same as openGMStore with FunctionType.GMStore.
     */
    @Deprecated
    public void openGMStore(Activity activity, final IGmTopupListen listen) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("模拟道具商城")
                .setNegativeButton("打开游戏充值界面", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listen.onTopupClick();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setMessage("已成功打开道具商城")
                .setCancelable(false)
                .create();
        dialog.show();
    }
}
