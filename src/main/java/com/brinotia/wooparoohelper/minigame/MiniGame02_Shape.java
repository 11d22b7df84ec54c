/*
 * Holds the data for one stone: what picks its picture, color fills the circle behind it, and rt
 * is its square on the view, stored as the given Rect.
 */
package com.brinotia.wooparoohelper.minigame;

import android.graphics.Rect;

public class MiniGame02_Shape {

	static final int RECT = 0;
	static final int CIRCLE = 1;
	static final int TRIANGLE = 2;

	int what;
	int color;
	Rect rt;

	public int getWhat() {
		return what;
	}

	public void setWhat(int what) {
		this.what = what;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public Rect getRt() {
		return rt;
	}

	public void setRt(Rect rt) {
		this.rt = rt;
	}

}
