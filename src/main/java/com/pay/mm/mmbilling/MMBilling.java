/*
 * Wraps the purchase SDK behind static state. The constructor stores the context, Purchase and
 * listener in static fields and puts itself in mmbilling. MMBillingInit must then run to register
 * the app and open the "ifbuygood" preferences, and only after that can buyGood place orders.
 */
package com.pay.mm.mmbilling;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import mm.purchasesdk.Purchase;

public class MMBilling {
	
	public static MMBilling mmbilling = null;
	
	private SharedPreferences sp = null;
	public static Context context;
	public static Purchase purchase;
	public static IAPListener listener;
	public static String toolName = null;
	public static String currentBuyID = null;
	
	public static boolean ONELEVELHOLE = false;
	public static boolean FIVELEVELHOLE = false;
	
	public MMBilling() {
		
	}

	public MMBilling(Context context, Purchase purchase, IAPListener listener) {
		this.context = context;
		this.purchase = purchase;
		this.listener = listener;
		mmbilling = this;
	}

	/**
	 * If any step throws, this prints a message and returns false.
	 */
	public boolean MMBillingInit() {
		try {
			purchase.setAppInfo(PayConstants.APPID, PayConstants.APPKEY);
			purchase.init(context, listener);
			sp = context.getSharedPreferences("ifbuygood", 0);
			return true;
		} catch (Exception e) {
			System.out.println("初始化有异常");
			return false;
		}

	}

	public void buyGood(String prname) {
		try {
			// The two one-time codes are refused once IAPListener has set their flag. If
			// MMBillingInit has not run, sp is null, and the resulting exception is caught and
			// printed.
			if ("30000867409211".equals(prname) && sp.getBoolean("one", false)) {
				Toast.makeText(context, "抱歉，该商品只能购买一件", Toast.LENGTH_LONG).show();
			} else if ("30000867409212".equals(prname) && sp.getBoolean("ten", false)) {
				Toast.makeText(context, "抱歉，该商品只能购买一件", Toast.LENGTH_LONG).show();
			} else {
				// The order is placed with the same listener, so its onBillingFinish receives the
				// result.
				String orderid = purchase.order(context, prname, 1, listener);
				System.out.println("购买返回的订单号：" + orderid);
				purchase.query(context, prname, listener);
			}

		} catch (Exception e) {
			System.out.println("购买异常");
			e.printStackTrace();
		}

	}

}
