/*
 * Stateless static helpers: a null check that throws with the parameter's name, a call that hands
 * a future and stage to a tx0 factory, and three checks on an XmlPullParser's current event.
 */
package com.bumptech.glide;

import com.google.android.gms.internal.ads.sx0;
import com.google.android.gms.internal.ads.tx0;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parameter check, future chaining and XML parser helpers. */
public final class d_2 {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static tx0 j0(Object future, sx0 stage, tx0 factory) {
        // Passes the stage and future to factory.a with null as the third argument and returns the
        // tx0 that call gives back.
        return factory.a(stage, future, null);
    }

    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        // Looks only at the current event and never advances the parser; the name is compared
        // exactly, with no namespace handling.
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
    }

    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
    }

    public static String getAttributeValue(XmlPullParser parser, String attribute) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            // Linear scan that returns the first attribute whose name matches exactly, or null
            // when none does; off a start tag the count is -1, so the loop never runs.
            if (parser.getAttributeName(i).equals(attribute)) return parser.getAttributeValue(i);
        }
        return null;
    }
}
