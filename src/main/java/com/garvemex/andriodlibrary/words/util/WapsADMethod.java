/*
 * Static wrappers that pass a Context to AppConnect.getInstance and call one method on the result.
 * openADs gets the instance and sets up the uninstall ad, closeADs closes it, and the others show
 * the offers and more screens.
 */
package com.garvemex.andriodlibrary.words.util;

import android.content.Context;

import cn.waps.AppConnect;

public  class WapsADMethod {


    public static void openADs(Context mContext)
    {
        AppConnect.getInstance(mContext);
        initUninstallAd(mContext);
    }

    private static void initUninstallAd(Context mContext)
    {
        AppConnect.getInstance(mContext).initUninstallAd(mContext);
    }

    public static void closeADs(Context mContext)
    {
        AppConnect.getInstance(mContext).close();
    }

    public static void showOffers(Context mContext)
    {
        AppConnect.getInstance(mContext).showOffers(mContext);
    }

    public static void showMore(Context mContext)
    {
        AppConnect.getInstance(mContext).showMore(mContext);
    }

}
