/*
 * Stores the activity from init and provides level, payment, item, event and player level hooks
 * whose bodies are empty, so every call has no effect.
 */
package org.cocos2dx.cpp;

public class UMHelper {
	private static AppActivity mContext;

	public static void init(AppActivity app) {
		mContext = app;
	}

	// 开始关卡
	public static void startLevel(int levelIndex) {

	}

	// 失败关卡
	public static void failLevel(int levelIndex) {

	}

	// 复活关卡
	public static void reviveLv(int levelIndex) {

	}

	// 花钱复活关卡
	public static void reviveLv1RMB(int levelIndex) {

	}

	// 完成关卡
	public static void finishLevel(int levelIndex) {

	}

	// 充值 元
	public static void pay(int money) {

	}

	// 使用
	public static void use(String item) {

	}

	public static void costemEvent(String name) {

	}
	
	public static void setPlayerLV(final int lv){
	}
}
