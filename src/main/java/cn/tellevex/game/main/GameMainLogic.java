/*
 * Keeps the most recently made instance in a static field for global access, with its Player and
 * the window whose form is open, plus a fixed table of UI strings.
 */
package cn.tellevex.game.main;

import cn.tellevex.game.domain.Player;
import cn.touchmagic.window.IWindow;

/**
 * The game's logic: one instance, made at the start, holding the player and the open form window.
 */
public class GameMainLogic {

	private static final String[] STRINGS = { "", "", "确定", "", "取消", "提示" };
	private static GameMainLogic instance = null;

	private final Player player = new Player();
	private IWindow formWindow = null;

	public GameMainLogic() {
		instance = this;
	}

	public static GameMainLogic getInstance() {
		return instance;
	}

	/**
	 * Index must lie in 0–5; any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static String getString(int index) {
		return STRINGS[index];
	}

	public Player getPlayer() {
		return player;
	}

	public IWindow getFormWindow() {
		return formWindow;
	}

	public void setFormWindow(IWindow formWindow) {
		this.formWindow = formWindow;
	}
}
