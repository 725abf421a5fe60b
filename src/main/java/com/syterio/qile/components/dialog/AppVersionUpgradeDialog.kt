/*
 * Shows an upgrade prompt with the new version name, a download button and a link that opens the
 * download URL in another app. Tapping the button disables it and downloads the APK through
 * FileDownloader into the app's files directory, posting percentages to a 0–100 progress bar. When
 * the download finishes or fails, the button is re-enabled; on success the file goes to
 * AppUtils.installApp, and on failure the error text is shown as a toast.
 */
package com.syterio.qile.components.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.syterio.qile.R
import com.syterio.qile.https.core.FileDownloader
import com.syterio.qile.https.core.OnDownloadListener
import com.syterio.qile.utils.ToastUtils
import java.io.File

/**
 * 版本更新对话框
 */
class AppVersionUpgradeDialog(context: Context?, downUrl: String, versionName: String) :
    BaseDialog(context, R.style.dialog) {
    var downUrl: String = downUrl
    var versionName: String = versionName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, since every findViewById there reads from it.
        setContentView(R.layout.dialog_version_upgrade)
        initView()
    }

    private fun initView() {
        findViewById<ProgressBar>(R.id.pro_download).progress = 0
        findViewById<ProgressBar>(R.id.pro_download).max = 100
        findViewById<TextView>(R.id.tv_app_version).text = versionName

        findViewById<Button>(R.id.btn_upgrade)
            .setOnClickListener {
                // Disabled while downloading so repeated taps cannot start parallel downloads into
                // the same file; onFinish and onFail turn it back on.
                it.isEnabled = false
                startDown()
            }

        findViewById<TextView>(R.id.tv_cho)
            .setOnClickListener{
                // Hands the raw URL to whatever app handles ACTION_VIEW, letting the user download
                // outside this dialog.
                val uri = Uri.parse(downUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
    }


    /**
     * 开始下载
     */
    private fun startDown() {
        val progressBar = findViewById<ProgressBar>(R.id.pro_download)
        // Fixed name in app-private storage, so every attempt writes to the same path.
        val apk = File(context.filesDir, "upgrade.apk")
        FileDownloader(object : OnDownloadListener {
            override fun onStart() {}

            // reported from the download's thread
            override fun onProgress(maxLength: Long, progress: Long, percent: Int) {
                // post runs the assignment on the bar's UI thread; percent fits the max of 100 set
                // in initView.
                progressBar.post { progressBar.progress = percent }
            }

            // hands the APK to the package installer through UtilsFileProvider's content:// uri
            override fun onFinish() {
                findViewById<Button>(R.id.btn_upgrade).isEnabled = true
                AppUtils.installApp(apk)
            }

            override fun onFail(errorInfo: String) {
                findViewById<Button>(R.id.btn_upgrade).isEnabled = true
                ToastUtils.showToast(errorInfo)
            }
        }).download(downUrl, apk)
    }

}
