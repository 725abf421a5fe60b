/*
 * Toasts the outcome of a social share, with a different message for SHARE_MEDIA.MORE. Errors and
 * the start of a share show nothing.
 */
package com.syterio.qile.pages.works

import com.syterio.qile.utils.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareResultListener : UMShareListener {

    override fun onResult(platform: SHARE_MEDIA?) {
        ToastUtils.showToast(if (platform == SHARE_MEDIA.MORE) "复制成功" else "分享成功")
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        ToastUtils.showToast("取消分享")
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
    }

    override fun onStart(p0: SHARE_MEDIA?) {
    }
}
