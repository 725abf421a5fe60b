/*
 * Binds notification entries to item_notifi rows through BaseQuickAdapter, which calls convert for
 * each row. convert first points this adapter's four view fields at the row's views, then sets the
 * icon, title, content text and unread dot. The content text depends on the entry type. Types 0 to
 * 4 fill a colored HTML string resource with a label, the sender name and the content. Type 5
 * shows the content as is.
 */
package com.syterio.qile.pages.chat.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syterio.qile.R;
import com.syterio.qile.pages.chat.model.NotifiListEntity;

public class NotifiAdapter extends BaseQuickAdapter<NotifiListEntity, BaseViewHolder> {

    /**
     * These fields are shared by all rows and hold the current row's views only while convert
     * runs.
     */
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.tv_read_red)
    TextView tvReadRed;
    @BindView(com.syterio.model.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.syterio.model.R.id.tv_content)
    TextView tvContent;

    public NotifiAdapter() {
        super(R.layout.item_notifi);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifiListEntity item) {
        // Rebinding on each call makes the fields below target this row rather than the row bound
        // before it.
        ButterKnife.bind(this, helper.getConvertView());
        imgTitle.setImageResource(item.getImgRes());
        tvTitle.setText(item.getTitle());
        // Empty content shows a placeholder, whatever the type.
        if (TextUtils.isEmpty(item.getContent())) {
            tvContent.setText("暂无数据！");
        } else {
            // Types 2 and 4 use the same resource and arguments, so they render alike. A type
            // outside 0 to 5 leaves the content text unchanged.
            switch (item.getType()) {
                case 0:
                    // Three-argument resources take a label, the sender and the content; the
                    // four-argument ones insert a fixed phrase between the sender and the content.
                    tvContent.setText(Html.fromHtml(String.format(mContext.getString(R.string.three_color_A2A7A2_FACE15_A2A7A2), "用户", item.getFromUserName(), item.getContent())));
                    break;
                case 1:
                    tvContent.setText(Html.fromHtml(String.format(mContext.getString(R.string.four_color_A2A7A2_FACE15_A2A7A2_FF5700), "用户", item.getFromUserName(), "回复了你", item.getContent())));
                    break;
                case 2:
                    tvContent.setText(Html.fromHtml(String.format(mContext.getString(R.string.three_color_A2A7A2_2BC070_A2A7A2), "收到", item.getFromUserName(), item.getContent())));
                    break;
                case 3:
                    tvContent.setText(Html.fromHtml(String.format(mContext.getString(R.string.four_color_A2A7A2_FACE15_A2A7A2_F40000), "收到", item.getFromUserName(), "申请加入", item.getContent())));
                    break;
                case 4:
                    tvContent.setText(Html.fromHtml(String.format(mContext.getString(R.string.three_color_A2A7A2_2BC070_A2A7A2), "收到", item.getFromUserName(), item.getContent())));
                    break;
                case 5:
                    tvContent.setText(item.getContent());
                    break;
            }
        }

        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows lay out the
        // same.
        if (item.isReaded()) {
            tvReadRed.setVisibility(View.INVISIBLE);
        } else {
            tvReadRed.setVisibility(View.VISIBLE);
        }
    }
}
