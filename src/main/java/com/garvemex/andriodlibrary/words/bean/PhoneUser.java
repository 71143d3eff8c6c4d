/*
 * Carries the settings row's values as DBHelperSetting.getUser reads them.
 */
package com.garvemex.andriodlibrary.words.bean;

public class PhoneUser {
	
	public Integer id;
	public String name="";
	public Integer points=0;
	public String startDate="";
	public String others="";
	public Integer dayOrNight=0;//0白天1黑夜
}
