/*
 * Shows a course's doubts and lets the user post a new one with a teacher, an exam and an optional
 * cropped image. onViewCreated asks CustomDoubtsViewModel for exams, teachers and the doubt list,
 * passing the fragment itself so that results come back through setDoubtExams, setTeachers and
 * setDoubtList, which fill the spinners and the recycler. Posting goes through
 * imageHelperViewModel.uploadImage when an image URI is held, and otherwise goes straight to
 * showDoubtError with empty URLs. onImageSelected forwards a received path into that same method,
 * which builds an AddDoubtModel and calls addNewDoubt. examList and teachersList are shared
 * between spinner setup and submission, so spinner positions index directly into them.
 */
package app.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qadumq.rogwxgop.R
import com.theartofdev.edmodo.cropper.CropImage
import java.util.Objects
import java.util.stream.Collectors
import app.click.DoubtAdapter
import databinding.FragmentCustomDoubtsBinding
import app.view.DoubtView
import listener.RecordView
import logging.Logger2
import app.ui.AppUtils

/**
 * Serves as the view passed to both view models, as the click callback for DoubtAdapter rows, and
 * as the RecordView that receives record selections.
 */
class CustomDoubtsFragment : CheckoutFragment(),
    DoubtView,
    DoubtAdapter.Callback,
    RecordView {
    /**
     * Set only through newInstance; when true, the heading shows the my-doubts title and the list
     * is limited to the current user's id.
     */
    private var isMyDoubts = false
    lateinit var binding: FragmentCustomDoubtsBinding
    private var hideHeading = false
    lateinit var viewModel: CustomDoubtsViewModel
    private lateinit var imageHelperViewModel: ImageHelperViewModel
    lateinit var courseId: String
    private lateinit var userId: String
    lateinit var doubtAdapter: DoubtAdapter
    lateinit var examList: MutableList<DoubtExamDataModel>
    lateinit var teachersList: MutableList<TeacherModel>
    /**
     * Picks the second argument of getTeachers ("10" when true, "1" otherwise) and is passed on
     * unchanged to addNewDoubt.
     */
    private var isPremium = false
    private var selectedFilter: String? = null


    /**
     * Writes the three flags straight into the new fragment's fields, so they must be set before
     * its view is created, because onViewCreated reads them there.
     */
    fun newInstance(
        stringExtra: Boolean,
        hideHeading: Boolean,
        isPremium: Boolean
    ): CustomDoubtsFragment {
        val customDoubtsFragment = CustomDoubtsFragment()
        customDoubtsFragment.isMyDoubts = stringExtra
        customDoubtsFragment.hideHeading = hideHeading
        customDoubtsFragment.isPremium = isPremium
        return customDoubtsFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentCustomDoubtsBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        Logger2.logFormat("isMyDoubts - %s", isMyDoubts)
        if (isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getResourceString(R.string.my_doubts_title)
        }
        binding.doubtsHeading.visibility = if (hideHeading) View.GONE else View.VISIBLE
        // Both view models are scoped to this fragment and live as long as it does.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        // Empty lists are in place before any callback arrives, so showDoubtError and setDoubtList
        // can read them even when nothing is returned.
        examList = ArrayList()
        teachersList = ArrayList()
        // Falls back to "-1" both when the key is absent and when requireArguments throws because
        // there is no arguments bundle.
        courseId = try {
            requireArguments().getString("courseid", "-1")!!
        } catch (e: Exception) {
            "-1"
        }
        // "-1" lists the doubts of all users
        userId = if (isMyDoubts) {
            paymentHelper.userId
        } else {
            "-1"
        }
        // The three requests go out together, and their results arrive independently through the
        // setter callbacks in no order that this method enforces.
        viewModel.getDoubtExams(this)
        // courseId must hold integer text here, because toInt parses it; the fallback "-1" becomes
        // -1.
        viewModel.getTeachers(this, courseId.toInt(), if (isPremium) "10" else "1")
        viewModel.getDoubtList(this, userId, courseId)
        binding.postDoubt.setOnClickListener {
            // A held imageUri takes precedence over a cropped selectedImageUri. With neither, the
            // doubt is submitted at once with empty image and audio URLs.
            imageUri?.let { uri ->
                imageHelperViewModel.uploadImage(this, uri)
            } ?: run {
                selectedImageUri?.let {
                    imageHelperViewModel.uploadImage(this, it)
                } ?: run {
                    showDoubtError("", "")
                }

            }
        }
        binding.uploadImage.setOnClickListener(View.OnClickListener {
            // If read access is denied, the permission request's callback opens the cropper once
            // access is granted. Otherwise the cropper opens directly, and its result comes back
            // through onActivityResult.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                CropImage.activity().start(requireContext(), this)
            }
        })
        // Only hides the audio row; no stored audio value is cleared.
        binding.clearAudio.setOnClickListener {
            binding.audioLayout.visibility = View.GONE
        }
    }

    /**
     * Reads the question text and the two spinner positions and builds an AddDoubtModel. Only the
     * image and audio URLs come from the arguments.
     */
    override fun showDoubtError(imageUrl: String, audioUrl: String) {
        val obj: String = binding.askQuestion.text.toString()
        val s: String
        val obj5: AddDoubtModel?
        if (!AppUtils.isEmptyList(teachersList)) {
            val teacherModel: TeacherModel = teachersList[binding.teacherSpinner.selectedItemPosition]
            // Index 0 is the placeholder that setTeachers inserts, so leaving the spinner at its
            // start sends nothing. With teachers [A, B], the spinner shows All, A, B, and position
            // 2 yields B.
            if (teacherModel.id == "-1" && teacherModel.name == "All") {
                Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
                obj5 = null
            } else {
                // The exam spinner was filled from examList in the same order, so its position
                // picks the matching id. With no exams, the id is empty.
                s = if (!AppUtils.isEmptyList(examList)) {
                    examList[binding.examSpinner.selectedItemPosition].id
                } else {
                    ""
                }
                obj5 = AddDoubtModel(
                    obj, s, paymentHelper.userId, paymentHelper.name,
                    courseId, teacherModel.id, imageUrl, teacherModel.name, audioUrl
                )
            }
        } else {
            // Without teachers, the teacher id and name are sent as empty strings.
            s = if (!AppUtils.isEmptyList(examList)) {
                examList[binding.examSpinner.selectedItemPosition].id
            } else {
                ""
            }
            obj5 = AddDoubtModel(
                obj, s, paymentHelper.userId, paymentHelper.name,
                courseId, "", imageUrl, "", audioUrl
            )
        }
        // Null only when the placeholder teacher was selected; in that case, no request is made.
        if (obj5 != null) {
            Logger2.log(obj5.toString())
            viewModel.addNewDoubt(this, obj5, isPremium)
        }
    }

    override fun setTeachers(list: List<TeacherModel>?) {
        if (!AppUtils.isEmptyList(list)) {
            // The cast keeps the caller's list object, so inserting the placeholder changes that
            // list itself.
            teachersList =
                list as MutableList<TeacherModel>
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherLayout.visibility = View.VISIBLE
            // Names are mapped in list order, which keeps each spinner position aligned with its
            // index in teachersList.
            val list2 = teachersList.stream().map { it.name }
                .collect(Collectors.toList()) as ArrayList<String>
            val arrayAdapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, list2)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.teacherSpinner.adapter = arrayAdapter
            return
        }
        // An empty or missing list hides the teacher row, and showDoubtError then sends empty
        // teacher fields.
        binding.teacherLayout.visibility = View.GONE
    }

    override fun showNoDoubts() {
        // Clears both image sources so that the next post does not reuse the last image.
        imageUri = null
        selectedImageUri = null
        // Posts the view change to the main thread, so this callback may be invoked from another
        // thread.
        requireActivity().runOnUiThread {
            binding.uploadedImage.visibility = View.GONE
        }
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun setDoubtExams(list: List<DoubtExamDataModel>?) {
        if (!AppUtils.isEmptyList(list)) {
            // Replaces examList, which later supplies exam ids to showDoubtError and to any
            // adapter built afterwards.
            examList = list as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            val list2 = examList.stream().map { it.examName }
                .collect(Collectors.toList()) as ArrayList<String>
            val arrayAdapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, list2)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = arrayAdapter
            return
        }
        binding.examLayout.visibility = View.GONE
    }

    override fun setDoubtList(list: List<DoubtListDataModel>?) {
        if (!AppUtils.isEmptyList(list)) {
            // A new adapter is created on every refresh and receives the examList held at that
            // moment.
            doubtAdapter =
                DoubtAdapter(list!! as MutableList<DoubtListDataModel>, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.doubtRecycler.adapter = doubtAdapter
            return
        }
        // An empty or missing list shows the no-data layout in place of the recycler.
        binding.noDataLayout.visibility = View.VISIBLE
        binding.doubtRecycler.visibility = View.GONE
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // 203 is the request code of the crop image activity
        if (i != 203) {
            return
        }
        val activityResult = CropImage.getActivityResult(intent)
        // -1 is Activity.RESULT_OK: the cropped image's URI is kept for posting and previewed with
        // Glide. Other result codes leave the selection unchanged.
        if (i2 == -1) {
            selectedImageUri = activityResult.uri
            binding.uploadedImage.visibility = View.VISIBLE
            Glide.with(binding.root.context).load(selectedImageUri).into(binding.uploadedImage)
            return
        } else if (i2 == 204) {
            Objects.requireNonNull(activityResult)
            return
        } else {
            return
        }
    }

    /**
     * Only on success does this show the toast and reload the list; an error result leaves the
     * screen as it is.
     */
    override fun setDoubtSubmitted(isError: Boolean) {
        if (!isError) {
            Toast.makeText(
                requireContext(),
                "Doubt Deleted Successfully",
                Toast.LENGTH_SHORT
            ).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun onRecordSelected(allRecordModel: AllRecordModel?) {
        // Stores the chosen record in the view model before starting StreamingActivity.
        viewModel.setSelectedRecordVideo(allRecordModel)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * Forwards the received path as the image URL, with no audio, into the same submit path used
     * when no image is held.
     */
    override fun onImageSelected(path: String) {
        val audioUrl = ""
        showDoubtError(path, audioUrl)
    }

    override fun setDoubtComments(list: List<DoubtCommentDataModel>?) {}
    /**
     * Only forwards the id; the list is refreshed when setDoubtSubmitted later reports success.
     */
    override fun deleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    override fun onDoubtSelected(doubtListDataModel: DoubtListDataModel?) {
        // Passes the doubt to DoubtCommentActivity as JSON under "SELECTED_DOUBT". apply() writes
        // it asynchronously, but the value is already visible in memory when the activity reads
        // it.
        appPreferences.edit().putString("SELECTED_DOUBT", Gson().toJson(doubtListDataModel)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var audioPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var recordAudioPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var pickImageLauncher: ActivityResultLauncher<Uri>

    /**
     * Filled by a successful crop result and used for upload when imageUri is null.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Checked first when posting; showNoDoubts resets it together with selectedImageUri.
     */
    private var imageUri: Uri? = null

    /**
     * registerForActivityResult must be called before the fragment is created, so all launchers
     * are registered during construction.
     */
    init {
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                CropImage.activity().start(requireContext(), this)
            } else {
                Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Used by the upload button when read access is denied. A grant opens the same cropper as
        // the direct path, and a refusal only shows a toast.
        storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                CropImage.activity().start(requireContext(), this)
            } else {
                Toast.makeText(requireContext(), "Storage permission denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        audioPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                binding.audioFileName.text = uri.lastPathSegment
                binding.audioLayout.visibility = View.VISIBLE
            } else {
                Toast.makeText(requireContext(), "Audio not selected", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        recordAudioPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                binding.audioFileName.text = uri.lastPathSegment
                binding.audioLayout.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    requireContext(),
                    "Recording not selected",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isSaved: Boolean ->
            if (isSaved && imageUri != null) {
                selectedImageUri = imageUri
                binding.uploadedImage.visibility = View.VISIBLE
                Glide.with(binding.root.context)
                    .load(imageUri)
                    .into(binding.uploadedImage)
            } else {
                Toast.makeText(requireContext(), "Image not saved", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
