/*
 * Lists the PDF files found in the Study material folder inside the public Documents directory and
 * opens a tapped one in PdfViewActivity. onViewCreated sets up the list and calls
 * requestStoragePermission. That method either scans at once on newer Android versions or first
 * asks for the storage permissions through Dexter and scans only when they are granted.
 * findPdfInDevice fills pdfFiles, builds a LibraryAdapter over that same list and switches between
 * the list and the message text view. The loader is shown for the scan and hidden on each return
 * path.
 */
package com.app.trigerexam.exam.ui.library

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.FragmentLibraryBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.offline_content.OfflineVideoListModel
import com.app.trigerexam.exam.ui.offline_content.OfflineVideoListViewModel
import com.app.trigerexam.exam.ui.video_view.offline.compose.OfflinePlayerActivity
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

class LibraryFragment : BaseFragment() {
    private lateinit var binding: FragmentLibraryBinding
    private var viewModel: LibraryViewModel? = null
    private val offlineVideoListViewModel by viewModel<OfflineVideoListViewModel>()
    /** The downloaded videos still in date, listed after the PDFs, by their files. */
    private var offlineVideos: Map<File, OfflineVideoListModel> = emptyMap()
    /**
     * Replaced with a fresh list at the start of each scan. The adapter is built over that same
     * instance, and the click handler indexes this field by the tapped position.
     */
    private var pdfFiles: ArrayList<File> = ArrayList()
    /**
     * Columns, filter and sort order for a MediaStore files query: only rows whose MIME type is
     * application/pdf, with the largest files first.
     */
    private var projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.SIZE,
    )

    private var whereClause = MediaStore.Files.FileColumns.MIME_TYPE +
            " IN ('application/pdf')"

    private var orderBy = MediaStore.Files.FileColumns.SIZE + " DESC"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Only the layout manager is set here; the adapter is attached later, and only after a
            // scan finds at least one PDF.
            rvPdfStudyMaterial.layoutManager = LinearLayoutManager(requireContext())
        }
        offlineVideoListViewModel.dbVideoDetailsList.observe(viewLifecycleOwner) { videos ->
            offlineVideos = videos.filterNotNull().associateBy { File(Uri.parse(it.videoUri).path!!) }
            requestStoragePermission()
        }
        offlineVideoListViewModel.warningUpdate.observe(viewLifecycleOwner) { requestStoragePermission() }
        offlineVideoListViewModel.getDeviceStoredVideos()
    }

    companion object {
        private const val TAG = "LibraryFragment"
        fun newInstance() =
            LibraryFragment()
    }

    private fun requestStoragePermission() {
        // From S_V2 (API 32) onward the scan runs with no runtime permission request. Below that
        // level, both storage permissions are requested first and the scan waits for the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2)
            findPdfInDevice()
        else {
            Dexter.withContext(requireContext())
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // The scan runs only when every requested permission is granted. Otherwise
                        // the list is hidden and the text view shows the permission error,
                        // together with a toast.
                        if (report.areAllPermissionsGranted()) {
                            if (report.isAnyPermissionPermanentlyDenied) {
                                AlertUtil.showToastShort(requireContext(), getString(R.string.error_permission_setting))
                                binding.tvNoStudyMaterial.text =
                                    getString(R.string.error_permission_setting)
                                gone(binding.rvPdfStudyMaterial)
                                visible(binding.tvNoStudyMaterial)
                                AlertUtil.showToastShort(requireContext(), getString(R.string.error_permission_setting))
                            } else {
                                findPdfInDevice()
                            }
                        } else {
                            binding.tvNoStudyMaterial.text =
                                getString(R.string.error_permission_setting)
                            gone(binding.rvPdfStudyMaterial)
                            visible(binding.tvNoStudyMaterial)
                            AlertUtil.showToastShort(requireContext(), getString(R.string.error_permission_setting))
                        }

                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        // Remember to invoke this method when the custom rationale is closed
                        // or just by default if you don't want to use any custom rationale logic.
                        token.continuePermissionRequest()
                    }
                })
                .withErrorListener {
                    // A Dexter request error only shows a toast; the list and text views keep
                    // whatever state they had.
                    AlertUtil.showToastShort(requireContext(), getString(R.string.error_permission_setting))
                }
                .onSameThread()
                .check()
        }
    }

    private fun findPdfInDevice() {
        showLoader()
        pdfFiles = ArrayList()
        // Resolves the Study material subfolder by passing the combined relative path
        // Documents/Study material as the directory type.
        val externalStoragePublicDirectory: File = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
                        + File.separator + "Study material"
            )
                .toString()
        )


        // A missing folder is handled like an empty one: the loader is turned off and the
        // no-material message is shown.
        if (!externalStoragePublicDirectory.exists() && offlineVideos.isEmpty()) {
            hideLoader()
            noStudyMaterialFound()
            return
        }
        // listFiles() returns null when the path is not a readable directory
        val list = externalStoragePublicDirectory.listFiles().orEmpty()

        // Only direct children of the folder are checked, with no recursion. A name counts as a
        // PDF if it ends in .pdf in any case, so REPORT.PDF matches while notes.pdf.txt does not.
        for (file in list) {
            Log.d(TAG, file.name)
            if (list.isNotEmpty()) {
                if (file.name.endsWith(".pdf", ignoreCase = true)) {
                    pdfFiles.add(file)
                }
            }
        }
        pdfFiles.addAll(offlineVideos.keys)
        hideLoader()
        // An existing folder with no matching names ends the same way as a missing folder.
        if (pdfFiles.isEmpty()) {
            noStudyMaterialFound()
            return
        }
        lateinit var adapter: LibraryAdapter
        adapter = LibraryAdapter(pdfFiles, object : OnCustomClickListener {
            override fun onClick(position: Int) {
                offlineVideos[pdfFiles[position]]?.let {
                    requireActivity().callActivity(
                        Intent(requireContext(), OfflinePlayerActivity::class.java).putExtra("tri_video_url", it.videoUri)
                    )
                    return
                }
                // Starts PdfViewActivity with the chosen File as a Serializable extra under
                // tri_offline_pdf_file. It also sets tri_is_offline_pdf to true and pdf_type to
                // upload.
                requireActivity().callActivity(
                    Intent(requireContext(), PdfViewActivity::class.java)
                        .putExtra("tri_offline_pdf_file", pdfFiles[position])
                        .putExtra("tri_is_offline_pdf", true)
                        .putExtra("pdf_type", "upload")
                )

            }
        }, offlineVideos.mapValues { it.value.videoName }) { position ->
            offlineVideos[pdfFiles[position]]?.let {
                offlineVideoListViewModel.deleteVideo(it.videoId)
                adapter.removeItem(position)
            }
        }
        // Attaching this adapter replaces any earlier one. The list is then shown and the message
        // text is hidden.
        binding.rvPdfStudyMaterial.adapter = adapter
        visible(binding.rvPdfStudyMaterial)
        gone(binding.tvNoStudyMaterial)
    }

    /**
     * Shared by the missing-folder and no-PDF cases. It overwrites any permission error text shown
     * earlier.
     */
    private fun noStudyMaterialFound() {
        binding.tvNoStudyMaterial.text = getString(R.string.no_study_material)
        visible(binding.tvNoStudyMaterial)
        gone(binding.rvPdfStudyMaterial)
    }

    /**
     * Extends the base loader with the fragment's own progress bar, so both are switched on and
     * off together.
     */
    override fun showLoader() {
        super.showLoader()
        visible(binding.progressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.progressBar.root)
    }
}
