/*
 * Receives purchase SDK callbacks and, on success, grants the bought item to the player and
 * records one-time purchases. onBillingFinish reads MMBilling's static toolName and currentBuyID
 * at callback time, so both must name the item being bought. The flags it sets are stored in the
 * "ifbuygood" preferences, which MMBilling.buyGood checks before placing an order.
 */
package com.pay.mm.mmbilling;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.tellevex.game.domain.Player;
import cn.tellevex.game.main.GameMainLogic;
import cn.tellevex.game.window.GameSystem;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	/**
	 * The constructor sets this to the most recently created instance.
	 */
	public static IAPListener Listener = null;
	private Context context;
	private Purchase purchase;
	private SharedPreferences ifBuyGood;
	
	public IAPListener(Context context, Purchase purchase) {
		this.context = context;
		this.purchase = purchase;
		Listener = this;
		ifBuyGood = context.getSharedPreferences("ifbuygood", 0);
	}
	
	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	/**
	 * 购买的回调接口，根据code做分支. code = 102或104或1001时视为购买成功，
	 * 发放道具并记录限购商品的购买状态。
	 * 
	 * @param status
	 *            支付状态码
	 * @param arg1
	 *            map包含orderID、payCode等信息
	 */
	@Override
	public void onBillingFinish(int status, HashMap arg1) {
		// Only these three status codes count as success; any other status grants nothing and sets
		// no flag.
		if (status == 102 || status == 104 || status == 1001) {
			getTool(MMBilling.toolName);
			 if ("30000867409211".equals(MMBilling.currentBuyID)) {
				 // commit writes synchronously, so the flag is stored before a later buyGood call
				 // reads it.
				 ifBuyGood.edit().putBoolean("one", true).commit();
			}else if ("30000867409212".equals(MMBilling.currentBuyID)) {
				 ifBuyGood.edit().putBoolean("ten", true).commit();
			}
		}
	}

	/**
	 * 购买成功后，这里领取道具
	 */
	public boolean getTool(String toolName) {
		Player player = GameMainLogic.getInstance().getPlayer();
		// Three names add diamonds, so "50金币" turns 120 diamonds into 170; every other name adds
		// one GameSystem.goodItem and shows a toast.
		if (toolName.equals("10金币")) {
			player.setDiamond(player.getDiamond() + 10);
		} else if (toolName.equals("50金币")) {
			player.setDiamond(player.getDiamond() + 50);
		} else if (toolName.equals("100金币")) {
			player.setDiamond(player.getDiamond() + 100);
		} else {
			player.addItem(GameSystem.goodItem, 1);
			Toast.makeText(context, "成功购买物品", Toast.LENGTH_LONG).show();
		}
		return false;
	}

	@Override
	public void onInitFinish(int code) {
		System.out.println("初始化结果:" + Purchase.getReason(code));

	}

	@Override
	public void onQueryFinish(int code, HashMap info) {
	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}

}
