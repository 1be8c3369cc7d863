/*
 * Drives BuyToolActivity under Robolectric, covering gold purchases, refusals, cancel, tools
 * billed in RMB through the billing stub, one-time tools, and the screen's isNum and
 * checkIsNeedSMSBuy helpers. Each test starts a fresh GameActivity, whose onCreate replaces the
 * GameMainLogic and GameSystem singletons, and gives the player 100 gold. Screens open from the
 * intent that showBuyTool starts, and outcomes are read from the latest toast and from the
 * player's gold and pack.
 */
package cn.tellevex.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.cytalin.game.main.R;
import cn.tellevex.game.domain.Item;
import cn.tellevex.game.domain.Player;
import cn.tellevex.game.window.GameSystem;

import com.pay.mm.mmbilling.MMBilling;

@RunWith(RobolectricTestRunner.class)
public class BuyToolActivityTest {

	private GameActivity game;
	private Player player;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		player = GameMainLogic.getInstance().getPlayer();
		player.setDiamond(100);
	}

	private BuyToolActivity openBuyScreen(Item item) {
		GameSystem.gameSys.showBuyTool(item);
		// showBuyTool starts the activity on the GameActivity passed to GameSystem in onCreate, so
		// that activity's shadow holds the intent.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(BuyToolActivity.class.getName(), intent.getComponent().getClassName());
		// Building with that intent carries the str extras into the screen's text views.
		return Robolectric.buildActivity(BuyToolActivity.class, intent).setup().get();
	}

	private String buy(BuyToolActivity screen, String quantity) {
		((EditText) screen.findViewById(R.id.edit_toolnum)).setText(quantity);
		screen.findViewById(R.id.btn_sure).performClick();
		// Reads the latest toast, so each checked click must show a new one.
		return ShadowToast.getTextOfLatestToast();
	}

	private String text(BuyToolActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void buysAGoldPricedToolByQuantity() {
		Item sword = new Item("铁剑", 10);
		BuyToolActivity screen = openBuyScreen(sword);
		assertEquals(sword, GameSystem.goodItem);
		assertEquals("道具名称：铁剑", text(screen, R.id.text_tool_name));
		assertEquals("价格：10金币", text(screen, R.id.text_tool_price));
		assertEquals("拥有金币：100", text(screen, R.id.text_usermoney));
		assertEquals("背包数量：0", text(screen, R.id.text_backnum));

		// 3 × 10 gold = 30, so 100 falls to 70 and the pack holds 3.
		assertEquals("购买成功", buy(screen, "3"));
		assertEquals(70, player.getDiamond());
		assertEquals(3, player.getItemCount(sword));
	}

	@Test
	public void refusesAnEmptyBoxAndTooLittleGold() {
		Item sword = new Item("铁剑", 10);
		BuyToolActivity screen = openBuyScreen(sword);
		assertEquals("请输入购买数量", buy(screen, ""));
		// 11 × 10 = 110 exceeds 100; neither refusal changes gold or pack.
		assertEquals("金币不足，需要110金币", buy(screen, "11"));
		assertEquals(100, player.getDiamond());
		assertEquals(0, player.getItemCount(sword));
	}

	@Test
	public void cancelClosesAndBuysNothing() {
		Item sword = new Item("铁剑", 10);
		BuyToolActivity screen = openBuyScreen(sword);
		screen.findViewById(R.id.btn_cancel).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(100, player.getDiamond());
		assertEquals(0, player.getItemCount(sword));
	}

	@Test
	public void listedToolIsBoughtForRmbAndGrantedOnlyWhenPaid() {
		Item sinew = new Item("火龙筋", 10);
		BuyToolActivity screen = openBuyScreen(sinew);
		// This name is on the screen's RMB list, so its shown price does not come from
		// Item.getPrice, and the gold-only quantity and balance views are hidden.
		assertEquals("价格（人民币）：12.00元", text(screen, R.id.text_tool_price));
		assertEquals(View.GONE, screen.findViewById(R.id.edit_toolnum).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.text_usermoney).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.text_buyNum).getVisibility());

		screen.findViewById(R.id.btn_sure).performClick();
		assertTrue(screen.isFinishing());
		assertEquals("30000867409222", MMBilling.currentBuyID);
		// The stub answers unpaid by default, so the screen closes yet nothing is granted.
		assertEquals(0, player.getItemCount(sinew));
		assertEquals(100, player.getDiamond());

		MMBilling.purchase.setAnswerPaid(true);
		// Once the stub answers paid, one unit is granted and no gold is taken.
		openBuyScreen(sinew).findViewById(R.id.btn_sure).performClick();
		assertEquals(1, player.getItemCount(sinew));
		assertEquals(100, player.getDiamond());
	}

	@Test
	public void oneTimeToolCannotBeBoughtTwice() {
		Item puncher = new Item("1级打孔器", 10);
		MMBilling.purchase.setAnswerPaid(true);
		openBuyScreen(puncher).findViewById(R.id.btn_sure).performClick();
		assertEquals(1, player.getItemCount(puncher));
		openBuyScreen(puncher).findViewById(R.id.btn_sure).performClick();
		// The second order of a one-time tool is refused and the count stays 1.
		assertEquals("抱歉，该商品只能购买一件", ShadowToast.getTextOfLatestToast());
		assertEquals(1, player.getItemCount(puncher));
	}

	@Test
	public void isNumTellsNumbers() {
		// Accepted forms have an optional sign and optional digits, with digits required after any
		// point; a lone sign, bare point or trailing point is rejected.
		for (String number : new String[] { "12", "-3.5", "+7", ".5", "0.25" }) {
			assertTrue(number, BuyToolActivity.isNum(number));
		}
		for (String text : new String[] { "", "-", "+", "abc", "1.", "1a", "." }) {
			assertFalse(text, BuyToolActivity.isNum(text));
		}
	}

	@Test
	public void onlyWholeListedNamesNeedSmsBuy() {
		BuyToolActivity screen = openBuyScreen(new Item("铁剑", 10));
		// Expected: a listed name, alone or after the 道具名称： prefix, is returned; part of a name,
		// an empty name or null gives null.
		assertEquals("火龙筋", screen.checkIsNeedSMSBuy("火龙筋"));
		assertEquals("5级打孔器", screen.checkIsNeedSMSBuy("道具名称：5级打孔器"));
		assertNull(screen.checkIsNeedSMSBuy("打孔器"));
		assertNull(screen.checkIsNeedSMSBuy("道具名称："));
		assertNull(screen.checkIsNeedSMSBuy(null));
	}
}
