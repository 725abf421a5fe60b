/*
 * Supplies a new, empty fragment list on each call.
 */
package com.syterio.qile.pages.chat

import androidx.fragment.app.Fragment

private object ChatTalkAtyFragmentList : () -> ArrayList<Fragment> {
    override fun invoke(): ArrayList<Fragment> {
        return arrayListOf()
    }
}
