package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SwipeLayout library (com.daimajia.swipe), which no repository serves; only the
 * members the app calls. The last child is the surface; a horizontal swipe to the left slides it
 * over the view given to addDrag, which lies under it at the right edge, and letting go past half
 * of that view's width opens the row, else it closes.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The revealed view stays in place under the sliding surface. */
        LayDown
    }

    public enum DragEdge {
        Right
    }

    public interface OnLayout {
        void onLayout(SwipeLayout v);
    }

    private static final long DURATION_MS = 200;

    private final List<SimpleSwipeListener> swipeListeners = new ArrayList<>();
    private final List<OnLayout> onLayoutListeners = new ArrayList<>();
    private final int touchSlop;
    private View dragView;
    private boolean isOpen;
    private boolean startOpenSent;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        // LayDown is the only mode
    }

    public void addDrag(DragEdge edge, View child) {
        dragView = child;
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void addOnLayoutListener(OnLayout listener) {
        onLayoutListeners.add(listener);
    }

    private View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    private int getDragDistance() {
        return dragView == null ? 0 : dragView.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dragView != null) {
            int end = getWidth() - getPaddingRight();
            dragView.layout(end - dragView.getMeasuredWidth(), dragView.getTop(), end, dragView.getBottom());
        }
        for (OnLayout listener : new ArrayList<>(onLayoutListeners)) {
            listener.onLayout(this);
        }
    }

    public void open(boolean smooth, boolean notify) {
        if (notify && !isOpen && !startOpenSent) {
            startOpenSent = true;
            for (SimpleSwipeListener listener : new ArrayList<>(swipeListeners)) listener.onStartOpen(this);
        }
        moveSurface(-getDragDistance(), smooth, () -> {
            isOpen = true;
            startOpenSent = false;
            if (notify) {
                for (SimpleSwipeListener listener : new ArrayList<>(swipeListeners)) listener.onOpen(this);
            }
        });
    }

    public void close() {
        close(true, true);
    }

    public void close(boolean smooth) {
        close(smooth, true);
    }

    public void close(boolean smooth, boolean notify) {
        moveSurface(0f, smooth, () -> {
            boolean wasOpen = isOpen;
            isOpen = false;
            startOpenSent = false;
            if (notify && wasOpen) {
                for (SimpleSwipeListener listener : new ArrayList<>(swipeListeners)) listener.onClose(this);
            }
        });
    }

    private void moveSurface(float translationX, boolean smooth, Runnable end) {
        View surface = getSurfaceView();
        if (surface == null) return;
        surface.animate().cancel();
        if (smooth) {
            surface.animate().translationX(translationX).setDuration(DURATION_MS).withEndAction(end);
        } else {
            surface.setTranslationX(translationX);
            end.run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) startDragIfHorizontal(event);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragView == null) return super.onTouchEvent(event);
        View surface = getSurfaceView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) startDragIfHorizontal(event);
                if (dragging) {
                    float x = downTranslation + event.getX() - downX;
                    surface.setTranslationX(Math.max(-getDragDistance(), Math.min(0f, x)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (surface.getTranslationX() < -getDragDistance() / 2f) open(true, true);
                    else close(true, true);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downTranslation = getSurfaceView().getTranslationX();
        dragging = false;
    }

    private void startDragIfHorizontal(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            // the drag starts where the finger is now, so the surface doesn't jump by the slop
            downX = event.getX();
            if (dx < 0 && !isOpen && !startOpenSent) {
                startOpenSent = true;
                for (SimpleSwipeListener listener : new ArrayList<>(swipeListeners)) listener.onStartOpen(this);
            }
        }
    }
}
