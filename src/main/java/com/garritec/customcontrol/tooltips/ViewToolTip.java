package com.garritec.customcontrol.tooltips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A tooltip shown next to a view: a rounded, coloured box holding a custom view, in a popup
 * window. Built with {@link #on(View)} and the chained setters, then {@link #show()}.
 */
public class ViewToolTip {

    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    /** Shows and hides the tooltip with a fade. */
    public static class FadeTooltipAnimation {
        private final long fadeDuration;

        public FadeTooltipAnimation(long fadeDuration) {
            this.fadeDuration = fadeDuration;
        }
    }

    private final View anchor;
    private Position position = Position.TOP;
    private View customView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int color = 0xFFEEEEF0;
    private int corner = 0;
    private boolean withShadow;
    private int shadowElevation;
    private boolean clickToHide = true;
    private boolean autoHide;
    private long autoHideDuration;
    private FadeTooltipAnimation animation;

    private ViewToolTip(View anchor) {
        this.anchor = anchor;
    }

    public static ViewToolTip on(View anchor) {
        return new ViewToolTip(anchor);
    }

    public ViewToolTip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewToolTip customView(View customView) {
        this.customView = customView;
        return this;
    }

    public ViewToolTip toolTipWidth(int width) {
        this.width = width;
        return this;
    }

    public ViewToolTip color(int color) {
        this.color = color;
        return this;
    }

    public ViewToolTip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewToolTip shadowDetails(int elevation, int radius) {
        this.shadowElevation = elevation;
        return this;
    }

    public ViewToolTip withShadow(boolean withShadow) {
        this.withShadow = withShadow;
        return this;
    }

    public ViewToolTip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewToolTip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.autoHideDuration = duration;
        return this;
    }

    public ViewToolTip animation(FadeTooltipAnimation animation) {
        this.animation = animation;
        return this;
    }

    public TooltipView show() {
        TooltipView tooltipView = new TooltipView(this);
        tooltipView.show();
        return tooltipView;
    }

    /** The shown tooltip. */
    public static class TooltipView {
        private final ViewToolTip builder;
        private final PopupWindow popupWindow;

        TooltipView(ViewToolTip builder) {
            this.builder = builder;
            Context context = builder.anchor.getContext();
            FrameLayout box = new FrameLayout(context);
            GradientDrawable background = new GradientDrawable();
            background.setColor(builder.color);
            background.setCornerRadius(builder.corner);
            box.setBackground(background);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            box.setPadding(padding, padding, padding, padding);
            if (builder.customView != null) {
                if (builder.customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
                }
                box.addView(builder.customView);
            }
            if (builder.withShadow) {
                box.setElevation(builder.shadowElevation);
            }
            popupWindow = new PopupWindow(box, builder.width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setOutsideTouchable(builder.clickToHide);
            if (builder.animation != null) {
                popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
            }
            if (builder.clickToHide) {
                box.setOnClickListener(v -> close());
            }
        }

        void show() {
            View anchor = builder.anchor;
            View content = popupWindow.getContentView();
            content.measure(
                    View.MeasureSpec.makeMeasureSpec(builder.width > 0 ? builder.width : anchor.getRootView().getWidth(),
                            builder.width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = content.getMeasuredHeight();
            int width = content.getMeasuredWidth();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0] + (anchor.getWidth() - width) / 2;
            int y;
            switch (builder.position) {
                case BOTTOM:
                    y = location[1] + anchor.getHeight();
                    break;
                case LEFT:
                    x = location[0] - width;
                    y = location[1];
                    break;
                case RIGHT:
                    x = location[0] + anchor.getWidth();
                    y = location[1];
                    break;
                default:
                    y = location[1] - height;
            }
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
            if (builder.autoHide) {
                new Handler(Looper.getMainLooper()).postDelayed(this::close, builder.autoHideDuration);
            }
        }

        public boolean isShowing() {
            return popupWindow.isShowing();
        }

        public void close() {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }
}
