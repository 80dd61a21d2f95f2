/*
 * Shows the subjective items of the selected quiz test series in a paged list and opens test
 * titles and subjective results in their own activities. onCreateView binds the views into
 * LayoutBinding. onViewCreated asks the view model for the series, builds the adapter and fills
 * the list through setTestData. A test title goes from showTestTitleResult, which stores a test
 * mode on the view model, to openTestTitle, which uses that mode to pick the activity to start.
 * The view model also carries the selected title or subjective item to the activities it starts.
 */
package app.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.click.DispatchClickListener
import app.click.TestSubjectiveAdapter
import app.dialog.DataHelper
import app.ui.AppUtils
import app.ui.binding.LayoutBinding
import views.ViewFinder
import com.google.firebase.components.ListCallbackDispatcher
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import app.view.DiscountView
import com.tornevo.core.listener.TestSeriesListener
import app.view.TestView
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.qadumq.rogwxgop.R

class QuizSubjectiveFragment : CheckoutFragment(), TestView, DiscountView {

    lateinit var binding: LayoutBinding
    lateinit var dialogBinding: DataHelper
    lateinit var recyclerAdapter: TestSubjectiveAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var quizTestSeriesData: QuizTestSeriesDataModel
    var testSeriesListener: TestSeriesListener? = null
    /**
     * Filtered list from the last setTestData call; the adapter may show only its first ten
     * entries.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>
    var subjectId: String? = null
    var isSubjectiveLoaded = false
    @JvmField var isLoading = false
    /**
     * Kept so that openTestTitle and onDestroy can dismiss the dialog shown by showTestTitle.
     */
    private var titleDialog: Dialog? = null

    override fun showTestTitle(testTitle: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Each call inflates a fresh binding and overwrites the previous one.
        dialogBinding = DataHelper.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        (dialogBinding.actionText as TextView).setOnClickListener(
            DispatchClickListener(
                testTitle,
                this
            )
        )
        titleDialog = dialog
        dialog.show()
    }

