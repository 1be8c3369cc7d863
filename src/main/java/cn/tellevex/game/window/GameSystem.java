/*
 * Shows a tool for sale and settles gold purchases of it. showBuyTool records the tool in the
 * static goodItem and starts BuyToolActivity with six labelled lines. Later, the form callback
 * reads the quantity field and hands the number to the integer formCallback, which charges
 * goodItem's price. Both read the player through GameMainLogic.getInstance(), so a GameMainLogic
 * must exist, and showBuyTool must run before any callback.
 */
package cn.tellevex.game.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import cn.tellevex.game.domain.Item;
import cn.tellevex.game.domain.Player;
import cn.tellevex.game.main.BuyToolActivity;
import cn.tellevex.game.main.FormActivity;
import cn.tellevex.game.main.GameMainLogic;
import cn.touchmagic.window.IWindow;

/**
 * The game's system window: it puts a tool on sale (goodItem) and buys it with the player's gold.
 * As a form window, its form holds the quantity to buy in field 1 (form.get(1)), a number field.
 */
public class GameSystem implements IWindow {

	public static GameSystem gameSys = null;
	public static Item goodItem = null;

	private final Context context;

	public GameSystem(Context context) {
		this.context = context;
		gameSys = this;
	}

	/**
	 * Puts the tool on sale and opens BuyToolActivity for it.
	 */
	public void showBuyTool(Item item) {
		goodItem = item;
		Player player = GameMainLogic.getInstance().getPlayer();
		Intent intent = new Intent(context, BuyToolActivity.class);
		// Count of the str0–str5 extras that follow.
		intent.putExtra("number", 6);
		intent.putExtra("str0", "购买道具");
		intent.putExtra("str1", item.getName());
		intent.putExtra("str2", "道具名称：" + item.getName());
		intent.putExtra("str3", "价格：" + item.getPrice() + "金币");
		intent.putExtra("str4", "拥有金币：" + player.getDiamond());
		intent.putExtra("str5", "背包数量：" + player.getItemCount(item));
		context.startActivity(intent);
	}

	/**
	 * Buys num of goodItem with the player's gold.
	 * 
	 * @return null on success, else the message to show; nothing changes then
	 */
	public String formCallback(Activity activity, int num) {
		Player player = GameMainLogic.getInstance().getPlayer();
		if (num <= 0) {
			return "请输入购买数量";
		}
		// For example, 3 of a 10-gold tool cost 30, leaving 70 of 100.
		int cost = num * goodItem.getPrice();
		if (player.getDiamond() < cost) {
			return "金币不足，需要" + cost + "金币";
		}
		player.setDiamond(player.getDiamond() - cost);
		player.addItem(goodItem, num);
		return null;
	}

	@Override
	public String formCallback(FormActivity form) {
		// A blank field becomes 0 and gets the prompt; other text that parseInt cannot read throws
		// NumberFormatException.
		String number = ((EditText) form.get(1)).getText().toString().trim();
		return formCallback(form, number.equals("") ? 0 : Integer.parseInt(number));
	}
}
