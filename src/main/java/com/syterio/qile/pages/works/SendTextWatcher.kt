/*
 * Shows the send icon only while the input holds text, and hides it once the input is emptied.
 */
package com.syterio.qile.pages.works

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class SendTextWatcher : TextWatcher {

    private lateinit var imgSend: Ref.ObjectRef<ImageView>

    constructor(imgSend: Ref.ObjectRef<ImageView>) {
        this.imgSend = imgSend
    }

    override fun afterTextChanged(s: Editable?) {
        // The ref is read on every change, so the icon can be assigned to it after the watcher is
        // built.
        imgSend.element.visibility = if (s.toString().length > 0) View.VISIBLE else View.GONE
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