    /**
     * When clearResult is true, the test is reattempted and no mode is set and no activity is
     * started. With no network, nothing happens at all.
     */
    override fun showTestTitleResult(testTitle: TestTitleModel?, clearResult: Boolean) {
        if (clearResult) {
            showLoading()
            testSeriesViewModel.reattemptTest(testTitle, this)
            return
        }
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            showLoading()
            // Mode 3 means an attempt exists and is completed, 2 means an attempt exists, and 1
            // means there is no attempt. The short-circuit means loadTestPaper is called only when
            // an attempt is present.
            if (isTestLocked(testTitle) && loadTestPaper(testTitle).isCompleted) {
                setTestCount(3)
            } else if (isTestLocked(testTitle)) {
                setTestCount(2)
            } else {
                setTestCount(1)
            }
            showEmptyState()
            openTestTitle(testTitle)
        }
    }

    override fun openTestTitle(testTitle: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = testTitle
        titleDialog?.dismiss()
        titleDialog = null
        showEmptyState()
        // The section picker opens only for titles flagged "1" that have no earlier attempt (mode
        // 1). Every other case opens TestActivity. A null title throws here.
        if ("1" == testTitle!!.showSectionSelector && testSeriesViewModel.testMode == 1) {
            val intent = Intent(requireActivity(), TestSectionActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            requireActivity().startActivity(intent)
            return
        }
        val intent2 = Intent(requireActivity(), TestActivity::class.java)
        intent2.putExtra("isQuizTestSeries", true)
        requireActivity().startActivity(intent2)
    }

    override fun showSubjectiveResult(subjective: TestSubjectiveModel?) {
        // The selection is stored on the view model before the activity starts.
        testSeriesViewModel.selectedTestSubjective = subjective
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    /**
     * True shows the loading indicator and false hides it.
     */
    override fun setTestLoading(isTestLoaded: Boolean) {
        if (isTestLoaded) {
            showLoading()
        } else {
            showEmptyState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_quiz_subjective_layout, null, false)
        // Holds the ID of the view being looked up, so the exception names the first one missing.
        // For example, if swipe_refresh is absent, the message names swipe_refresh.
        var id = R.id.nested_scroll
        val nestedScroll = ViewFinder.findChildView(rootView, R.id.nested_scroll)
        if (nestedScroll != null) {
            id = R.id.no_network_layout
            val noNetworkLayout = ViewFinder.findChildView(rootView, R.id.no_network_layout)
            if (noNetworkLayout != null) {
                id = R.id.swipe_refresh
                val swipeRefresh = ViewFinder.findChildView(rootView, R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    id = R.id.test_subjective_list
                    val testSubjectiveList = ViewFinder.findChildView(rootView, R.id.test_subjective_list)
                    if (testSubjectiveList != null) {
                        binding = LayoutBinding(
                            rootView as RelativeLayout,
                            nestedScroll as NestedScrollView?,
                            noNetworkLayout as LinearLayout?,
                            swipeRefresh as SwipeRefreshLayout,
                            testSubjectiveList as RecyclerView
                        )
                        // firstView is the inflated root layout, which becomes the fragment's
                        // view.
                        val relativeLayout = binding.firstView
                        return relativeLayout as RelativeLayout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    override fun onDestroy() {
        // The dialog is dismissed before the fragment is destroyed so it does not outlive its
        // host.
        titleDialog?.dismiss()
        titleDialog = null
        super.onDestroy()
        showEmptyState()
    }

    override fun onPause() {
        super.onPause()
        showEmptyState()
    }

    override fun onResume() {
        super.onResume()
        // Clears any discount held by the payment view model that CheckoutFragment provides.
        customPaymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        showEmptyState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments. A missing key leaves
        // subjectId null, which showQuizTestData turns into "-1".
        subjectId = requireArguments().getString("subjectId")
        // Throws ClassCastException if the host activity does not implement TestSeriesListener.
        testSeriesListener = activity as TestSeriesListener
        val viewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSeriesViewModel = viewModel
        // quizTestSeriesData is read a few lines below. In this code only showQuizTestData sets
        // it, so that callback must already have run by then.
        viewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter = TestSubjectiveAdapter(
            activity,
            this,
            TestSeriesModel(quizTestSeriesData) as TestSeriesModel?,
            null
        )
        recyclerAdapter.setup()
        val testSubjectiveList: RecyclerView = binding.fourthView as RecyclerView
        testSubjectiveList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        testSubjectiveList.setAdapter(recyclerAdapter)
        // Starts BackgroundLoader on a new thread.
        Thread(BackgroundLoader(this, 8)).start()
        // Fills the list straight away from the subjective items the view model already holds. The
        // empty title and PDF lists are ignored by setTestData.
        setTestData(
            arrayListOf(),
            arrayListOf(),
            testSeriesViewModel.testSubjective
        )
        (binding.secondView as SwipeRefreshLayout).setOnRefreshListener(
            ListCallbackDispatcher(
                this,
                8
            )
        )
        (binding.thirdView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeListener(
                this,
                2
            )
        )
    }

    /**
     * Only the subjective list is used. Each call shows the list, stops the refresh spinner and
     * rebuilds the adapter's contents.
     */
    override fun setTestData(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.fourthView as RecyclerView).setVisibility(View.VISIBLE)
        (binding.root as LinearLayout).setVisibility(View.GONE)
        (binding.secondView as SwipeRefreshLayout).setRefreshing(false)
        val arrayList = ArrayList<TestSubjectiveModel>()
        // An unpaid series only lists the free items
        for (next in testSubjectiveModelList) {
            // When the series is unpaid ("0"), only items with freeFlag "1" are kept; any other
            // isPaid value keeps every item. For example, an unpaid series with flags "1", "0",
            // "1" lists 2 items.
            if ("0" == quizTestSeriesData.isPaid) {
                if ("1" == next.freeFlag) {
                    arrayList.add(next)
                }
            } else {
                arrayList.add(next)
            }
        }
        recyclerList = arrayList
        recyclerAdapter.items.clear()
        // A long list is shown ten items at a time. For example, with 25 items only the first 10
        // go to the adapter and all 25 stay in recyclerList.
        if (recyclerList.size > 10) {
            recyclerAdapter.addItems(recyclerList.subList(0, 10))
            return
        }
        // With ten items or fewer, the adapter takes recyclerList itself and redraws.
        recyclerAdapter.items = recyclerList as MutableList<TestSubjectiveModel?>?
        recyclerAdapter.refresh()
    }

    override fun showQuizTestData(quizTestSeriesData: QuizTestSeriesDataModel) {
        this.quizTestSeriesData = quizTestSeriesData
        testSeriesViewModel.fetchQuizTestTitles(
            this, quizTestSeriesData.id, if (subjectId == null) "-1" else subjectId!!
        )
    }

    override fun onTestRetry() {}

    /**
     * Returns the view model's stored attempt for the title. showTestTitleResult reads its
     * completed flag.
     */
    override fun loadTestPaper(testTitle: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitle)
    }

    override fun setTestCount(testMode: Int) {
        // This mode decides which activity openTestTitle starts.
        testSeriesViewModel.testMode = testMode
    }

    /**
     * "Locked" here means the view model has an attempt for this title.
     */
    override fun isTestLocked(testTitle: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitle)
    }

    override fun showDiscount(discountModel: DiscountModel?) {}

    override fun onDiscountEmpty() {
        showLoading()
    }

    override fun updateTestTitle(testTitle: TestTitleModel?, clearResult: Boolean) {
        // The view model counts attempts for the title and passes clearResult on.
        testSeriesViewModel.getTestAttemptsCount(this, testTitle, clearResult)
    }

    override fun showTestSeriesInfo(testSeriesModel: TestSeriesModel?) {}

    override fun onDiscountRetry() {
        showEmptyState()
    }

    companion object {
        /**
         * A value outside the 1 to 3 range that showTestTitleResult assigns.
         */
        const val DEFAULT_MODE = 0
    }
}
