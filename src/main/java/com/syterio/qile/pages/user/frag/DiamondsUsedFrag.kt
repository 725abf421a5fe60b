/*
 * A fragment that inflates `frag_diamonds_used` and has no view setup or data loading of its own.
 */
package com.syterio.qile.pages.user.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag

class DiamondsUsedFrag : BaseFrag(){
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.frag_diamonds_used,container,false)

    override fun initView(rootView: View) {
    }

    override fun initData() {

    }
}
