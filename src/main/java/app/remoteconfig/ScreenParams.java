/*
 * Plain holder of a screen's id, name and class, with no behavior.
 */
package app.remoteconfig;

// The current screen.
public class ScreenParams {
    public long screenId;
    public String screenName;
    public String screenClass;
}
