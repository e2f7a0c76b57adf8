/*
 * Abstract coroutine context element stored under LauncherHelper.Key; subclasses supply
 * dispatchImpl to run blocks, and dispatch forwards straight to it. get and minusKey accept either
 * that base key or a WrappedKey linked to this element's key. In the WrappedKey case, the key's
 * wrappedExtra function, applied to this element, decides whether there is a match. withIndex
 * wraps this element together with an index and a string.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

public abstract class SentinelValue extends AbstractCoroutineContextElement implements Marker5 {
	/**
	 * Wrapping LauncherHelper.Key lets lookups through this key reach elements stored under the
	 * base key.
	 */
	public static final WrappedKey Key = new WrappedKey(LauncherHelper.Key, new NoOpValueHandler(6));

	public SentinelValue() {
		super(LauncherHelper.Key);
	}

	public abstract void dispatchImpl(CoroutineContext context, Runnable block);

	@Override
	public final CoroutineContext.Element get(CacheKey2 key) {
		Intrinsics.checkNotNullParameter(key, "key");
		CoroutineContext.Element element = null;
		if (key instanceof WrappedKey) {
			WrappedKey wrappedKey = (WrappedKey) key;
			CacheKey2 elementKey = this.elementKey;
			// There is a match when the wrapped key is this element's key or wraps it. The match
			// counts only if wrappedExtra returns a CoroutineContext.Element; otherwise get
			// returns null.
			if (wrappedKey == elementKey || wrappedKey.baseKey == elementKey) {
				Object resultedValue = wrappedKey.wrappedExtra.invoke(this);
				if (resultedValue instanceof CoroutineContext.Element) {
					element = (CoroutineContext.Element) resultedValue;
				}
			}
		} else if (LauncherHelper.Key == key) {
			element = (CoroutineContext.Element) this;
		}

		return element;
	}

	@Override
	public final CoroutineContext minusKey(CacheKey2 key) {
		Intrinsics.checkNotNullParameter(key, "key");
		if (key instanceof WrappedKey) {
			WrappedKey wrappedKey = (WrappedKey) key;
			CacheKey2 elementKey = this.elementKey;
			if (wrappedKey == elementKey || wrappedKey.baseKey == elementKey) {
				CoroutineContext.Element resultedValue = (CoroutineContext.Element) wrappedKey.wrappedExtra.invoke(this);
				// Removing the key leaves FlowBlockRef.INSTANCE when wrappedExtra yields an
				// element; a null result, or any other key, returns this unchanged.
				if (resultedValue != null) {
					return FlowBlockRef.INSTANCE;
				}
			}
		} else if (LauncherHelper.Key == key) {
			return FlowBlockRef.INSTANCE;
		}
		return this;
	}

	public boolean isNotDefault(CoroutineContext context) {
		// Returns true for every instance except DefaultModeBase subclasses; the context argument
		// is not read.
		return !(this instanceof DefaultModeBase);
	}

	public void dispatch(CoroutineContext context, Runnable block) {
		CoroutineContext contextData = context;
		Runnable runnable = block;
		this.dispatchImpl(contextData, runnable);
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + '@' + ResultKt.getHexAddress(this);
	}

	public SentinelValue withIndex(int index, String val) {
		Intrinsics.checkNonNegative(index);
		return new IndexedElement(this, index, val);
	}
}
