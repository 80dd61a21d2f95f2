/*
 * Lists subscription courses and carries a buy tap through to the billing helper. onViewCreated
 * picks one of two list adapters by a config flag, shows a loader and asks the course view model
 * to fetch, with results coming back through onCoursesLoaded or onRequestFailed. A buy tap passes
 * config gates (disabled buying, Aadhaar, broker id) before reaching the pricing plans sheet or
 * startCheckout, which may show an up-sell or study-material sheet and ends in showPaymentDialog.
 * The chosen plan id goes through app preferences between startCheckout and showPaymentDialog,
 * while paymentMode and upSellSelectedItems carry the sheet choices into the payment model.
 */
package app.ui.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.CourseListAdapter
import app.click.NewCourseListAdapter
import app.click.PricingPlanAdapter
import app.click.UpSellAdapter
import app.prinovex.AppConfig
import app.prinovex.PlayBillingHelper
import app.ui.AppUtils
import app.ui.CourseFlow
import app.ui.binding.ComboBookBinding
import app.ui.binding.ListContainerBinding
import app.ui.binding.MultiLayoutBinding2
import app.ui.binding.PaymentsBinding
import app.ui.binding.PricingPlansBinding
import app.view.CoursesView
import app.view.DiscountView
import app.view.TextActionListener
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qadumq.rogwxgop.R

