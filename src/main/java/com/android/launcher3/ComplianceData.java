/*
 * Wraps one PrivacyContext and pairs it with the fixed origin EventOrigin.EVENT_OVERRIDE.
 * Equality, hashing and the string form depend only on that context plus the constant origin.
 */
package com.android.launcher3;

public final class ComplianceData extends PurchaseEvent {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PurchaseEvent) {
            PurchaseEvent purchaseEvent = (PurchaseEvent) obj;
            if (this.privacyContext.equals(((ComplianceData) purchaseEvent).privacyContext)) {
                EventOrigin eventOrigin = EventOrigin.EVENT_OVERRIDE;
                if (eventOrigin.equals(eventOrigin)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the context's hash with the constant origin's hash using the multiplier 1000003,
        // so two instances with equal contexts get equal hashes.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ EventOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + EventOrigin.EVENT_OVERRIDE + "}";
    }
}
