/*
 * Holds one left and one right WooparooItem as a pair, read back through the getters when
 * WooparooResultAdapter draws a result row.
 */
package com.brinotia.wooparoohelper.helper;

public class WooparooResult {

	private WooparooItem leftWooparoo;
	private WooparooItem rightWooparoo;
	
	public WooparooItem getLeftWooparoo() {
		return leftWooparoo;
	}
	public void setLeftWooparoo(WooparooItem leftWooparoo) {
		this.leftWooparoo = leftWooparoo;
	}
	public WooparooItem getRightWooparoo() {
		return rightWooparoo;
	}
	public void setRightWooparoo(WooparooItem rightWooparoo) {
		this.rightWooparoo = rightWooparoo;
	}

	
}
