/*
 * Tests FormActivity, which builds its fields from intent extras and sends the OK click to the
 * registered form window. Here that window is GameSystem, buying a 10-gold sword with 100 gold. A
 * refused callback keeps the form open with an alert, and cancel clears the form window.
 */
package cn.tellevex.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.tellevex.game.domain.Item;
import cn.tellevex.game.domain.Player;
import cn.tellevex.game.window.GameSystem;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {

	/**
	 * View ids the tests expect for the form's OK and cancel buttons.
	 */
	private static final int OK_ID = 1;
	private static final int CANCEL_ID = 0;

	private Player player;
	private final Item sword = new Item("铁剑", 10);

	@Before
	public void startGame() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		player = GameMainLogic.getInstance().getPlayer();
		player.setDiamond(100);
		// Sets goodItem, which GameSystem's callback prices; the started intent is popped and not
		// opened.
		GameSystem.gameSys.showBuyTool(sword);
		shadowOf(game).getNextStartedActivity();
	}

	/** Opens the form as a game window does: a label, a text field, then the number field. */
	private FormActivity openForm(String quantity) {
		// Without this, the OK click has no window to call back.
		GameMainLogic.getInstance().setFormWindow(GameSystem.gameSys);
		Intent intent = new Intent();
		// counts gives the number of viewN/textN pairs, and viewN picks the field kind: 0 makes a
		// label, while 1 and 2 make text fields, where field 1 is the quantity GameSystem reads.
		intent.putExtra("counts", 3);
		intent.putExtra("view0", 0);
		intent.putExtra("text0", "购买数量");
		intent.putExtra("view1", 2);
		intent.putExtra("text1", quantity);
		intent.putExtra("view2", 1);
		intent.putExtra("text2", "备注");
		return Robolectric.buildActivity(FormActivity.class, intent).setup().get();
	}

	@Test
	public void buildsTheFieldsAndBuysOnOk() {
		FormActivity form = openForm("2");
		assertEquals("确定", ((TextView) form.findViewById(OK_ID)).getText().toString());
		assertEquals("购买数量", ((TextView) form.get(0)).getText().toString());
		assertTrue(form.get(1) instanceof EditText);
		assertEquals("备注", ((EditText) form.get(2)).getText().toString());

		form.findViewById(OK_ID).performClick();
		assertTrue(form.isFinishing());
		// 2 × 10 = 20 gold, so 100 falls to 80.
		assertEquals(80, player.getDiamond());
		assertEquals(2, player.getItemCount(sword));
	}

	@Test
	public void refusedFormShowsTheMessageInAnAlert() {
		FormActivity form = openForm("");
		form.findViewById(OK_ID).performClick();
		// A non-null callback message keeps the form open and shows that message under the title
		// 提示.
		assertFalse(form.isFinishing());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(alert).getTitle().toString());
		assertEquals("请输入购买数量", shadowOf(alert).getMessage().toString());
		assertEquals(100, player.getDiamond());
	}

	@Test
	public void cancelClearsTheFormWindowAndCloses() {
		FormActivity form = openForm("2");
		form.findViewById(CANCEL_ID).performClick();
		assertTrue(form.isFinishing());
		assertNull(GameMainLogic.getInstance().getFormWindow());
		assertEquals(100, player.getDiamond());
	}
}
