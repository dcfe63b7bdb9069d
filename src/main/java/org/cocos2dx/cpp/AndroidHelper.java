/*
 * Java entry points for purchase, sharing, the about screen and exit, called with indices that
 * match the constants below. pay does no payment work and hands idx back to GameHelper.PayYes.
 * isShowServicePhone and isOpenBaoYue always return true, and sendText and aboutGame do nothing.
 */
package org.cocos2dx.cpp;

public class AndroidHelper {
	/**
	 * Product indices run from 0 to 15 with no gaps and must match the idx values that callers
	 * pass to pay.
	 */
	private static final int Pay_6_soul = 0;
	private static final int Pay_10_soul = 1;
	private static final int Pay_20_soul = 2;
	private static final int Pay_20_soul_quick = 3;
	private static final int Pay_20_gift = 4;
	private static final int Pay_20_coin = 5;
	private static final int Pay_6_prop_hammer = 6;
	private static final int Pay_6_prop_hand = 7;
	private static final int Pay_6_prop_line = 8;
	private static final int Pay_6_prop_add = 9;
	private static final int Pay_6_revive = 10;
	private static final int Pay_20_hp = 11;
	private static final int Pay_1_daily_prop = 12;
	private static final int Pay_1_revive = 13;
	private static final int Pay_20_timelimit_gift = 14;
	private static final int Pay_20_gaming_gift = 15;

	public static boolean isShowServicePhone() {
		return true;
	}

	public static void sendText() {
	}

	public static boolean isOpenBaoYue() {
		return true;
	}

	public static void pay(int idx) {// 点击支付购买
		// Every case and the default only break, so control always reaches the PayYes call with
		// the same idx, even for an unknown idx.
		switch (idx) {
		case Pay_6_soul:
			break;
		case Pay_10_soul:
			break;
		case Pay_20_soul:
			break;
		case Pay_20_soul_quick:
			break;
		case Pay_20_gift:
			break;
		case Pay_20_coin:
			break;
		case Pay_6_prop_hammer:
			break;
		case Pay_6_prop_hand:
			break;
		case Pay_6_prop_line:
			break;
		case Pay_6_prop_add:
			break;
		case Pay_6_revive:
			break;
		case Pay_20_hp:
			break;
		case Pay_1_daily_prop:
			break;
		case Pay_1_revive:
			break;
		case Pay_20_timelimit_gift:
			break;
		case Pay_20_gaming_gift:
			break;
		default:
			break;
		}
		// every purchase is reported as successful
		GameHelper.PayYes(true,idx);
	}

	public static void shareAchievement(int enumID) {
		// enumID is passed on to GameHelper.shared unchanged.
		GameHelper.shared(enumID);
	}

	public static void aboutGame() {

	}

	public static void exitGame() {
		// Ends the process at once, so no further Activity lifecycle callbacks run.
		System.exit(0);
	}
}
