/*
 * Holds one menu row's title, name and icon resource id, which MenuAdapter copies into its row
 * views, plus an on/off byte.
 */
package com.garvemex.andriodlibrary.words.bean;

/**
 * 列表项实体类
 **/
public class MenuAdapterBean {
    public String title = "";
    public String name = "";
    public int imgMark = 0;
    public byte turnONandOFF = 0;
    public MenuAdapterBean(String title,String name,int imgMark,byte turnONandOFF){
        this.title=title;
        this.name=name;
        this.imgMark=imgMark;
        this.turnONandOFF=turnONandOFF;
    }
}
