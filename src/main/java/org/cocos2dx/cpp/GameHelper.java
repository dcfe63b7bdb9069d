/*
 * Static native hooks through which Java reports payment and share results.
 */
package org.cocos2dx.cpp;

public class GameHelper {
	public static native void PayYes(boolean success, int idx);

	public static native void shared(int enumID);
}
