/*
 * Shows a bottom-anchored, full-width picker whose two-column grid lists release categories and
 * opens the matching release screen when one is tapped. Although the class extends AlertDialog,
 * construction builds a second AlertDialog from a themed context, inflates the layout into it, and
 * wires up the title, close button, grid and click routing; show and dismiss are overridden to act
 * on that inner dialog. The item list is handed to the adapter once, at construction, and a tap
 * maps the item's numeric id to an activity start with integer arguments.
 */
package com.syterio.qile.components.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syterio.qile.R
import com.syterio.qile.pages.announcement.ReleaseAnnouncementAty
import com.syterio.qile.pages.announcement.ReleaseRedAty
import com.syterio.qile.pages.home.adapter.ReleaseAnnounceClassTypeAdapter
import com.syterio.qile.pages.home.model.ReleaseTGType
import com.syterio.qile.utils.DisplayUtil

/**
 * type is the theme resource passed to the AlertDialog superclass, while the displayed inner
 * dialog uses R.style.AsyncTaskDialog; titleStr fills the header and mutableList supplies the grid
 * items.
 */
class AnnouncementTypeDialog(var mContext: Context,
                             var type: Int,
                             val titleStr: String,
                             val mutableList: MutableList<ReleaseTGType.InnerType>?):AlertDialog(mContext, type) {
    /**
     * The dialog that is actually displayed; show and dismiss do nothing while it is null.
     */
    private var mDialog:AlertDialog?=null
    private var mView:LinearLayout?=null
    /**
     * Assigned in initView only after inflation yields a view; if the early return at the null
     * check is taken, it stays uninitialized and reading it throws.
     */
    lateinit var title : TextView
    private var rvClassType: RecyclerView?=null
    private val classTypeAdapter by lazy { ReleaseAnnounceClassTypeAdapter() }
    /**
     * Runs during construction, so the view tree and click routing exist before any call to show.
     */
    init {
        initView()
    }

    private fun initView() {
        mDialog = AlertDialog.Builder(ContextThemeWrapper(mContext, R.style.AsyncTaskDialog))
            .create()
        val inflater = LayoutInflater.from(mContext)
        mView = inflater.inflate(R.layout.dialog_announ_type, null) as LinearLayout
        if (mView == null) return
        mDialog!!.setView(mView)
        val window = mDialog!!.window

        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Removes the decor view's padding so the inflated layout can reach the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(null);
        }
        title = mView!!.findViewById<TextView>(R.id.title)
        title.text = titleStr
        mView?.findViewById<ImageView>(com.syterio.model.R.id.img_close)?.setOnClickListener {
            // Goes to the overridden dismiss, so this closes the inner dialog.
            this.dismiss()
        }
        rvClassType = mView?.findViewById(R.id.rvClassType)
        // Two columns; context here is this dialog's own context, which also starts the activities
        // below.
        rvClassType?.layoutManager = GridLayoutManager(context, 2)
        rvClassType?.adapter = classTypeAdapter
        // Positions outside the adapter's data are ignored, and ids not listed below fall through
        // the when and do nothing, leaving the dialog open.
        classTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if(position>=0 && position<classTypeAdapter.data.size){
                // Ids 101 and 102 open ReleaseRedAty with 0 and 1. For the rest, the hundreds
                // digit minus 2 gives the first argument and the last two digits minus 1 give the
                // second: 503 gives startAty(context, 3, 2) and 709 gives startAty(context, 5, 8).
                // No branch dismisses the dialog after starting the activity.
                when(classTypeAdapter.data[position].id){
                    101->{
                        ReleaseRedAty.startAty(context,0)
                    }
                    102->{
                        ReleaseRedAty.startAty(context,1)
                    }
                    //公告
                    201->{
                        ReleaseAnnouncementAty.startAty(context,0,0)
                    }
                    202->{
                        ReleaseAnnouncementAty.startAty(context,0,1)
                    }
                    203->{
                        ReleaseAnnouncementAty.startAty(context,0,2)
                    }
                    204->{
                        ReleaseAnnouncementAty.startAty(context,0,3)
                    }
                    205->{
                        ReleaseAnnouncementAty.startAty(context,0,4)
                    }
                    206->{
                        ReleaseAnnouncementAty.startAty(context,0,5)
                    }
                    207->{
                        ReleaseAnnouncementAty.startAty(context,0,6)
                    }
                    301->{
                        ReleaseAnnouncementAty.startAty(context,1,0)
                    }
                    302->{
                        ReleaseAnnouncementAty.startAty(context,1,1)
                    }
                    303->{
                        ReleaseAnnouncementAty.startAty(context,1,2)
                    }
                    401->{
                        ReleaseAnnouncementAty.startAty(context,2,0)
                    }
                    402->{
                        ReleaseAnnouncementAty.startAty(context,2,1)
                    }
                    501->{
                        ReleaseAnnouncementAty.startAty(context,3,0)
                    }
                    502->{
                        ReleaseAnnouncementAty.startAty(context,3,1)
                    }
                    503->{
                        ReleaseAnnouncementAty.startAty(context,3,2)
                    }
                    504->{
                        ReleaseAnnouncementAty.startAty(context,3,3)
                    }
                    601->{
                        ReleaseAnnouncementAty.startAty(context,4,0)
                    }
                    602->{
                        ReleaseAnnouncementAty.startAty(context,4,1)
                    }
                    603->{
                        ReleaseAnnouncementAty.startAty(context,4,2)
                    }
                    604->{
                        ReleaseAnnouncementAty.startAty(context,4,3)
                    }
                    605->{
                        ReleaseAnnouncementAty.startAty(context,4,4)
                    }
                    701->{
                        ReleaseAnnouncementAty.startAty(context,5,0)
                    }
                    702->{
                        ReleaseAnnouncementAty.startAty(context,5,1)
                    }
                    703->{
                        ReleaseAnnouncementAty.startAty(context,5,2)
                    }
                    704->{
                        ReleaseAnnouncementAty.startAty(context,5,3)
                    }
                    705->{
                        ReleaseAnnouncementAty.startAty(context,5,4)
                    }
                    706->{
                        ReleaseAnnouncementAty.startAty(context,5,5)
                    }
                    707->{
                        ReleaseAnnouncementAty.startAty(context,5,6)
                    }
                    708->{
                        ReleaseAnnouncementAty.startAty(context,5,7)
                    }
                    709->{
                        ReleaseAnnouncementAty.startAty(context,5,8)
                    }
                }
            }
        }
        // Loads the constructor's list once; the lazy adapter was created on its first access
        // above, so this is the same instance attached to the grid.
        classTypeAdapter.setNewData(mutableList)
    }

    override fun show() {
        // Skips the call if the inner dialog is missing or already visible, so repeated calls
        // neither re-show it nor rewrite its width.
        if (mDialog != null) {
            if (!mDialog!!.isShowing) {
                mDialog!!.show()
                // The width is written after show(), once the window's attributes are in place,
                // and is set to the first value returned by DisplayUtil.getScreenWH.
                val layoutParams: WindowManager.LayoutParams =
                    mDialog!!.window!!.attributes
                layoutParams.width = DisplayUtil.getScreenWH(mContext)[0]
                mDialog!!.window!!.attributes = layoutParams
            }
        }
    }

    override fun dismiss() {
        // Only the inner dialog is dismissed; the close button reaches this method through
        // this.dismiss().
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
    }
}
