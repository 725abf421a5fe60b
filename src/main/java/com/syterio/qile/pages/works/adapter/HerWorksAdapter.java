/*
 * Shows a list of image URL strings as grid cells: each cell's image is sized from the screen
 * width, given small side margins, loaded through LoadImageUtil, and its taps are reported through
 * BaseQuickAdapter's child-click listener for img_works.
 */
package com.syterio.qile.pages.works.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syterio.qile.R;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.LoadImageUtil;

/**
 * 类描述：他的作品列表adapter
 */
public class HerWorksAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HerWorksAdapter() {
        super(R.layout.item_her_works_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView imageView = baseViewHolder.getView(R.id.img_works);
        // Width fills the cell and height is a third of what is left after 36dp is taken from the
        // first value of getScreenWH. For example, 1080px with 36dp = 108px gives (1080 − 108) / 3
        // = 324px.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (DisplayUtil.getScreenWH(mContext)[0] - DisplayUtil.dp2px(mContext, 36)) / 3);
        params.leftMargin = SizeUtils.dp2px(3);
        params.rightMargin = SizeUtils.dp2px(3);
        imageView.setLayoutParams(params);
        LoadImageUtil.loadImgFitWidth(mContext, item, imageView, 6);

        baseViewHolder.addOnClickListener(R.id.img_works);

    }
}
