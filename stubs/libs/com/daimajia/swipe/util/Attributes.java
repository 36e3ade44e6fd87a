package com.daimajia.swipe.util;

/** Part of the stand-in for the SwipeLayout library (see SwipeLayout): how many rows may stay open at once. */
public class Attributes {
    public enum Mode {
        Single,
        Multiple
    }
}
