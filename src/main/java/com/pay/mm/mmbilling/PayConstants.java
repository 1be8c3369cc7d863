/*
 * Holds the product codes and prices of the purchasable items, plus the app ID and key given to
 * the purchase SDK. Each code is paired with a price string that shares its prefix.
 */
package com.pay.mm.mmbilling;

/**
 * 接入计费SDK所需的常量类
 */
public class PayConstants {
	public static final String JNMD_CODE = "30000867409225";
	public static final String JNMD_PRICE = "30.00";
	
	public static final String RBJZ_CODE = "30000867409224";
	public static final String RBJZ_PRICE = "20.00";
	
	public static final String YBJB_CODE = "30000867409223";
	public static final String YBJB_PRICE = "15.00";
	
	public static final String HLJ_CODE = "30000867409222";
	public static final String HLJ_PRICE = "12.00";
	
	public static final String WSJB_CODE = "30000867409221";
	public static final String WSJB_PRICE = "10.00";
	
	public static final String WNRSG_CODE = "30000867409220";
	public static final String WNRSG_PRICE = "8.00";
	
	public static final String QHJZ_CODE = "30000867409219";
	public static final String QHJZ_PRICE = "6.00";
	
	public static final String SJJZ_CODE = "30000867409218";
	public static final String SJJZ_PRICE = "6.00";
	
	public static final String FHR_CODE = "30000867409217";
	public static final String FHR_PRICE = "5.00";
	
	public static final String QNYXC_CODE = "30000867409216";
	public static final String QNYXC_PRICE = "4.00";
	
	public static final String SJB_CODE = "30000867409215";
	public static final String SJB_PRICE = "3.00";
	
	public static final String JPHYS_CODE = "30000867409214";
	public static final String JPHYS_PRICE = "2.00";
	
	public static final String JPBYS_CODE = "30000867409213";
	public static final String JPBYS_PRICE = "1.00";
	
	/**
	 * These two codes are the one-time items: buyGood refuses them once IAPListener has stored the
	 * "one" or "ten" flag after a successful purchase.
	 */
	public static final String DKQ_CODE1 = "30000867409211";
	public static final String DKQ1_PRICE = "0.01";
	public static final String DKQ_CODE5 = "30000867409212";
	public static final String DKQ5_PRICE = "0.01";
	/**
	 * cp 申请的appid
	 */
	public static final String APPID = "YOUR_APP_ID";
	/**
	 * cp 申请的appkey
	 */
	public static final String APPKEY = "YOUR_APP_KEY";
	
}
