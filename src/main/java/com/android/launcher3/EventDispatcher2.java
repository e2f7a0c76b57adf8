/*
 * Keeps up to nine payloads in slots keyed by flag bit, then on dispatch merges the first two
 * slots into one handleEvent call and reports three further slots to the remove, change and add
 * hooks. The slot array exists only after the first registration, so dispatch before that does
 * nothing.
 */
package com.android.launcher3;

/**
 * Holds one payload per flag bit and hands them to the subclass on {@link #dispatch()}.
 */
public abstract class EventDispatcher2 {
	/**
	 * Stays null until registerListener runs; a later registration overwrites a slot that an
	 * earlier one filled.
	 */
	public Payload[] listeners;
	public final Environment environment;

	public EventDispatcher2() {
		this(new Environment());
	}

	public EventDispatcher2(Environment environment) {
		this.environment = environment;
	}

	public void onAdded(Payload listener) {
	}

	public void onChanged(Payload listener) {
	}

	public abstract Environment createEnvironment();

	public abstract void dispatchEvent(Payload listener);

	public void onRemoved(Payload listener) {
	}

	public abstract void handleEvent(Payload listenerSync);

	/**
	 * Stores the payload at the bit index of every flag set in {@code flags}.
	 */
	public void registerListener(int flags, Payload listener)
	{
		int mask;
		if (listeners == null) {
			listeners = new Payload[9];
		}
		mask = 1;
		// Only bits 1 through 256 are checked, so higher flag bits are ignored; flags 1|32 fills
		// the slot for bit 1 and the slot for bit 32.
		while (mask <= 256) {
			if ((flags & mask) != 0) {
				listeners[BitUtils.trailingZeros(mask)] = listener;
			}
			mask <<= 1;
		}
	}

	public final void dispatch() {
		if (listeners != null) {
			Payload listener = listeners[0];
			Payload listenerSync = listeners[1];
			EventDispatcher2 eventDispatcher = this;
			// An empty first or second slot is replaced by the environment dispatcher's fallback
			// for that bit before merging.
			if (listenerSync == null)
				listenerSync = eventDispatcher.environment.dispatcher.fallback(2);
			if (listener == null)
				listener = eventDispatcher.environment.dispatcher.fallback(1);
			handleEvent(Payload.merge(listener, listenerSync));

			// Uses the same index function as registerListener, so this reads the slot filled by
			// flag 16.
			Payload listener1 = listeners[BitUtils.trailingZeros(16)];
			if (listener1 != null)
				onRemoved(listener1);

			Payload listener2 = listeners[BitUtils.trailingZeros(32)];
			if (listener2 != null)
				onChanged(listener2);

			Payload listener3 = listeners[BitUtils.trailingZeros(64)];
			if (listener3 != null) {
				onAdded(listener3);
			}
		}
	}
}
