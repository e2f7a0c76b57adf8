package com.android.launcher3;

public interface EventSink extends ScrollHost{
	void onEvent(Event2 fn);
}
