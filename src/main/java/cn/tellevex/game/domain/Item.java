/*
 * Fixed name and gold price of a tool; without equals or hashCode, each instance is a distinct map
 * key.
 */
package cn.tellevex.game.domain;

/**
 * A tool on sale: its name and its price in gold.
 */
public class Item {

	private final String name;
	private final int price;

	public Item(String name, int price) {
		this.name = name;
		this.price = price;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}
}
