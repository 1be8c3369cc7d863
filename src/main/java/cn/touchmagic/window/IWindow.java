package cn.touchmagic.window;

import cn.tellevex.game.main.FormActivity;

/**
 * A game window that opens a FormActivity and is called back when the form's 确定 is pressed.
 */
public interface IWindow {

	/**
	 * @return null when the form is accepted and may close, else the message to show
	 */
	String formCallback(FormActivity form);
}
