/*
 * A FrameLayout inflated from the given layout and added straight to the WindowManager as an
 * overlay window, not into any activity's view tree. show adds it once and dismiss closes the
 * popup and removes it. onTouchEvent moves the window by rewriting layoutParams.x and y, and a
 * touch that never passes the touch slop counts as a click, which shows the popup built by
 * setPopupWindow below the view. The item listener may be set before or after setPopupWindow,
 * since each item reads the field only when tapped.
 */
package com.syterio.qile.pages.chat.videocall

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * The small window a call leaves over other apps while its screen is in the background. It is
 * shown in the system overlay layer, can be dragged, and a tap opens its popup, whose items report
 * to the popup item listener.
 */
class FloatingView(context: Context, @LayoutRes layoutId: Int) : FrameLayout(context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutParams = WindowManager.LayoutParams().apply {
        // Android O and later take TYPE_APPLICATION_OVERLAY for windows over other apps; older
        // releases use TYPE_PHONE.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        format = PixelFormat.RGBA_8888
        // NOT_FOCUSABLE leaves keys such as back with the app underneath, and NOT_TOUCH_MODAL lets
        // touches outside this window's bounds reach the windows behind it.
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        // Anchoring to the top-left corner makes x and y plain pixel offsets from that corner,
        // which the drag code adds finger travel to.
        gravity = Gravity.START or Gravity.TOP
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var popupWindow: PopupWindow? = null
    private var popupItemClickListener: View.OnClickListener? = null

    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0
    private var dragged = false

    init {
        LayoutInflater.from(context).inflate(layoutId, this)
    }

    fun show() {
        // Adding a view that is already attached would throw, so repeated show calls are ignored.
        if (!isAttachedToWindow) {
            windowManager.addView(this, layoutParams)
        }
    }

    fun dismiss() {
        // The popup is anchored to this view, so it is closed before the view leaves the window.
        popupWindow?.dismiss()
        if (isAttachedToWindow) {
            windowManager.removeView(this)
        }
    }

    fun setPopupWindow(@LayoutRes layoutId: Int) {
        val content = LayoutInflater.from(context).inflate(layoutId, null)
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Items are bound once, when the popup is created; calling setPopupWindow again replaces
        // the popup and binds the new content.
        bindItems(content)
    }

    fun setOnPopupItemClickListener(listener: View.OnClickListener) {
        popupItemClickListener = listener
    }

    /**
     * Every view of the popup that has an id is an item: a tap closes the popup and is handed on.
     */
    private fun bindItems(view: View) {
        // Recurses over the whole tree, so a container with an id and each child with an id all
        // become separate items.
        if (view.id != View.NO_ID) {
            view.setOnClickListener {
                popupWindow?.dismiss()
                popupItemClickListener?.onClick(it)
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                bindItems(view.getChildAt(i))
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // The window origin is saved at the down event and each move sets origin plus
                // total finger travel: down at rawX 100 with x 20, then a move to rawX 150 gives x
                // 70.
                startX = layoutParams.x
                startY = layoutParams.y
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // Once slop is passed, dragged stays true until the next down, so small moves keep
                // following the finger; with a slop of 8, dx 5 moves nothing and dx 9 starts the
                // drag.
                if (dragged || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragged = true
                    layoutParams.x = startX + dx.toInt()
                    layoutParams.y = startY + dy.toInt()
                    if (isAttachedToWindow) {
                        windowManager.updateViewLayout(this, layoutParams)
                    }
                }
            }
            // Returning true below consumes every event, so this view receives the full gesture
            // and decides between drag and click.
            MotionEvent.ACTION_UP -> if (!dragged) performClick()
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Nothing is shown when setPopupWindow was never called.
        popupWindow?.showAsDropDown(this)
        return true
    }
}
