/*
 * Lets the user record a video or pick one, previews it, uploads it with a progress dialog and
 * then files an appeal with the returned URL. Tapping the upload area requests permissions, then
 * AppealDialog offers camera capture (openType 1, written into a cache file through a FileProvider
 * URI) or a content picker (openType 2, duration-checked, then resolved to a path or copied to
 * cache). Both paths fill the shared file and uri fields, and a preview appears only for files of
 * at most 10 MB. Upload progress travels through a main-looper Handler to the dialog. The videoUrl
 * result triggers the appeal, whose result opens AppealResultActivity.
 */
package com.lordalor.beirongassistant.ui.appeal

import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.hjq.permissions.OnPermissionCallback
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityAppealBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.FileSizeUtil
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import java.io.File
import java.lang.ref.WeakReference

class AppealActivity : BaseActivity<ActivityAppealBinding>() {

    private val appealViewModel by viewModels<AppealViewModel>()
    /**
     * Set just before launching: 1 for camera capture, 2 for the picker; the result callback reads
     * it to decide how to interpret the returned intent.
     */
    var openType = 1
    private var vProgress: View? = null
    /**
     * Shared by capture, picker, size check, duration label, upload and delete; submit and delete
     * only act after setVideo, so it is assigned by then.
     */
    private lateinit var file: File
    private var isCompressing: Boolean = false

    /**
     * Becomes true only in setVideo; it gates submit and picks the submit button background.
     */
    private var isRecord = false
    private var tvProgress: TextView? = null
    /**
     * FileProvider URI for captures or the picked content URI; Glide loads the cover from it.
     */
    private lateinit var uri:Uri

    override fun initBinding() = ActivityAppealBinding.inflate(layoutInflater)

    /**
     * Lazy so the handler, which keeps only a weak reference to this activity, is created on first
     * progress message.
     */
    private val handler by lazy {
        WeakReferenceHandler(this)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "申诉"

        setLoadingDia(this)
    }

    override fun initData() {
        // registerForActivityResult must run before the activity is started, so the launcher is
        // created here rather than inside a click handler.
        requestVideoFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A capture given EXTRA_OUTPUT may return no data, so only the picker branch needs it.
            if (it.resultCode == RESULT_OK && (openType == 1 || it.data != null)) {
                if (openType == 1) {
                    // 3: 以MB为单位
                    onVideoPickedNeedCompressIfLarge(FileSizeUtil.getFileOrFilesSize(file.path, 3))
                } else {
                    val uri = it.data!!.data
                    if (uri != null) {
                        // Duration is read from the content URI before anything is copied.
                        val duration:Long = getVideoDuration(uri)

                        this.uri = uri
                        val path = getPathFromUri(uri)
                        // getPathFromUri returns an empty string when no _data path is available;
                        // the content is then streamed into a cache file so path-based calls below
                        // still work.
                        file = if (path.isNotEmpty()) File(path) else copyUriToCache(uri)
                        val sizeMb = FileSizeUtil.getFileOrFilesSize(file.path, 3)
                        // The limit is 60,000 ms. getVideoDuration returns -1 when the metadata
                        // cannot be read, and -1 does not pass this check.
                        if (duration in 0L..60 * 1000L) {
                            // For example, a 45,000 ms clip of 8 MB is previewed, while a 12 MB
                            // clip passes this check but is not shown and gets no message.
                            onVideoPickedNeedCompressIfLarge(sizeMb)
                        } else {
                            ToastUtil.show("视频时长不能超过60秒")
                        }
                    }
                }
            }
        }

        // 上传视频
        appealViewModel.videoUrl.observe(this) {
            // Closes the progress dialog from showDialog before the appeal request starts.
            dialog.dismiss()
            if (it.code == 200 && it.data != null) {
                showLoading()
                // 上传成功 申诉
                appealViewModel.appeal(AppealRequest(it.data, intent.getStringExtra("id")!!)) { e -> dismissLoading(); LogUtils.e("appeal", e.message ?: "") }
            } else {
                showToast(it.msg)
            }
        }

