package com.daimajia.swipe;

/** Part of the stand-in for the SwipeLayout library (see SwipeLayout): the swipe events, each empty until overridden. */
public class SimpleSwipeListener {
    /** A swipe towards opening has begun, or open() was called. */
    public void onStartOpen(SwipeLayout layout) {
    }

    /** The layout is fully open. */
    public void onOpen(SwipeLayout layout) {
    }

    /** The layout has come back to closed. */
    public void onClose(SwipeLayout layout) {
    }
}
