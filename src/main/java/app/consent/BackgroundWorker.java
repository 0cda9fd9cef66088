/*
 * Each worker creates and owns its own ConsentExecutor when it is constructed.
 */
package app.consent;

/** Handle of the consent background executor. */
public final class BackgroundWorker {
    public final ConsentExecutor executor = new ConsentExecutor();
}
