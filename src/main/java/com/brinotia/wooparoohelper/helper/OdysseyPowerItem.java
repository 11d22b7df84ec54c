/*
 * Holds one parsed row of the power table: a number from the entry's first field and state
 * strings, of which only one group is filled per row.
 */
package com.brinotia.wooparoohelper.helper;

public class OdysseyPowerItem {
	
	public int no;
	public String state01;
	public String state02;
	public String state03;
	public String state04;
	public String state05;
	public String state06;
	public String state07;
	public String state08;
	public String state09;
	public String state10;
	public String state11;
	public String state12;
	public String state13;
	public String state14;
	public String state15;

}
