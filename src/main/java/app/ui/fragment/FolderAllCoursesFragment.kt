/*
 * Shows the folder-course catalogue in one of three list styles and starts each course's purchase
 * flow. The style is chosen once from AppConfig, and grid wins over new, which wins over legacy.
 * Pages load in a loop: onResume clears the active adapter and asks FolderCourseViewModel for page
 * 0. The view model answers through setCoursesPaged. Reaching the last row appends a null
 * placeholder and asks for currentPage. Buying runs from onBuyNowClicked through Aadhaar, broker
 * and pricing-plan steps to handleCoursePurchase, then to startCoursePayment. The chosen plan id
 * and upsell prices travel through appPreferences and fields. onCreateView must run before
 * onViewCreated, and onViewCreated before onResume, because each reads lateinit state set by the
 * one before.
 */
package app.ui.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.tornevo.core.activity.ScanQRActivity
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.qadumq.rogwxgop.R
import app.click.CourseItemAdapter
import app.click.CourseListAdapter
import app.click.DispatchClickListener
import app.click.NewCourseListAdapter
import app.click.PricingPlanAdapter
import app.click.SearchClickListener
import app.click.UpSellAdapter
import app.listeners.CallbackDispatcher
import app.listeners.MainActivity2
import app.prinovex.AppConfig
import app.prinovex.PaymentLauncher
import app.prinovex.PlayBillingHelper
import app.ui.AppUtils
import app.ui.CourseFlow
import app.ui.binding.ComboBookBinding
import app.ui.binding.MultiLayoutBinding2
import app.ui.binding.NoDataBinding
import app.layout.NoNetworkBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.PricingPlansBinding
import app.ui.binding.RowItemBinding
import app.view.CourseDetailView
import app.view.DiscountView
import app.view.TextActionListener

/**
 * Implements the adapter, pricing-plan, upsell and discount callback interfaces, so each adapter
 * and launcher created here is handed this fragment and calls back into it.
 */
