/*
 * Mutable holder for one row of soul data: a number, two input entries of name, picture and
 * element, and two result entries that also carry a stone picture. WooparooSoulPage fills every
 * field through the setters from one slash-separated resource string and hands a list of these
 * rows to its adapter. The setters store values as given, null included, and unset fields stay
 * null (or 0 for the number).
 */
package com.brinotia.wooparoohelper.helper;

public class WooparooSoulItem
{
	/**
	 * Parsed from the first slash-separated field of the source string, so it holds whatever
	 * integer that field contains.
	 */
	private int No;
	
	/**
	 * First input entry; the page reads its name, picture and element from fields 1, 2 and 3, in
	 * that order.
	 */
	private String Picture1;
	private String Element1;
	private String Name1;
	/**
	 * Second input entry, read from fields 4, 5 and 6 as name, picture, element.
	 */
	private String Picture2;
	private String Element2;
	private String Name2;
	
	/**
	 * First result; the page fills it from fields 7 to 10 as name, picture, stone picture,
	 * element, so the field order here differs from the parse order.
	 */
	private String ResultPicture1;
	private String ResultElement1;
	private String ResultStonePicture1;
	private String ResultName1;
	/**
	 * Second result, filled from fields 11 to 14 in the same order as the first result.
	 */
	private String ResultPicture2;
	private String ResultElement2;
	private String ResultStonePicture2;
	private String ResultName2;

	public int getNo()
	{
		return No;
	}

	public void setNo(int no)
	{
		No = no;
	}

	public String getPicture1()
	{
		return Picture1;
	}

	public void setPicture1(String picture1)
	{
		Picture1 = picture1;
	}

	public String getElement1()
	{
		return Element1;
	}

	public void setElement1(String element1)
	{
		Element1 = element1;
	}

	public String getName1()
	{
		return Name1;
	}

	public void setName1(String name1)
	{
		Name1 = name1;
	}

	public String getPicture2()
	{
		return Picture2;
	}

	public void setPicture2(String picture2)
	{
		Picture2 = picture2;
	}

	public String getElement2()
	{
		return Element2;
	}

	public void setElement2(String element2)
	{
		Element2 = element2;
	}

	public String getName2()
	{
		return Name2;
	}

	public void setName2(String name2)
	{
		Name2 = name2;
	}

	public String getResultPicture1()
	{
		return ResultPicture1;
	}

	public void setResultPicture1(String resultPicture1)
	{
		ResultPicture1 = resultPicture1;
	}

	public String getResultElement1()
	{
		return ResultElement1;
	}

	public void setResultElement1(String resultElement1)
	{
		ResultElement1 = resultElement1;
	}

	public String getResultStonePicture1()
	{
		return ResultStonePicture1;
	}

	public void setResultStonePicture1(String resultStonePicture1)
	{
		ResultStonePicture1 = resultStonePicture1;
	}

	public String getResultName1()
	{
		return ResultName1;
	}

	public void setResultName1(String resultName1)
	{
		ResultName1 = resultName1;
	}

	public String getResultPicture2()
	{
		return ResultPicture2;
	}

	public void setResultPicture2(String resultPicture2)
	{
		ResultPicture2 = resultPicture2;
	}

	public String getResultElement2()
	{
		return ResultElement2;
	}

	public void setResultElement2(String resultElement2)
	{
		ResultElement2 = resultElement2;
	}

	public String getResultStonePicture2()
	{
		return ResultStonePicture2;
	}

	public void setResultStonePicture2(String resultStonePicture2)
	{
		ResultStonePicture2 = resultStonePicture2;
	}

	public String getResultName2()
	{
		return ResultName2;
	}

	public void setResultName2(String resultName2)
	{
		ResultName2 = resultName2;
	}
}
