package com.daimajia.swipe.interfaces;

/** Part of the stand-in for the SwipeLayout library (see SwipeLayout): an adapter whose rows hold a SwipeLayout. */
public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
