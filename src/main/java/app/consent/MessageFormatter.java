/*
 * Formats messages without throwing when placeholders and arguments do not match in number.
 */
package app.consent;

/** Lenient format: each %s takes the next argument, extra arguments are appended in brackets. */
public final class MessageFormatter {
    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int i = 0;
        // Stops when either the arguments or the %s markers run out, and unmatched markers stay
        // literal; for example, format("a %s b %s", 1) gives "a 1 b %s".
        while (i < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) break;
            builder.append(template, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        // Leftover arguments are listed at the end; for example, format("x=%s", 1, 2, 3) gives
        // "x=1 [2, 3]".
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) builder.append(", ").append(args[i++]);
            builder.append(']');
        }
        return builder.toString();
    }
}
