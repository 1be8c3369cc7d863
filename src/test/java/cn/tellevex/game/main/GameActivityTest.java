/*
 * Checks that starting GameActivity makes the game singletons and initialises billing, capturing
 * standard output during setup to find the printed init result.
 */
package cn.tellevex.game.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.tellevex.game.window.GameSystem;

import com.pay.mm.mmbilling.IAPListener;
import com.pay.mm.mmbilling.MMBilling;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startCreatesTheGameAndInitialisesBilling() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Robolectric.buildActivity(GameActivity.class).setup();
		} finally {
			// Restored in finally so a failed setup does not leave output captured; the captured
			// text is then replayed.
			System.setOut(out);
		}
		System.out.print(printed);
		assertNotNull(GameMainLogic.getInstance().getPlayer());
		assertNotNull(GameSystem.gameSys);
		assertNotNull(MMBilling.mmbilling);
		assertSame(IAPListener.Listener, MMBilling.listener);
		// Only Purchase.getReason(INIT_OK) holds this text, so init must have seen both appId and
		// appKey set.
		assertTrue(printed.toString().contains("初始化结果:计费替身初始化成功"));
	}
}
