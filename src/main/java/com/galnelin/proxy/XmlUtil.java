/*
 * Escapes &, <, >, ' and " so the result can go in element text or in an attribute quoted with
 * either quote.
 */
package com.galnelin.proxy;

/** Escaping for XML text and for attributes in either kind of quotes. */
final class XmlUtil {

    private XmlUtil() {}

    static String escape(String text) {
        // null gives "" rather than throwing.
        if (text == null) return "";
        // The extra 16 chars leave room for a few entities before the builder grows.
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '\'': out.append("&apos;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
