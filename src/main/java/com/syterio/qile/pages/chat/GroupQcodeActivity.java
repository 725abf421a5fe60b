/*
 * Shows a group's QR code card and lets the user save it as an image or share it. A static starter
 * passes the avatar path, the group name and the QR content as extras, and initData draws the QR
 * code and loads the avatar into the card layout. Saving snapshots that layout's drawing cache
 * into a JPEG on external storage and remembers the file path. Sharing reuses that file, or saves
 * one first, before handing the path to the share screen.
 */
package com.syterio.qile.pages.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.share.ShareAty;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.GetQRCodeBitmapUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GroupQcodeActivity extends BaseAty {
    @BindView(R.id.ll_qrcode)
    LinearLayout ll_qrcode;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.btn_share)
    Button btn_share;

    @BindView(R.id.img_group_avatar)
    CircleImageView imgGroupAvatar;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.img_group_qcode)
    ImageView imgGroupQcode;

    private String avatar, name, qcode;
    /**
     * Path of the last saved card image. It stays empty until a save succeeds and is replaced by
     * each later save.
     */
    private String localImgPath = "";

    public static void startGroupQcodeActivity(Context context, String avatar, String name, String qcode) {
        Intent intent = new Intent(context, GroupQcodeActivity.class);
        intent.putExtra("avatar", avatar);
        intent.putExtra("name", name);
        intent.putExtra("qcode", qcode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_qcode);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("群二维码");
    }

    @Override
    protected void initData() {
        avatar = getIntent().getStringExtra("avatar");
        name = getIntent().getStringExtra("name");
        qcode = getIntent().getStringExtra("qcode");

        tvGroupName.setText(name);
        // The QR bitmap is generated from the qcode text as a 300 dp square, converted to pixels
        // for this screen.
        Bitmap qrCodeBitmap = GetQRCodeBitmapUtil.generateBitmap(qcode, DisplayUtil.dp2px(this, 300), DisplayUtil.dp2px(this, 300));
        imgGroupQcode.setImageBitmap(qrCodeBitmap);
        // The avatar extra is appended to the API host to form the image URL.
        Glide.with(this).load(ApiConstants.HOST + avatar).into(imgGroupAvatar);
    }

    @OnClick({R.id.btn_save, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                getImage();
                break;
            case R.id.btn_share:
                // Sharing saves a snapshot first only when none exists yet. getImage runs
                // synchronously, so the path is set before the intent is built, and it stays empty
                // if that save failed.
                if (TextUtils.isEmpty(localImgPath)) {
                    getImage();
                }

                Intent intent = new Intent(this, ShareAty.class);
                intent.putExtra("shareGroup", localImgPath);
                intent.putExtra("mode", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * 保存图片
     */
    public void savePicture(Bitmap bm, String picName) {
        Log.i("xing", "savePicture: ------------------------");
        if (bm == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        // Files go straight into the root of external storage. Each name is the current time in
        // milliseconds plus ".jpg", so saves made in different milliseconds produce separate
        // files.
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (!f.exists()) {
            f.mkdirs();
        }
        File targetFile = new File(f, picName);
        try {
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            // An IOException returns before localImgPath is set, so a failed write leaves the
            // previous path and shows no success toast.
            e.printStackTrace();
            return;
        }
        localImgPath = targetFile.getPath();
        Toast.makeText(this, "保存成功!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 生成二维码图片
     */
    private void getImage() {
        // Enabling and building the drawing cache renders the card layout into a bitmap. If the
        // view has no size yet, getDrawingCache returns null and savePicture only logs.
        ll_qrcode.setDrawingCacheEnabled(true);
        ll_qrcode.buildDrawingCache();
        Bitmap bmp = ll_qrcode.getDrawingCache();

        savePicture(bmp, System.currentTimeMillis() + ".jpg");
    }
}
