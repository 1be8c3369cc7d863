/*
 * Starts the game by making the GameMainLogic and GameSystem singletons, then wires one Purchase
 * into both MMBilling and its IAPListener and starts billing initialisation.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.os.Bundle;

import cn.tellevex.game.window.GameSystem;

import com.pay.mm.mmbilling.IAPListener;
import com.pay.mm.mmbilling.MMBilling;

import mm.purchasesdk.Purchase;

/**
 * The launcher: creates the game logic, the game system and the billing, then initialises the billing.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new GameMainLogic();
		new GameSystem(this);
		Purchase purchase = new Purchase();
		new MMBilling(this, purchase, new IAPListener(this, purchase)).MMBillingInit();
	}
}
