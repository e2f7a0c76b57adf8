/*
 * Forwards position updates and announcements to an AnnouncementHost held through a weak
 * reference, so this listener does not keep the host alive. Each call does nothing once the host
 * is collected or disabled, and announcements are also dropped while it is silenced. A position of
 * -1 is replaced by one resolved from the host's current position.
 */
package com.android.launcher3;

import java.lang.ref.WeakReference;

public final class WeakDelegateWrapper extends ListenerBase {
    public final WeakReference targetRef;

    public WeakDelegateWrapper(AnnouncementHost accessibilityHost) {
        super();
        targetRef = new WeakReference<>(accessibilityHost);
    }

    @Override
    public final void dispatchPositionUpdate(PositionEvent positionEvent) {
        if (targetRef.get() == null || !((AnnouncementHost) targetRef.get()).enabled) {
            return;
        }
        PositionEvent event = positionEvent;
        if (event.position == -1) {
            int currentPosition = ((AnnouncementHost) targetRef.get()).getCurrentPosition();
            // Resolves to 2 when the low 15 bits are nonzero and isReserved is false; otherwise it
            // stays -1.
            int resolvedPosition = (currentPosition & 0x7fff) != 0 && !ColorFactory.isReserved(currentPosition) ? 2 : -1;
            event = new PositionEvent(event.bounds, resolvedPosition);
        }
        AnnouncementHost host = (AnnouncementHost) targetRef.get();
        // The tracker is created on first dispatch and kept on the host for later updates.
        if (host.tracker == null) {
            host.tracker = new Tracker();
        }
        AnnouncementHost.dispatchPosition(host.tracker, event);
    }

    @Override
    public final void postAnnouncement(int i, CharSequence contentDescription) {
        if (targetRef.get() == null || ((AnnouncementHost) targetRef.get()).silenced
                || !((AnnouncementHost) targetRef.get()).enabled) {
            return;
        }
        AnnounceEvent announceEvent = new AnnounceEvent(i, contentDescription);
        ((AnnouncementHost) targetRef.get()).announce(announceEvent);
    }
}
