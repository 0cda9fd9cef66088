/*
 * Mutable holder whose trigger reference starts empty and whose appId starts null.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicReference;

// An event for appId that waits for its trigger.
public class ConditionalEvent {
    public final AtomicReference trigger = new AtomicReference();
    public String appId;
}
