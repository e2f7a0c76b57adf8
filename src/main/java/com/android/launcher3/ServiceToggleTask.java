/*
 * Runs one action chosen by type against a Compose state. Type 1 turns off the accessibility
 * service through RuntimeUtils and sets the state to false. Types 2 and 3 store a new ClickAction
 * built with codes 5 and 6, and any other type stores one built with code 4. Each call returns
 * Unit.
 */
package com.android.launcher3;

import android.content.Context;

import projekt.launcher.utils.services.ProjektAccessibilityService;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceToggleTask implements Function0 {
	public final int type;
	public final Context context;
	public final MutableState state;

	public ServiceToggleTask(Context context, MutableState state, int type) {
		this.type = type;
		this.context = context;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		Unit result = Unit.INSTANCE;
		MutableState state = this.state;
		Context context = this.context;
		
		switch (type) {
			case 1: {
				ProjektAccessibilityService service = ProjektAccessibilityService.instance;
				RuntimeUtils.disableAccessibility(context);
				state.setValue(Boolean.FALSE);
				return result;
			}
			case 2:
				state.setValue(new ClickAction(context, 5));
				return result;
			case 3:
				state.setValue(new ClickAction(context, 6));
				return result;
			default:
				state.setValue(new ClickAction(context, 4));
				return result;
		}
	}
}
