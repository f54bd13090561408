/*
 * Click listener whose onClick ignores every click it receives.
 */
package com.lanrabex.app;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	
	public NoOpClickListener() {}
	
	@Override public final void onClick(View v) { }
}
