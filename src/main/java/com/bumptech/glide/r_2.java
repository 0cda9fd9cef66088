/*
 * Request node holding a link d to another r_2; h takes a request and does nothing.
 */
package com.bumptech.glide;

// A request linked to its owner d; the owner handles it through h.
public class r_2 {
    public r_2 d;

    public void h(r_2 request) {
    }
}
