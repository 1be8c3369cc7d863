/*
 * Holds the player's gold and a pack counting tools per Item instance; added counts accumulate,
 * and a tool never added reads as 0.
 */
package cn.tellevex.game.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * The player: gold (diamond) and the pack of tools.
 */
public class Player {

	private int diamond;
	/**
	 * Keys compare by identity, so two Items with the same name are counted separately.
	 */
	private final Map<Item, Integer> pack = new HashMap<Item, Integer>();

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public void addItem(Item item, int count) {
		pack.put(item, getItemCount(item) + count);
	}

	public int getItemCount(Item item) {
		Integer count = pack.get(item);
		return count == null ? 0 : count;
	}
}
