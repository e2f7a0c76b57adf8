package com.android.launcher3;

public abstract class SentinelValue extends AbstractExceptionContextElement implements Marker5 {
	public static final WrappedKey Key = new WrappedKey(LauncherHelper.Key, new NoOpValueHandler(6));

	public SentinelValue() {
		super(LauncherHelper.Key);
	}

	public abstract void dispatchImpl(ContextData context, Runnable block);

	@Override
	public final Job2 get(CacheKey2 key) {
		Intrinsics2.checkNotNullParameter(key, "key");
		Job2 element = null;
		if (key instanceof WrappedKey) {
			WrappedKey wrappedKey = (WrappedKey) key;
			CacheKey2 elementKey = this.elementKey;
			if (wrappedKey == elementKey || wrappedKey.baseKey == elementKey) {
				Object resultedValue = wrappedKey.wrappedExtra.invoke(this);
				if (resultedValue instanceof Job2) {
					element = (Job2) resultedValue;
				}
			}
		} else if (LauncherHelper.Key == key) {
			element = (Job2) this;
		}

		return element;
	}

	@Override
	public final ContextData minusKey(CacheKey2 key) {
		Intrinsics2.checkNotNullParameter(key, "key");
		if (key instanceof WrappedKey) {
			WrappedKey wrappedKey = (WrappedKey) key;
			CacheKey2 elementKey = this.elementKey;
			if (wrappedKey == elementKey || wrappedKey.baseKey == elementKey) {
				Job2 resultedValue = (Job2) wrappedKey.wrappedExtra.invoke(this);
				if (resultedValue != null) {
					return FlowBlockRef.INSTANCE;
				}
			}
		} else if (LauncherHelper.Key == key) {
			return FlowBlockRef.INSTANCE;
		}
		return this;
	}

	public boolean isNotDefault(ContextData context) {
		return !(this instanceof DefaultModeBase);
	}

	public void dispatch(ContextData context, Runnable block) {
		ContextData contextData = context;
		Runnable runnable = block;
		this.dispatchImpl(contextData, runnable);
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + '@' + ResultKt.getHexAddress(this);
	}

	public SentinelValue withIndex(int index, String val) {
		Intrinsics2.checkNonNegative(index);
		return new IndexedElement(this, index, val);
	}
}
