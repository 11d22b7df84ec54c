/*
 * Logging facade whose v, d, i, w and e overloads, taking either a String or a Context caller, all
 * have empty bodies. Every call therefore discards its message, although the caller still builds
 * the message string first.
 */
package com.brinotia.wooparoohelper.util;

import android.content.Context;

public class DLog {
	public static final void v(String caller, String msg)
	{
	}
	public static final void d(String caller, String msg)
	{
	}
	public static final void i(String caller, String msg)
	{
	}
	public static final void w(String caller, String msg)
	{
	}
	public static final void e(String caller, String msg)
	{
	}
	
	//////////////////////////////////////
	public static final void v(Context caller, String msg)
	{
	}
	public static final void d(Context caller, String msg)
	{
	}
	public static final void i(Context caller, String msg)
	{
	}
	public static final void w(Context caller, String msg)
	{
	}
	public static final void e(Context caller, String msg)
	{
	}
}