class SubscriptionCoursesFragment : CheckoutFragment(), CoursesView, CourseListAdapter.CourseSelectionListener, NewCourseListAdapter.NewCourseListAdapterListener, DiscountView, PricingPlanAdapter.PricingPlanSelectionListener, UpSellAdapter.UpSellSelectionListener, TextActionListener {
    lateinit var binding: ListContainerBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var courseAdapter: CourseListAdapter
    lateinit var newUICourseAdapter: NewCourseListAdapter
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Reset to NO_FLAG by every startCheckout and set to 1 only when study material is compulsory
     * or picked in the combo sheet; showPaymentDialog reads it when building the payment model.
     */
    @JvmField var paymentMode = NO_FLAG
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: MultiLayoutBinding2
    /**
     * Read once when the fragment is constructed. Only the adapter it selects is initialised in
     * onViewCreated, so the other lateinit adapter must not be touched.
     */
    val useNewUi: Boolean = AppConfig.isNewUiInFolderCourses()
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Maps an up-sell item id to its discount price string; created in onViewCreated and cleared
     * at the start of each checkout.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    lateinit var playBillingHelper: PlayBillingHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)

        val viewBinding = ListContainerBinding.bind(view)

        binding = viewBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are obtained with this fragment as the owner.
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        upSellSelectedItems = ArrayMap()
        // Built before any buy path can run, because showPaymentDialog hands every purchase to it.
        playBillingHelper = PlayBillingHelper(requireActivity(), this)
        if (useNewUi) {
            newUICourseAdapter = NewCourseListAdapter(requireActivity(), this, false, this)
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter(this, true)
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = courseAdapter
        }

        // The loader stays until one of the fetch callbacks below replaces it.
        showLoading()

        // Passing this registers the fragment as the CoursesView, so the outcome arrives in
        // onCoursesLoaded or onRequestFailed.
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    /**
     * An empty list switches to the "No Data" panel; otherwise the courses go to whichever adapter
     * useNewUi chose.
     */
    override fun onCoursesLoaded(courses: List<CourseModel>?) {
        showEmptyState()

        if (AppUtils.isEmptyList(courses)) {
            showEmptyState2()
        } else {
            if (useNewUi) newUICourseAdapter.updateCourses(courses!!)
            else courseAdapter.updateCourses(courses!!)
        }
    }

    override fun onRequestFailed() {
        showEmptyState()
    }

    /**
     * Checks run in a fixed order and the first match wins: disabled buying, invalid price,
     * Aadhaar, broker id, then the plan choice.
     */
    override fun onBuyNowClicked(model: CourseModel) {
        if (AppConfig.isDisableBuyButton()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
        } else {
            val price = model.price.toDouble()

            // Both conditions are needed: a price of -1 with isPaid 0 shows the invalid-price
            // toast, while -1 on a course whose isPaid is not 0 falls through to the next checks.
            if (price < 0 && ("0" == model.isPaid.toString())) {
                Toast.makeText(activity, AppUtils.getResourceString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
            } else if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) && ((model.isAadharMandatory == "1") && !AppConfig.isAadhaarCheckOnViewCourse())) {
                checkAadhaarVerification(model)
            } else if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(model)
            } else if (AppUtils.isEmptyList(model.pricingPlans)) {
                startCheckout(model, "-1")
            } else {
                showPricingPlans(model)
            }
        }
    }

    override fun onBuyClick(courseModel: CourseModel) = onBuyNowClicked(courseModel)

    /** Opens the EMI request for the course, which offers EMI (showEmiPay 1). */
    override fun onEmiClick(courseModel: CourseModel) = CourseFlow.openEmi(requireActivity(), courseModel)

    /**
     * Requires the host activity to be MainActivity because of the cast.
     */
    override fun forwardCustomOrder(customOrder: CustomOrderModel) {
        (activity as MainActivity).showCustomOrder(
            requireActivity(),
            customOrder
        )
    }

    override fun onTextCopied(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun onTextShared(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Mirrors the Aadhaar gate in onBuyNowClicked for the opposite config value; without it the
     * course is stored on the view model before the tab contents open.
     */
    override fun onCourseSelected(model: CourseModel) {
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) && ((model.isAadharMandatory == "1") && AppConfig.isAadhaarCheckOnViewCourse())) {
            checkAadhaarVerification(model)
        } else {
            folderCourseViewModel.selectedCourse = model
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * The new UI opens the explore screen and the old UI opens the detail screen, both after
     * storing the course.
     */
    override fun openCourseExplore(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model

        if (useNewUi)
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun openFolderCourse(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Writes the coupon result into paymentsBinding, which exists only once showPaymentDialog has
     * run.
     */
    override fun showDiscount(d: DiscountModel?) {
        showEmptyState()
        applyCouponUi(paymentsBinding, d)
    }

    override fun onDiscountRetry() {
        showEmptyState()
    }

    override fun onDiscountEmpty() {
        showLoading()
    }

    /**
     * Hides the list and shows the no-data panel with fixed text.
     */
    override fun showEmptyState2() {
        showEmptyState()
        binding.listView.visibility = View.GONE
        binding.noData.noDataText.text = "No Data"
        binding.noData.root.visibility = View.VISIBLE
    }

    /**
     * Follows the same config flag as the Aadhaar gates. When the check is a buy-time one, it
     * resumes the buy chain from the broker step on.
     */
    override fun onAadhaarVerified(model: CourseModel) {
        if (!AppConfig.isAadhaarCheckOnViewCourse()) {
            //begin buy now only
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(model)
            } else if (AppUtils.isEmptyList(model.pricingPlans)) {
                startCheckout(model, "-1")
            } else {
                showPricingPlans(model)
            }
            //end buy now only
        } else {
            //begin default flow
            if (model.folderWiseCourse == "1") {
                appPreferences.edit()
                    .putString("SELECTED_FOLDER_COURSE", com.google.gson.Gson().toJson(model))
                    .apply()
                startActivity(
                    Intent(
                        requireContext(),
                        FolderCourseTabContentsActivity::class.java
                    )
                )
            }
            //end default flow
        }
    }

    /**
     * Continues after the broker step with the course held by sliderRepository, taking the same
     * plan-or-checkout branch as a direct buy.
     */
    override fun proceedToPayment() {
        val brokercourseModel = sliderRepository.getBrokerCourseModel()

        if (AppUtils.isEmptyList(brokercourseModel.pricingPlans)) {
            startCheckout(brokercourseModel, "-1")
        }else {
            showPricingPlans(brokercourseModel)
        }
    }

    /**
     * Saves the plan id first so showPaymentDialog can read it back; since putString with null
     * removes the key, a null id is later read as "". Clearing selections and paymentMode stops a
     * previous attempt leaking into this one.
     */
    fun startCheckout(model: CourseModel, pricingPlanID: String?) {
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanID).apply()
        upSellSelectedItems.clear()
        paymentMode = NO_FLAG

        if (!AppUtils.isEmptyList(model.upSellModelList)) {
            upSellBinding = MultiLayoutBinding2.inflateUpsellDialog(layoutInflater)
            // The adapter gets its own empty map; choices reach upSellSelectedItems only through
            // onUpSellSelectionChanged.
            val upSellAdapter = UpSellAdapter(this, model, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)

            (upSellBinding.quaternary as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.quaternary as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            (upSellBinding.primary as TextView).text = "Total Price : ₹ ${model.price}"
            (upSellBinding.secondary as View).setOnClickListener {
                showPaymentDialog(
                    model
                )
            }
            // Only shows the sheet when it is not already on screen.
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else {
            // No study material means direct payment with paymentMode left at NO_FLAG.
            if (!AppUtils.hasStudyMaterial(model)) {
                showPaymentDialog(model)
                return
            }

            // Compulsory material ("1") skips the combo sheet and pays with mode 1.
            if ((model.studyMaterialCompulsory != null) && (model.studyMaterialCompulsory == "1")) {
                paymentMode = 1
                showPaymentDialog(model)
                return
            }

            // Optional material gets a sheet showing its title, the struck-through price, the
            // discount price and an image.
            val sheetLayBinding = ComboBookBinding.inflate(
                layoutInflater
            )

            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(sheetLayBinding.pageView as View)
            dialog.setCanceledOnTouchOutside(true)

            (sheetLayBinding.inverseMatrix as TextView).text = model.studyMaterial.title
            (sheetLayBinding.matrixHolder as TextView).text = model.studyMaterial.price
            (sheetLayBinding.matrixHolder as TextView).paintFlags =
                (sheetLayBinding.matrixHolder as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (sheetLayBinding.refreshMatrix as TextView).text = model.studyMaterial.discountPrice
            // The same placeholder drawable is used while loading and on a load error.
            Glide.with(this)
                .load(model.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(sheetLayBinding.imageView as ImageView)

            (sheetLayBinding.pointBuffer as View).setOnClickListener {
                // Buying with the material sets mode 1 before the payment dialog.
                dialog.dismiss()
                paymentMode = 1
                showPaymentDialog(model)
            }

            (sheetLayBinding.tempMatrix as View).setOnClickListener {
                // Buying without it keeps the NO_FLAG mode set at the start of startCheckout.
                dialog.dismiss()
                showPaymentDialog(model)
            }

            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Builds the payment model from the course fields, the current paymentMode, the up-sell map
     * itself and the plan id stored in preferences ("" if absent). A fresh PaymentsBinding is kept
     * in the field so showDiscount can update this dialog.
     */
    fun showPaymentDialog(model: CourseModel) {
        val discountModel = DialogPaymentModel(model.id,
            PurchaseType.FolderCourse,
            model.courseName,
            model.courseThumbnail,
            model.price,
            model.priceWithoutGst,
            model.mrp,
            model.priceKicker,
            paymentMode,
            NO_FLAG,
            model.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
            )
        paymentsBinding = PaymentsBinding.inflate(
            layoutInflater
        )
        playBillingHelper.buyItem(
            paymentsBinding,
            context,
            discountModel
        )
    }

    override fun onUpSellSelectionChanged(
        item: CourseUpSellModel,
        isSelected: Boolean,
        model: CourseModel
    ) {
        // Both branches rebuild the total from scratch. Re-selecting the same id replaces its
        // price rather than adding it twice. For example, price "500" with items "100" and "50"
        // gives 650. Prices are summed as decimals, so "99.5" is added as is.
        if (isSelected) {
            upSellSelectedItems[item.id] = item.discountPrice
            // String.toBigDecimal throws NumberFormatException on a non-numeric price.
            var totalPrice = model.price.toBigDecimal()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toBigDecimal()
            }
            (upSellBinding.primary as TextView).text = "Total Price : ₹ $totalPrice"
        } else {
            // Removing an id that was never selected leaves the map as is, and the total is still
            // recomputed.
            upSellSelectedItems.remove(item.id)
            var totalPrice = model.price.toBigDecimal()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toBigDecimal()
            }
            (upSellBinding.primary as TextView).text = "Total Price : ₹ $totalPrice"
        }
    }

    /**
     * Each call creates a new dialog and stores it in the field, which onPricingPlanSelected later
     * dismisses; the adapter gets the course so it can pass it back with the plan.
     */
    fun showPricingPlans(model: CourseModel) {
        val adapter = PricingPlanAdapter(model, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val pricingPlansModel = PricingPlansBinding.inflate(
            layoutInflater
        )
        pricingPlansDialog.setContentView(pricingPlansModel.root)

        pricingPlansModel.recyclerView.layoutManager = LinearLayoutManager(activity)
        pricingPlansModel.recyclerView.adapter = adapter

        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    override fun onPricingPlanSelected(model: CourseModel, pricingPlan: CoursePricingPlansModel) {
        // Relies on showPricingPlans having set the field first.
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }

        // The whole plan is stored as JSON, while its id reaches preferences through
        // startCheckout.
        appPreferences.edit()
            .putString(
                "COURSE_SELECTED_PRICE_PLAN_MODEL",
                com.google.gson.Gson().toJson(pricingPlan)
            ).apply()
        startCheckout(model, pricingPlan.id)
    }

    override fun onCouponCleared() {
    }

    override fun onCoursesFiltered(courses: List<CourseModel>) {
        TODO("Not yet implemented")
    }

    override fun onCourseAction(model: CourseModel) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Default for paymentMode and for the second flag in the payment model.
         */
        const val NO_FLAG: Int = 0
    }
}
