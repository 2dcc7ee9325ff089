/*
 * Shows a PDF either by loading a link in a WebView or by rendering a local file, and can copy a
 * downloaded file into the shared Documents folder. onCreate reads the intent extras into fields
 * first and then picks the display path from pdfType, so getIntentData must run before showPdf or
 * showGoogleDrivePdf. An uploaded PDF with a link is downloaded into the app's root directory,
 * then rendered, and kept in fileCanBeSaved when saving is allowed. The save button asks for
 * storage permission on older Android, then inserts a MediaStore entry and streams the file into
 * it.
 */
package com.app.trigerexam.exam.ui.pdf_view

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityPdfViewBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class PdfViewActivity : BaseActivity(), View.OnClickListener{

    /**
     * Holds the link from the topic_data extra; it stays uninitialized when that extra is absent,
     * which showPdf uses to tell online from offline sources.
     */
    private lateinit var pdfData: String
    private var fileName: String = ""
    private var pdfType: String = ""
    /**
     * True only when the tri_pdf_file_is_saved extra equals "yes"; it sets the save button's
     * visibility and whether a finished download is kept for saving.
     */
    var isFileSaved: Boolean = false

    private var isPdfOffline : Boolean = false
    private var offlinePdfFile : File? = null
    /**
     * Set only by a completed download while isFileSaved is true; while it is null, the save
     * action does nothing.
     */
    var fileCanBeSaved : File? = null

    lateinit var binding: ActivityPdfViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view)

        getIntentData()

        // Any other pdf_type, including the empty default when the extra is missing, calls neither
        // display method.
        if(pdfType == "upload") showPdf() else if(pdfType == "drive") showGoogleDrivePdf()

        viewClickListeners()
    }

    private fun showGoogleDrivePdf() {
        visible(binding.webView)
        gone(binding.pdfView)

        binding.webView.settings.javaScriptEnabled = true
        // Returning true keeps the WebView from loading the requested address itself, and pdfData
        // is loaded again in its place.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                view.loadUrl(pdfData)
                return true
            }
        }

        binding.webView.loadUrl(pdfData)
    }

    private fun viewClickListeners() {
        binding.imgBackButton.setOnClickListener(this)
        binding.imgSavePdf.setOnClickListener(this)

        if(isFileSaved) visible(binding.imgSavePdf) else gone(binding.imgSavePdf)
    }

    private fun showPdf() {
        gone(binding.webView)
        visible(binding.pdfView)

        // An initialized pdfData wins over the offline flag, even when the extra held null and
        // pdfData became an empty string.
        if(::pdfData.isInitialized){
            // Pdf is from online resource
            gone(binding.tvErrorMsg)
            visible(binding.progressBar.root)
            // Either download callback hides the progress indicator again.
            downloadPdfFromInternet(pdfData, AppUtils.getRootDirPath(this), fileName)
        }else if(isPdfOffline){
            // With the offline flag set but no file extra, nothing is shown, not even the error
            // text.
            if(offlinePdfFile != null){
                gone(binding.tvErrorMsg)
                showPdfFromFile(offlinePdfFile!!)
            }
        }else{
            visible(binding.tvErrorMsg)
        }
    }

    private fun getIntentData() {
        if(intent.hasExtra("topic_data")){
            pdfData = intent.getStringExtra("topic_data")?: ""
        }

        if(intent.hasExtra("tri_pdf_file_name")){
            fileName = intent.getStringExtra("tri_pdf_file_name")?: ""
        }

        if(intent.hasExtra("tri_pdf_file_is_saved")){
            isFileSaved = intent.getStringExtra("tri_pdf_file_is_saved") == "Yes".lowercase()
        }

        if(intent.hasExtra("tri_is_offline_pdf")){
            isPdfOffline = intent.getBooleanExtra("tri_is_offline_pdf", false)
        }

        if(intent.hasExtra("tri_offline_pdf_file")){
            // The cast throws if the stored extra is not a File.
            offlinePdfFile = intent.getSerializableExtra("tri_offline_pdf_file") as File
        }

        if(intent.hasExtra("pdf_type")){
            pdfType = intent.getStringExtra("pdf_type")?: ""
        }
    }

    /**
     * The same directory and name rebuild the File on completion, so the file rendered is the one
     * just downloaded.
     */
    private fun downloadPdfFromInternet(url: String, fullDirPath: String, fileName: String) {
        PRDownloader.download(url, fullDirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val offlinePdfFile = File(fullDirPath, fileName)

                    // The file from the offline extra is never assigned here, so only a downloaded
                    // file can be saved.
                    if(isFileSaved) fileCanBeSaved = offlinePdfFile

                    gone(binding.progressBar.root)
                    showPdfFromFile(offlinePdfFile)
                }

                override fun onError(error: com.downloader.Error?) {
                    gone(binding.progressBar.root)
                    Log.e(TAG, "Error in downloading file : $error")
                    visible(binding.tvErrorMsg)
                    AlertUtil.showToastLong(this@PdfViewActivity, getString(R.string.error_downloading_file))
                }
            })
    }

    /**
     * Opens at the first page with vertical scrolling and no password; a bad page only shows a
     * toast, while a failure of the whole document also reveals the error text.
     */
    fun showPdfFromFile(offlinePdfFile: File) {
        binding.pdfView.fromFile(offlinePdfFile)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
                AlertUtil.showToastLong(this@PdfViewActivity, getString(R.string.error_loading_pdf))
            }
            .onError { t ->
                Log.e(TAG, t.localizedMessage)
                visible(binding.tvErrorMsg)
                AlertUtil.showToastLong(this@PdfViewActivity, getString(R.string.error_loading_pdf))
            }
            .load()
    }

    override fun onClick(v: View?) {
        when(v){
            binding.imgBackButton -> finish()
            binding.imgSavePdf -> {
                requestStoragePermission()
            }
            else -> { }
        }
    }

    private fun requestStoragePermission() {

        // From API 32 on, the save runs without asking for storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            savePdfAndLogUri()
        } else{
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // Any denied permission ends with a hint toast and no save; the save runs
                        // only when both are granted.
                        if (!report.areAllPermissionsGranted()) {
                            AlertUtil.showToastShort(this@PdfViewActivity, getString(R.string.error_permission_setting))
                            return
                        } else if (report.isAnyPermissionPermanentlyDenied) {
                            AlertUtil.showToastShort(this@PdfViewActivity, getString(R.string.error_permission_setting))
                            return
                        }
                        savePdfAndLogUri()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        // Continues the request at once instead of showing a rationale first.
                        token.continuePermissionRequest()
                    }
                })
                .withErrorListener { error: DexterError? ->
                    AlertUtil.showToastShort(this, getString(R.string.error_permission_setting))
                }
                .onSameThread()
                .check()
        }
    }

    /**
     * The success toast appears only when savePDFFile returns a Uri; a null return has already
     * shown its own toast.
     */
    private fun savePdfAndLogUri() {
        fileCanBeSaved?.let {
            try {
                // The file is closed however the save ends, including the already-saved return.
                FileInputStream(it).use { pdfInputStream ->
                    val fileName = it.name
                    val uri = savePDFFile(pdfInputStream, "application/pdf", fileName, "Study material")
                    if(uri != null) AlertUtil.showToastShort(this, getString(R.string.success_file_save))
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the new entry's Uri, or null when a file named displayName already exists; it throws
     * IOException after deleting the entry when the copy or the final open fails.
     */
    @Throws(IOException::class)
    private fun savePDFFile(
        pdfInputStream: InputStream,
        mimeType: String,
        displayName: String,
        subFolder: String
    ): Uri? {
        // With subFolder "Study material" the path becomes Documents/Study material; an empty
        // subFolder keeps plain Documents.
        var path = Environment.DIRECTORY_DOCUMENTS
        if (!TextUtils.isEmpty(subFolder)) {
            path = path + File.separator + subFolder
        }
        val root = Environment.getExternalStoragePublicDirectory(path)
        val f = File(root, displayName)
        if(f.exists()){
            AlertUtil.showToastShort(this, getString(R.string.error_pdf_already_exist))
            return null
        }
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // RELATIVE_PATH must match the directory checked above (Documents/Study material), or the
        // existence check and the saved entry look at different folders. Android 9 and older have
        // no such column and take the file's full path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
        else values.put(MediaStore.MediaColumns.DATA, f.path)

        // Every saved entry gets the same title, whatever displayName is.
        values.put(MediaStore.MediaColumns.TITLE, "SomeName")
        // DATE_ADDED is stored in seconds, while DATE_TAKEN is stored in milliseconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())

        val resolver = contentResolver
        var uri: Uri? = null
        var stream: OutputStream? = null

        try {

            val filesCollection: Uri = MediaStore.Files.getContentUri("external")
            // From here on the entry exists, so each later failure has to delete it.
            uri = resolver.insert(filesCollection, values)

            try {
                // The descriptor and the stream over it are closed however the copy ends.
                contentResolver.openFileDescriptor(uri!!, "w").use { descriptor ->
                    FileOutputStream(descriptor?.fileDescriptor).use { out ->
                        val buf = ByteArray(4096)
                        var len: Int
                        // read returns -1 at the end of the stream, which ends the loop, and each
                        // pass writes only the len bytes just read, so a final chunk of 1000 bytes
                        // writes 1000, not 4096.
                        while ((pdfInputStream.read(buf).also { len = it }) > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
                pdfInputStream.close()

            } catch (e: Exception) {
                e.printStackTrace()
                // A failed copy goes on to the catch below, which removes the entry, so no
                // success is shown for an empty or partial document.
                throw IOException(e)
            }
            // Leaves IS_PENDING as the only column, so the update below changes nothing else.
            values.clear()

            values.put(MediaStore.MediaColumns.IS_PENDING, 0)

            // Clears IS_PENDING so the entry becomes visible to other apps; Android 9 and older
            // have no such column. This runs only after a complete copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentResolver.update(uri!!, values, null, null)
            // Append mode checks the entry opens for writing without cutting the bytes just written.
            stream = resolver.openOutputStream(uri!!, "wa")
            // A null stream counts as a failure and goes to the delete in the catch.
            if (stream == null) throw IOException("Failed to get output stream.")
            return uri

        } catch (e: IOException) {
            // Deletes the inserted entry before rethrowing, so a failed save leaves no entry in
            // the collection.
            resolver.delete(uri!!, null, null)
            throw e
        } finally {
            // Closes the check stream after a success as well as after a failure.
            stream?.close()
        }
    }

    companion object{
        const val TAG = "PdfViewActivity"
    }
}
