/*
 * Failure callback that forwards a request's failure details to a ResponseListener, along with the
 * url and search list captured at construction.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class RequestCallback implements Callback {

	public final int type;
	public final String url;
	public final ArrayList toSearch;
	public final ResponseListener mCallback;

	public RequestCallback(ResponseListener callback, String url, ArrayList toSearch, int type) {
		this.type = type;
		this.url = url;
		this.toSearch = toSearch;
		this.mCallback = callback;
	}

	@Override
	public final void onFailure(String str, int responseCode, IOException exception, byte[] data, Map map) {
		// Both branches make the same call, so every type value passes true as the first argument.
		switch (type) {
			case 0:
					mCallback.handleResult(true, responseCode, exception, data, url, toSearch);
				break;
			default:
                mCallback.handleResult(true, responseCode, exception, data, url, toSearch);
				break;
		}
	}
}
