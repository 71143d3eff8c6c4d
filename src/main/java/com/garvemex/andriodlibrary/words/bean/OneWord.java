/*
 * Carries one vocabulary word between the words table and its callers, hasDone marking it learned.
 */
package com.garvemex.andriodlibrary.words.bean;

public class OneWord {
	
	public Integer id;
	public String name="";
	public String symbol="";
	public String translation="";
	public String example="";
	public String exampleTranslation="";
	public Boolean hasDone=false;

}
