/*
 * Tests ChargeActivity's gold packs paid through the billing stub, starting from a player with 0
 * gold. charge() picks a pack button and confirms, and the screen must close whether or not the
 * order is paid. buyRmbTool opens the buy screen for a tool and confirms it.
 */
package cn.tellevex.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.cytalin.game.main.R;
import cn.tellevex.game.domain.Item;
import cn.tellevex.game.domain.Player;
import cn.tellevex.game.window.GameSystem;

import com.pay.mm.mmbilling.MMBilling;

@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

	private GameActivity game;
	private Player player;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		player = GameMainLogic.getInstance().getPlayer();
	}

	private ChargeActivity charge(int pack) {
		ChargeActivity screen = Robolectric.buildActivity(ChargeActivity.class).setup().get();
		screen.findViewById(pack).performClick();
		screen.findViewById(R.id.charge_bt_charge).performClick();
		assertTrue(screen.isFinishing());
		return screen;
	}

	private void buyRmbTool(Item item) {
		GameSystem.gameSys.showBuyTool(item);
		Robolectric.buildActivity(BuyToolActivity.class, shadowOf(game).getNextStartedActivity()).setup().get()
				.findViewById(R.id.btn_sure).performClick();
	}

	@Test
	public void chargesGoldOnlyWhenPaid() {
		ChargeActivity screen = charge(R.id.imgbt_50);
		assertEquals("您选的金币是：50金币(人民币10元)",
				((TextView) screen.findViewById(R.id.charge_text_select)).getText().toString());
		// The stub answers unpaid by default, so the selection is shown but no gold arrives.
		assertEquals(0, player.getDiamond());

		MMBilling.purchase.setAnswerPaid(true);
		charge(R.id.imgbt_10);
		charge(R.id.imgbt_50);
		charge(R.id.imgbt_100);
		// Paid packs add 10 + 50 + 100 = 160 gold.
		assertEquals(160, player.getDiamond());
	}

	@Test
	public void paidPackDoesNotRecordAnEarlierUnpaidOneTimeTool() {
		Item puncher = new Item("1级打孔器", 10);
		buyRmbTool(puncher);
		MMBilling.purchase.setAnswerPaid(true);
		charge(R.id.imgbt_10);
		buyRmbTool(puncher);
		// The earlier unpaid order left no record, so the second buy succeeds once; the 10 gold
		// all comes from the pack, as the RMB tool costs none.
		assertEquals(1, player.getItemCount(puncher));
		assertEquals(10, player.getDiamond());
	}

	@Test
	public void cancelClosesAndChargesNothing() {
		MMBilling.purchase.setAnswerPaid(true);
		ChargeActivity screen = Robolectric.buildActivity(ChargeActivity.class).setup().get();
		screen.findViewById(R.id.charge_cancel).performClick();
		assertTrue(screen.isFinishing());
		// Cancel closes without ordering, even with paid answers switched on.
		assertEquals(0, player.getDiamond());
	}
}