class FolderAllCoursesFragment : CheckoutFragment(), CourseDetailView, CourseListAdapter.CourseListAdapterListener,
    DiscountView, NewCourseListAdapter.NewCourseListAdapterListener, PricingPlanAdapter.PricingPlanSelectionListener,
    UpSellAdapter.UpSellSelectionListener, TextActionListener, CourseItemAdapter.CourseItemAdapterListener {

    /**
     * Page number sent with each scroll-triggered request. onResume resets it, and setCoursesPaged
     * advances it by forType. Example: after page 0 arrives with forType 1, the next scroll asks
     * for page 1.
     */
    @JvmField var currentPage = INITIAL_PAGE_INDEX
    /**
     * True from the moment the scroll listener appends a placeholder until setCoursesPaged removes
     * one. While true, further scroll events send no request.
     */
    var isLoadingMore = false
    /**
     * Both flags are read once when the fragment is constructed. They choose the adapter, the
     * layout manager and which activity openCourseExplore starts.
     */
    @JvmField val isNewUI = AppConfig.isNewUiInFolderCourses()
    @JvmField val isGridUI = AppConfig.isGridUiInFolderCourses()
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var fragmentBinding: RowItemBinding
    lateinit var courseAdapter: CourseListAdapter
    lateinit var newUICourseAdapter: NewCourseListAdapter
    lateinit var gridCourseAdapter: CourseItemAdapter
    /**
     * Set to 1 only when study material is compulsory. handleCoursePurchase resets it to 0, and
     * startCoursePayment copies it into the payment model; bookFlag follows the same rule for
     * books.
     */
    var studyMaterialFlag = 0
    lateinit var paymentsBinding: PaymentsBinding
    var bookFlag = 0
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: MultiLayoutBinding2
    /**
     * Maps upsell id to that upsell's discount price. onUpSellSelectionChanged fills it,
     * handleCoursePurchase empties it, and startCoursePayment passes it to the payment model.
     */
    @JvmField val upSellPrices = ArrayMap<String, String>()
    lateinit var getParent: MainActivity2
    /**
     * Created in onViewCreated and used by startCoursePayment, so no payment can start before the
     * view exists.
     */
    lateinit var playBillingHelper: PlayBillingHelper

    override fun onTextCopied(text: String?) = Unit

    override fun onTextShared(text: String?) = Unit

    override fun setCourseList(courseList: List<*>, showAll: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onDiscountRetry() {
        showEmptyState()
    }

    /**
     * Called by the view model with one page of results. It stops the refresh spinner, drops a
     * trailing placeholder row and appends the page to whichever adapter the UI flags picked.
     */
    override fun setCoursesPaged(courseList: List<CourseModel>, forType: Int) {
        // This runs before the empty check, so the page counter advances even when the page turns
        // out empty.
        currentPage += forType
        (fragmentBinding.thumbnailView as SwipeRefreshLayout).isRefreshing = false

        // The branches test the flags in the same order as onViewCreated, so the adapter updated
        // here is the one attached to the RecyclerView.
        when {
            isGridUI -> {
                // Grid UI handling
                if (courseList.isNullOrEmpty() && gridCourseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }

                // Show the list and hide the empty view
                (fragmentBinding.secondaryTextView as RecyclerView).visibility = View.VISIBLE
                (fragmentBinding.tertiaryTextView as NoDataBinding).root.visibility = View.GONE

                // Remove progress bar if present
                if (gridCourseAdapter.itemCount != 0) {
                    // The last item is taken to be the null placeholder added by the scroll
                    // listener. Example: 10 courses plus a placeholder gives 11 items, so
                    // removeAt(10) runs, itemCount drops to 10, and notifyItemRemoved(10) names
                    // the old last position.
                    gridCourseAdapter.items.removeAt(gridCourseAdapter.itemCount - 1)
                    gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.itemCount)
                    isLoadingMore = false
                }

                // Add new items
                gridCourseAdapter.items.addAll(courseList)
                // The grid adapter's list is appended to directly, so the whole list is redrawn;
                // the other two styles go through setItems.
                gridCourseAdapter.notifyDataSetChanged()
            }

            isNewUI -> {
                // New UI handling
                if (courseList.isNullOrEmpty() && newUICourseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }

                // Show the list and hide the empty view
                (fragmentBinding.secondaryTextView as RecyclerView).visibility = View.VISIBLE
                (fragmentBinding.tertiaryTextView as NoDataBinding).root.visibility = View.GONE

                // Remove progress bar if present
                if (newUICourseAdapter.itemCount != 0) {
                    newUICourseAdapter.items.removeAt(newUICourseAdapter.itemCount - 1)
                    newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                    isLoadingMore = false
                }

                // Add new items
                newUICourseAdapter.setItems(courseList)
            }

            else -> {
                // Legacy UI handling
                if (courseList.isNullOrEmpty() && courseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }

                // Show the list and hide the empty view
                (fragmentBinding.secondaryTextView as RecyclerView).visibility = View.VISIBLE
                (fragmentBinding.tertiaryTextView as NoDataBinding).root.visibility = View.GONE

                // Remove progress bar if present
                if (courseAdapter.itemCount != 0) {
                    courseAdapter.items.removeAt(courseAdapter.itemCount - 1)
                    courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                    isLoadingMore = false
                }

                // Add new items
                courseAdapter.setItems(courseList)
            }
        }
    }

    /**
     * Builds the payment request from the course plus state left by handleCoursePurchase: both
     * flags, upSellPrices and the plan id stored under COURSE_SELECTED_PRICE_PLAN_ID. The id is
     * "-1" when the course has no plans.
     */
    fun startCoursePayment(courseModel: CourseModel) {
        // Clears the COURSE_UPSELL_ITEMS key first, so the payment starts without that entry from
        // an earlier purchase.
        appPreferences.edit().remove("COURSE_UPSELL_ITEMS").apply()
        val paymentDialogModel = DialogPaymentModel(courseModel.id, PurchaseType.FolderCourse, courseModel.courseName,
            courseModel.courseThumbnail, courseModel.price, courseModel.priceWithoutGst, courseModel.mrp, courseModel.priceKicker,
            studyMaterialFlag, bookFlag, courseModel.test_series_id,
            upSellPrices, "", null, false, null, null,
            appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        )
        // A new PaymentsBinding is inflated for each payment. showDiscount later writes coupon
        // results into it, so a discount callback needs startCoursePayment to have run first.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentLauncher(context, playBillingHelper).startPayment(paymentsBinding, paymentDialogModel, customPaymentViewModel, this, this, null)
    }

    /**
     * The no-data text is set here in code each time the view is shown.
     */
    fun showNoData() {
        (fragmentBinding.secondaryTextView as RecyclerView).visibility = View.GONE
        (fragmentBinding.tertiaryTextView as NoDataBinding).root.visibility = View.VISIBLE
        (fragmentBinding.tertiaryTextView as NoDataBinding).noDataText.text = "No Data"
    }

    override fun setCourseFilter(courseList: List<*>, showAll: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Each time the fragment resumes, the list is rebuilt from page 0, so a course bought or
     * changed elsewhere shows up on return.
     */
    override fun onResume() {
        super.onResume()
        currentPage = INITIAL_PAGE_INDEX

        when {
            isGridUI -> {
                gridCourseAdapter.items.clear()
                gridCourseAdapter.notifyDataSetChanged()
            }
            isNewUI -> {
                newUICourseAdapter.items.clear()
                newUICourseAdapter.notifyDataSetChanged()
            }
            else -> {
                courseAdapter.items.clear()
                courseAdapter.notifyDataSetChanged()
            }
        }
        // Page 0 is requested by constant instead of currentPage, although both hold the same
        // value after the reset above.
        folderCourseViewModel.getFolderCourses(this, INITIAL_PAGE_INDEX)
    }

    /**
     * Wires the view model, the host activity, the three adapters, search, the layout manager,
     * billing, pull-to-refresh and paging. fragmentBinding must already be set by onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // The host activity must be a MainActivity2 or this cast throws.
        // forwardCustomOrder hands the order to this host's showCustomOrder.
        getParent = requireActivity() as MainActivity2

        // Initialize adapters
        gridCourseAdapter = CourseItemAdapter(this)
        // All three adapters are built whatever the flags say, so code that touches any of them
        // finds it initialised.
        newUICourseAdapter = NewCourseListAdapter(getParent, this, false, this)
        courseAdapter = CourseListAdapter(this, true)

        // Setup search visibility
        (fragmentBinding.leftLayout as View).visibility =
            if (AppConfig.isSearchInFolderCourses()) View.VISIBLE else View.GONE
        // The search row is shown or hidden by AppConfig, but the click listener is set either
        // way.
        fragmentBinding.primaryTextView.setOnClickListener(SearchClickListener(this, 12))

        // Setup RecyclerView based on UI type
        when {
            // The grid style lays courses out two per row; the other styles use a single vertical
            // column.
            isGridUI -> {
                (fragmentBinding.secondaryTextView as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 2)
                (fragmentBinding.secondaryTextView as RecyclerView).adapter = gridCourseAdapter
            }
            isNewUI -> {
                (fragmentBinding.secondaryTextView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
                (fragmentBinding.secondaryTextView as RecyclerView).adapter = newUICourseAdapter
            }
            else -> {
                (fragmentBinding.secondaryTextView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
                (fragmentBinding.secondaryTextView as RecyclerView).adapter = courseAdapter
            }
        }

        // Setup billing
        playBillingHelper = PlayBillingHelper(requireActivity() as MainActivity2, this)

        // Setup refresh listener
        (fragmentBinding.thumbnailView as SwipeRefreshLayout).setOnRefreshListener(CallbackDispatcher(this, 25))

        // Setup scroll listener for pagination
        (fragmentBinding.secondaryTextView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The check runs on every scroll event, including small ones while already at the
                // bottom. The isLoadingMore guard below keeps this to one request per page.
                if (AppUtils.isAtLastItem(fragmentBinding.secondaryTextView as RecyclerView)) {
                    if (!isLoadingMore) {
                        when {
                            isGridUI -> {
                                // Adds a null row as the loading placeholder. setCoursesPaged
                                // later removes the last item, assuming it is this row.
                                gridCourseAdapter.items.add(null)
                                gridCourseAdapter.notifyItemInserted(gridCourseAdapter.itemCount - 1)
                            }
                            isNewUI -> {
                                newUICourseAdapter.items.add(null)
                                newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                            }
                            else -> {
                                courseAdapter.items.add(null)
                                courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                            }
                        }

                        isLoadingMore = true
                        // currentPage has already been advanced by the previous setCoursesPaged,
                        // so this asks for the following page.
                        folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, currentPage)
                    }
                }
            }
        })
    }

    /**
     * Builds RowItemBinding by hand, looking up each required child in a fixed order. The first
     * one not found aborts the view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the root must be a LinearLayout, because
        // RowItemBinding is built with that cast.
        val root = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)

        // Inflate binding, reporting the first required view that is missing
        var missingId = R.id.content_search
        // missingId always names the view being looked up at that moment, so the exception reports
        // the first absent view. Example: if course_recycler is absent, missingId is
        // R.id.course_recycler when the throw runs.
        val contentSearch = ViewBindings.findChildViewById<FrameLayout>(root, R.id.content_search)
        if (contentSearch != null) {
            missingId = R.id.content_search_click
            val contentSearchClick = ViewBindings.findChildViewById<FrameLayout>(root, R.id.content_search_click)
            if (contentSearchClick != null) {
                missingId = R.id.course_recycler
                val courseRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.course_recycler)
                if (courseRecycler != null) {
                    missingId = R.id.no_data
                    val noData = ViewBindings.findChildViewById<View>(root, R.id.no_data)
                    if (noData != null) {
                        val noDataBinding = NoDataBinding.bind(noData)
                        missingId = R.id.no_network
                        val noNetwork = ViewBindings.findChildViewById<View>(root, R.id.no_network)
                        if (noNetwork != null) {
                            val noNetworkBinding = NoNetworkBinding.bind(noNetwork)
                            missingId = R.id.refresh
                            val refresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.refresh)
                            if (refresh != null) {
                                missingId = R.id.search
                                val search = ViewBindings.findChildViewById<FrameLayout>(root, R.id.search)
                                if (search != null) {
                                    missingId = R.id.search_text
                                    val searchText = ViewBindings.findChildViewById<EditText>(root, R.id.search_text)
                                    if (searchText != null) {
                                        fragmentBinding = RowItemBinding(
                                            root as LinearLayout,
                                            contentSearch,
                                            contentSearchClick,
                                            courseRecycler,
                                            noDataBinding,
                                            noNetworkBinding,
                                            refresh,
                                            search,
                                            searchText
                                        )
                                        // The returned view is the same root that was inflated,
                                        // now held by the binding.
                                        return fragmentBinding.linearRoot
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable view name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun forwardCustomOrder(customOrderModel: CustomOrderModel) {
        (getParent as MainActivity2).showCustomOrder(requireActivity(), customOrderModel)
    }

    override fun showCourseDetail(courseModel: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Stores the course in the view model's selectedCourse, then starts the explore activity for
     * the new or grid style or the detail activity for the legacy style.
     */
    override fun openCourseExplore(courseModel: CourseModel) {
        folderCourseViewModel.selectedCourse = courseModel
        if (isNewUI || isGridUI) openNewUICourseDetail()
        else openLegacyCourseDetail()
    }

    private fun openLegacyCourseDetail() {
        startActivity(Intent(getParent, FolderCourseDetailActivity::class.java))
    }

    private fun openNewUICourseDetail() {
        startActivity(Intent(getParent, FolderCourseExploreActivity::class.java))
    }

    /**
     * Checks run in a fixed order: invalid free price, buy disabled by config, Aadhaar required at
     * purchase time, and broker flow. Only after these does it branch on pricing plans.
     */
    override fun onBuyNowClicked(courseModel: CourseModel) {
        val price = courseModel.price

        // A course only counts as having an invalid price when the price is below zero and isPaid
        // is "0". A negative price on a paid course goes on through the other checks.
        if (price.toDouble() < 0 && "0" == courseModel.isPaid.toString()) {
            Toast.makeText(getParent, AppUtils.getResourceString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
        } else if (AppConfig.isDisableBuyButton()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
        } else if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory)
                && courseModel.isAadharMandatory == "1"
                && !AppConfig.isAadhaarCheckOnViewCourse()
        ) {
            // The Aadhaar check happens here only when AppConfig does not check it on viewing.
            // When it does, onCourseSelected has already asked for it.
            checkAadhaarVerification(courseModel)
        } else {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(courseModel)
            } else {
                // "-1" is the plan id saved when a course offers no pricing plans;
                // startCoursePayment reads it back from preferences.
                if (AppUtils.isEmptyList(courseModel.pricingPlans)) handleCoursePurchase(courseModel, "-1")
                else showPricingPlans(courseModel)
            }
        }
    }

    /**
     * Resumes the flow once Aadhaar is verified. With the check at purchase time it repeats the
     * broker or plan branching of onBuyNowClicked. With the check at view time it opens the course
     * contents.
     */
    override fun onAadhaarVerified(courseModel: CourseModel) {
        if (!AppConfig.isAadhaarCheckOnViewCourse()) {
            if (AppConfig.isBuyUsingBrokerId()) showBrokerDialog(courseModel)
            else {
                if (AppUtils.isEmptyList(courseModel.pricingPlans)) handleCoursePurchase(courseModel, "-1")
                else showPricingPlans(courseModel)
            }
        } else {
            // This path passes the course as JSON under SELECTED_FOLDER_COURSE, while
            // onCourseSelected passes it through the view model instead.
            appPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
            startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Reads the course from sliderRepository.brokerCourseModel rather than from an argument, then
     * applies the same plan-or-direct branching as onBuyNowClicked.
     */
    override fun proceedToPayment() {
        val brokerCourseModel = sliderRepository.brokerCourseModel
        if (AppUtils.isEmptyList(brokerCourseModel.pricingPlans)) handleCoursePurchase(brokerCourseModel, "-1")
        else showPricingPlans(brokerCourseModel)
    }

    /**
     * A new sheet and adapter are built on each call. The sheet is stored in pricingPlansDialog so
     * onPricingPlanSelected can close it.
     */
    fun showPricingPlans(courseModel: CourseModel) {
        val pricingPlanAdapter = PricingPlanAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val pricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)

        pricingPlansDialog.setContentView(pricingPlansBinding.root)
        pricingPlansBinding.recyclerView.layoutManager = LinearLayoutManager(getParent)
        pricingPlansBinding.recyclerView.adapter = pricingPlanAdapter

        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Saves the whole chosen plan as JSON, then continues with that plan's id, which
     * handleCoursePurchase stores for startCoursePayment.
     */
    override fun onPricingPlanSelected(courseModel: CourseModel, purchaseModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(purchaseModel)).apply()
        handleCoursePurchase(courseModel, purchaseModel.id)
    }

    override fun openFolderCourse(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(getParent, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * First saves the plan id and clears upsell and flag state, so nothing from an earlier attempt
     * reaches the payment. Offers then take priority in a fixed order: upsells, study material,
     * book, and finally direct payment.
     */
    fun handleCoursePurchase(courseModel: CourseModel, amountToUse: String) {
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", amountToUse).apply()
        upSellPrices.clear()
        studyMaterialFlag = 0
        bookFlag = 0

        when {
            !AppUtils.isEmptyList(courseModel.upSellModelList) -> {
                upSellBinding = MultiLayoutBinding2.inflateUpsellDialog(layoutInflater)
                // The adapter gets its own empty map. Totals are tracked in upSellPrices through
                // onUpSellSelectionChanged, not in that map.
                val rvAdapter = UpSellAdapter(this, courseModel, ArrayMap<String, String>())

                upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
                upSellDialog.setContentView(upSellBinding.relativeRoot)
                upSellDialog.setCanceledOnTouchOutside(true)
                (upSellBinding.quaternary as RecyclerView).layoutManager = LinearLayoutManager(context)
                (upSellBinding.quaternary as RecyclerView).adapter = rvAdapter
                // The shown total starts at the bare course price because upSellPrices was just
                // cleared.
                rvAdapter.differ.submitList(courseModel.upSellModelList)
                (upSellBinding.primary as TextView).text = "Total Price : ₹ " + courseModel.price
                (upSellBinding.secondary as View).setOnClickListener(DispatchClickListener(this, courseModel, 11))

                if (!upSellDialog.isShowing) upSellDialog.show()
            }
            AppUtils.hasStudyMaterial(courseModel) -> {
                // Compulsory study material skips the offer sheet: the flag is set to 1 and
                // payment starts right away.
                if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                    studyMaterialFlag = 1
                    startCoursePayment(courseModel)
                } else {
                    // Optional study material is offered in a sheet showing its list price struck
                    // through beside its discount price.
                    val b = ComboBookBinding.inflate(layoutInflater)
                    val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    dialog.setContentView(b.pageView as View)
                    dialog.setCanceledOnTouchOutside(true)
                    (b.inverseMatrix as TextView).text = courseModel.studyMaterial.title
                    (b.matrixHolder as TextView).text = courseModel.studyMaterial.price
                    (b.matrixHolder as TextView).paintFlags = (b.matrixHolder as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    (b.refreshMatrix as TextView).text = courseModel.studyMaterial.discountPrice

                    Glide.with(this).load(courseModel.studyMaterial.image)
                        .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                        .into(b.imageView as ImageView)

                    (b.tempMatrix as View).setOnClickListener(DialogPurchaseListener(dialog, this, courseModel))
                    (b.pointBuffer as View).setOnClickListener(FragmentMarketFinanceBinding(dialog, this, courseModel))

                    if (!dialog.isShowing) dialog.show()
                }
            }
            AppUtils.hasBook(courseModel) -> {
                // The course is stored in the view model before either book path runs.
                folderCourseViewModel.selectedCourse = courseModel
                // A compulsory book sends the user to BookOrderDetailActivity with the course in
                // the extras under "courseModel", which requires CourseModel to be Serializable.
                if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                    bookFlag = 1
                    val bundle = Bundle().apply { putSerializable("courseModel", courseModel) }
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    // The optional-book sheet reuses the study-material layout but hides the
                    // discount price and scaleBuffer, so only the book's price is shown.
                    val b = ComboBookBinding.inflate(layoutInflater)
                    val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    dialog.setContentView(b.pageView as View)
                    dialog.setCanceledOnTouchOutside(true)
                    (b.inverseMatrix as TextView).text = courseModel.bookModel.title
                    (b.matrixHolder as TextView).text = courseModel.bookModel.price
                    (b.refreshMatrix as TextView).visibility = View.GONE
                    (b.scaleBuffer as View).visibility = View.GONE

                    Glide.with(this).load(courseModel.bookModel.image)
                        .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                        .into(b.imageView as ImageView)

                    (b.tempMatrix as View).setOnClickListener(DialogPurchaseListener(this, dialog, courseModel))
                    (b.pointBuffer as View).setOnClickListener(FragmentMarketFinanceBinding(this, dialog, courseModel))

                    if (!dialog.isShowing) dialog.show()
                }
            }
            else -> {
                startCoursePayment(courseModel)
            }
        }
    }

    /**
     * Rebuilds the shown total from the course price plus every upsell still selected. Example:
     * price "499" with upsells at "99.5" and "200" gives 798.5.
     */
    override fun onUpSellSelectionChanged(upSellModel: CourseUpSellModel, bl: Boolean, courseModel: CourseModel) {
        if (bl) {
            // Keyed by upsell id, so selecting the same upsell twice replaces its price instead of
            // counting it twice.
            upSellPrices[upSellModel.id] = upSellModel.discountPrice

            val total = courseModel.price.toBigDecimal()
            var grandTotal = total
            // Prices are summed as decimals, so a value such as "99.5" is added as is.
            for (price in upSellPrices.values) grandTotal += price.toBigDecimal()

            (upSellBinding.primary as TextView).text = "Total Price : ₹ $grandTotal"
        } else {
            // Prices are parsed with toBigDecimal, which throws NumberFormatException on any value
            // that is not a number.
            upSellPrices.remove(upSellModel.id)

            val total = courseModel.price.toBigDecimal()
            var grandTotal = total
            for (price in upSellPrices.values) grandTotal += price.toBigDecimal()

            (upSellBinding.primary as TextView).text = "Total Price : ₹ $grandTotal"
        }
    }

    override fun onCouponCleared() = Unit

    override fun onDiscountEmpty() {
        showLoading()
    }

    /**
     * Writes the coupon result into the paymentsBinding inflated by the latest startCoursePayment
     * call.
     */
    override fun showDiscount(discountModel: DiscountModel?) {
        showEmptyState()
        applyCouponUi(paymentsBinding, discountModel)
    }

    override fun onCourseIgnored(model: CourseModel?) = Unit

    override fun openFreeCourse(model: CourseModel) = onCourseSelected(model)

    /**
     * Paid courses open the explore or detail screen, while free ones go through onCourseSelected
     * and its Aadhaar check.
     */
    override fun openPaidCourse(model: CourseModel) = openCourseExplore(model)

    /**
     * The adapter's buy button runs the same checks as onBuyNowClicked.
     */
    override fun onBuyClick(courseModel: CourseModel) = onBuyNowClicked(courseModel)

    /** Opens the EMI request for the course, which offers EMI (showEmiPay 1). */
    override fun onEmiClick(courseModel: CourseModel) = CourseFlow.openEmi(getParent, courseModel)

    /**
     * Asks for Aadhaar only when AppConfig checks it on viewing, which is the opposite condition
     * to onBuyNowClicked. Verification then continues in onAadhaarVerified.
     */
    override fun onCourseSelected(model: CourseModel) {
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory)
            && model.isAadharMandatory == "1"
            && AppConfig.isAadhaarCheckOnViewCourse()
        ) {
            checkAadhaarVerification(model)
        } else {
            folderCourseViewModel.selectedCourse = model
            startActivity(Intent(getParent, FolderCourseTabContentsActivity::class.java))
        }
    }
    override fun setCourseDetails(list: List<*>, z: Boolean) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Page number for the first request, used to set currentPage at construction and on each
         * onResume.
         */
        const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * Starts the QR scanner as its own activity; nothing here waits for a result from it.
     */
    override fun openScanQr() {
        startActivity(Intent(context, ScanQRActivity::class.java))
    }
}
