/*
 * Inflates the aty_recycler layout and, in initView, reads the type that getInstance placed in its
 * arguments. initData is empty, so nothing is ever loaded into it.
 */
package com.syterio.qile.pages.user.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag

class UserMainChildFrag : BaseFrag() {

    companion object {
        fun getInstance(type: Int): UserMainChildFrag {
            val frag = UserMainChildFrag()
            val bundle = Bundle()
            bundle.putInt("type", type)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Stays 0 until initView copies the argument in.
     */
    var type = 0;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.aty_recycler, container, false)
    }

    override fun initView(rootView: View?) {
        type = requireArguments().getInt("type")
    }

    override fun initData() {

    }

}
