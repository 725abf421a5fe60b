/*
 * Bottom action sheet that lists strings and reports the tapped one. Although the class is an
 * AlertDialog, it builds and drives a second AlertDialog, mDialog, holding the inflated
 * bottom_sheet_dialog layout; show and dismiss act on that inner dialog. Each row is drawn by
 * SheetAdapter, and tapping it calls the listener with its position and text, then closes the
 * sheet; the cancel text just closes it.
 */
package com.syterio.qile.components.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syterio.qile.R;
import com.syterio.qile.utils.DisplayUtil;

import java.util.List;

public class MyBottomSheetDialog extends AlertDialog {

    private RecyclerView sheetRecycler;
    private Context context;
    private OnSheetClickLIstener onSheetClickLIstener;
    private List<String> sheetList;
    private AlertDialog mDialog;
    private LinearLayout mView;
    private TextView cancel;

    public void setOnSheetClickLIstener(OnSheetClickLIstener onSheetClickLIstener) {
        this.onSheetClickLIstener = onSheetClickLIstener;
    }

    public MyBottomSheetDialog(Context context, List<String> sheetList) {
        super(context);
        this.context = context;
        this.sheetList = sheetList;
        // With a null context the constructor stops early and mDialog stays null, so show and
        // dismiss do nothing.
        if (context == null) {
            return;
        }
        mDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AsyncTaskDialog)).create();
        mView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bottom_sheet_dialog, null);
        if (mView == null) {
            return;
        }
        sheetRecycler = mView.findViewById(R.id.recycler_sheet);
        // Long lists get a fixed height of half of getScreenWH()[0], e.g. 12 items with a first
        // value of 1080 give 540 pixels; ten or fewer keep the layout's height. A null list throws
        // here.
        if (sheetList.size() > 10) {
            sheetRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWH(context)[0] / 2));
        }
        cancel = mView.findViewById(R.id.textCen);
        sheetRecycler.setLayoutManager(new LinearLayoutManager(context));
        sheetRecycler.setAdapter(new SheetAdapter(sheetList));
        mDialog.setView(mView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the overridden dismiss, so it closes mDialog rather than this outer
                // dialog.
                dismiss();
            }
        });
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            // The background ends up null, as this call replaces the transparent drawable set two
            // lines above.
            window.setBackgroundDrawable(null);
        }
    }

    public View getView() {
        return mView;
    }

    /**
     * The width is set after mDialog.show(), so it is applied to the window already shown and
     * spans the whole first screen dimension; calling show while already showing does nothing.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            params.width = DisplayUtil.getScreenWH(context)[0];
            mDialog.getWindow().setAttributes(params);
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface OnSheetClickLIstener {
        void onSheetClick(int position, String sheetContent);
    }

    /**
     * Inner class so its rows can reach the listener and the sheet's dismiss.
     */
    public class SheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SheetAdapter(List<String> data) {
            super(R.layout.item_sheet_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_sheet = helper.getView(R.id.tv_sheet);
            tv_sheet.setText(item);
            tv_sheet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSheetClickLIstener != null) {
                        onSheetClickLIstener.onSheetClick(helper.getPosition(), item);
                    }
                    // The sheet closes on every row tap, whether or not a listener is set.
                    dismiss();
                }
            });
        }
    }

}
