/*
 * Value holder pairing a required Mutex with an optional Subscriber, with equals and hashCode over
 * both fields. The subscriber field is mutable and starts null, so a Dependency already stored in
 * a hash set or map changes its hash once a subscriber is assigned.
 */
package com.android.launcher3;

public final class Dependency {
    public final Mutex mutex;
    public Subscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Mutex mutex = ((Dependency) obj).mutex;
        if (!this.mutex.equals(mutex)) {
            return false;
        }
        Subscriber subscriber = ((Dependency) obj).subscriber;
        if (EqualityUtils.areEqual(this.subscriber, subscriber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the mutex hash by 31 and adds the subscriber hash, or 0 when there is no
        // subscriber; for example, a mutex hash of 2 and no subscriber gives 62.
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder("Dependency(mutex=");
        stringBuilder.append(this.mutex);
        stringBuilder.append(", subscriber=");
        stringBuilder.append(this.subscriber);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