        // 申诉结果
        appealViewModel.isAppealSuccess.observe(this) {
            val intent = Intent(this, AppealResultActivity::class.java)
            // Success finishes this screen; failure keeps it open for a retry and shows the server
            // message too.
            if (it.code == 200) {
                intent.putExtra("isSuccess", true)
                startActivity(intent)
                finish()
            } else {
                intent.putExtra("isSuccess", false)
                startActivity(intent)
                showToast(it.msg)
            }
        }
    }

    override fun onDestroy() {
        if (isCompressing) {
            isCompressing = false
        }
        super.onDestroy()
    }

    /**
     * Content URIs are queried for the shared _data column; file URIs use their path. Anything
     * else, a null or empty cursor, or a missing column yields "".
     */
    private fun getPathFromUri(uri: Uri): String {
        var path = ""
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val cursor = contentResolver.query(uri, null, null, null, null)
            cursor?.let {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (columnIndex > -1) {
                        path = it.getString(columnIndex)
                    }
                }
                cursor.close()
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            path = uri.path!!
        }

        return path
    }



    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }

        Click.viewClick(binding.tvSubmit).subscribe {
            // isRecord is only true after a preview, so submit can't upload an unset file.
            if (!isRecord) {
                showToast("请上传申诉视频")
            } else {

                showDialog()
                // Progress is cur/(2*total) with two decimals, e.g. cur 50 of total 100 gives
                // "0.25"; it is sent as message 0 to the handler, which calls setProgress.
                appealViewModel.upload(file.path, listener = { cur, total ->
                    LogUtils.e("upload", "$total ---- $cur ---- ${"%.2f".format((1.0 * cur) / (2.0 * total))}")
                    val message = Message()
                    message.what = 0
                    message.obj = "%.2f".format((1.0 * cur) / (2.0 * total))
                    handler.sendMessage(message)
                }) {
                    // Upload errors are only logged; the dialog stays until its close button is
                    // tapped.
                    LogUtils.e("upload", it.message ?: "")
                }
            }
        }

        Click.viewClick(binding.llUpload).subscribe {
            // Permissions are requested on every tap; the chooser appears only when all are
            // granted.
            AppPermissionHelper.requestAppealVideo(this, object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // The first callback records with the camera, the second opens the
                        // GET_CONTENT picker through openCamera.
                        val appealDialog = AppealDialog({
                            openType = 1
                            startCameraIntentForResult()
                        }, {
                            openType = 2
                            openCamera()
                        })
                        appealDialog.show(this@AppealActivity)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // Only a permanent denial gets a toast, since settings are the sole way back.
                    if (doNotAskAgain) {
                        showToast("请前往设置中授予APP相关权限")
                    }
                }
            })
        }

        Click.viewClick(binding.ivDelete).subscribe {
            binding.llUpload.visibility = View.VISIBLE
            binding.rlVideo.visibility = View.GONE
            // 删除文件
            if (file.path.startsWith(PathUtils.getExternalAppCachePath())) file.delete()
            isRecord = false
            setSubmit()
        }

        Click.viewClick(binding.ivPlay).subscribe {
        }
    }

    /**
     * Result comes back through requestVideoFile in the openType 2 branch.
     */
    fun openCamera() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        requestVideoFile.launch(intent)
    }


    /**
     * Returns -1 when the source can't be read or has no duration, since the !! throw is caught
     * too; the retriever is released either way.
     */
    private fun getVideoDuration(videoUri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(this, videoUri)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }

        return -1
    }

    /**
     * Names the file from the current date and time; createImageFileUri also sets file, which the
     * result callback measures.
     */
    internal fun startCameraIntentForResult() {
        val fileName = "VID_" + DateUtil.getCurDate("yyyyMMdd") + "_" + DateUtil.getCurDate("HHmmss") + ".mp4"
        uri = createImageFileUri(PathUtils.getExternalAppCachePath() + "/video", fileName)
        val takePictureIntent = Intent(
            MediaStore.ACTION_VIDEO_CAPTURE
        )

        // The camera writes into the prepared file, so no path is needed from the result.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        requestVideoFile.launch(takePictureIntent)
    }

    private lateinit var requestVideoFile: ActivityResultLauncher<Intent>
    private fun onVideoPickedNeedCompressIfLarge(sizeMb: Double) {
        // The comparison is strict, so a file of exactly 10.0 MB is still shown.
        if (!(sizeMb > LARGE_VIDEO_MB)) {
            setVideo()
        }
    }


    /**
     * If openInputStream returns null, the empty new file is returned.
     */
    private fun copyUriToCache(uri: Uri): File {
        val out = createCompressedOutputFile()
        contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } }
        return out
    }

    private fun createCompressedOutputFile(): File {
        val cacheDir = File(PathUtils.getExternalAppCachePath() + "/video").apply { mkdirs() }
        // Names resolve to the second, so two copies in the same second share one file.
        val fileName = "COM_" + DateUtil.getCurDate("yyyyMMdd") + "_" + DateUtil.getCurDate("HHmmss") + "_c.mp4"
        return File(cacheDir, fileName)
    }

    /**
     * Swaps the upload area for the preview and marks the video as ready for submit.
     */
    private fun setVideo() {
        GlideUtil.loadImg(this,uri,binding.ivCover)

        binding.llUpload.visibility = View.GONE
        binding.rlVideo.visibility = View.VISIBLE
        binding.tvTime.text = getVideoDuration(file.path)
        isRecord = true
        setSubmit()
    }

    private fun getVideoDuration(videoFilePath: String): String {
        val retriever = MediaMetadataRetriever()
        // Unlike the Uri overload, failures here are not caught, and a missing duration throws on
        // the !!.
        retriever.setDataSource(videoFilePath)
        val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        val videoMin = DateUtil.DateCount(durationMs, DateUtil.MIN)
        val videoSecond = DateUtil.DateCount(durationMs, DateUtil.SECOND)
        // Seconds below 10 get a leading zero, so 7 is shown as m:07.
        return if (videoSecond >= 10) {
            // 始终展示为两位
            "$videoMin:$videoSecond"
        } else {
            "$videoMin:0$videoSecond"
        }
    }

    private fun setSubmit() {
        if (isRecord) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }

    /**
     * Creates the empty target file, stores it in file, and returns a FileProvider URI whose
     * authority must match the provider declared for package name plus ".provider".
     */
    private fun createImageFileUri(path: String,name:String): Uri {
        file = File(path, name)
        val cameraUri:Uri
        file.parentFile?.mkdirs()
        file.createNewFile()
        cameraUri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".provider", file)

        return cameraUri
    }

    private lateinit var dialog: Dialog
    private fun showDialog() {
        // A new dialog is built on every submit; the observer later dismisses this instance.
        dialog = Dialog(this, R.style.dialog_style)
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_upload, null))
        dialog.setCancelable(false)
        dialog.window?.run {
            this.setGravity(Gravity.CENTER)
            this.setLayout(DensityUtil.dip2px(this@AppealActivity, 295f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        tvProgress = dialog.findViewById(R.id.tv_progress)
        vProgress = dialog.findViewById(R.id.v_progress)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)

        // Starts the text and bar at zero before any progress arrives.
        setProgress("0")

        // Closing only hides the dialog; the upload keeps running.
        ivClose.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Takes a fraction string: "0.25" shows 25.0% and sets the bar to 0.25 × 247 = 61.75 dp,
     * converted to pixels.
     */
    private fun setProgress(progress: String) {
        tvProgress?.let {
            it.text = "视频上传中…${progress.toFloat() * 100}%"
        }
        val layoutParams = vProgress?.layoutParams
        layoutParams?.let {
            it.width = DensityUtil.dip2px(this, progress.toFloat() * 247f)
        }
        // Assigning the params back makes the view lay out with the new width.
        vProgress?.layoutParams = layoutParams
    }

    companion object {
        private const val LARGE_VIDEO_MB = 10.0 // 超过10MB的视频不予展示
    }

    /**
     * Holding the activity weakly lets it be collected while messages are queued; messages
     * arriving after that are dropped.
     */
    class WeakReferenceHandler(activity: AppealActivity) : Handler(Looper.getMainLooper()) {

        private val mRef: WeakReference<AppealActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mRef.get() ?: return
            // Progress updates are the only messages sent as what 0.
            if (msg.what == 0) {
                activity!!.setProgress(msg.obj as String)
            } else {
                LogUtils.e("img","IMGLoadFail")
            }
        }
    }
}
