/*
 * Callbacks for an item moved between two positions or removed at one.
 */
package com.lanrabex.app;

public interface ItemActionListener
{
	void onItemMoved(int fromPosition, int toPosition);
	void onItemRemoved(int position);
}
