package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

import java.math.BigDecimal;

import app.click.UpSellAdapter;
import app.ui.binding.ComboBookBinding;
import app.ui.binding.MultiLayoutBinding2;

/**
 * The steps the course screens share: opening a bought course's contents, and the add-on and book
 * sheets shown before a course is bought. Each screen hands the sheets its own listeners.
 */
public final class CourseFlow {
    private CourseFlow() {
    }

    /** Opens the contents of a course, which the contents screen reads from preferences. */
    public static void openBought(Activity activity, CourseModel course) {
        AppUtils.getAppPreferences(activity).edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /** Opens the EMI request for a folder course that offers EMI (showEmiPay 1). */
    public static void openEmi(Activity activity, CourseModel course) {
        activity.startActivity(new Intent(activity, EmiActivity.class)
                .putExtra("itemid", course.getId()).putExtra("itemtype", String.valueOf(PurchaseType.FolderCourse.getKey())));
    }

    /** Whether the course comes with add-ons to offer before it is bought. */
    public static boolean hasUpSells(CourseModel course) {
        return !AppUtils.isEmptyList(course.getUpSellModelList());
    }

    /**
     * Shows the add-ons of the course, each tick told to the listener and kept in selected; the
     * sheet's total is the course price with the ticked add-ons; buy goes on to the purchase.
     */
    public static BottomSheetDialog showUpSells(Activity activity, CourseModel course, UpSellAdapter.UpSellSelectionListener listener,
                                                ArrayMap<String, String> selected, View.OnClickListener buy) {
        MultiLayoutBinding2 binding = MultiLayoutBinding2.inflateUpsellDialog(activity.getLayoutInflater());
        UpSellAdapter adapter = new UpSellAdapter((item, isSelected, model) -> {
            listener.onUpSellSelectionChanged(item, isSelected, model);
            select(selected, item.getId(), item.getDiscountPrice(), isSelected);
            BigDecimal total = new BigDecimal(model.getPrice());
            for (String price : selected.values()) {
                total = total.add(new BigDecimal(price));
            }
            ((TextView) binding.primary).setText("Total Price : ₹ " + total);
        }, course, selected);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        dialog.setContentView(binding.root);
        ((RecyclerView) binding.quaternary).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.quaternary).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        ((TextView) binding.primary).setText("Total Price : ₹ " + course.getPrice());
        ((View) binding.secondary).setOnClickListener(buy);
        dialog.show();
        return dialog;
    }

    /**
     * Offers an item sold with a course (its book or study material); the caller wires the sheet's
     * skip (course alone, R.id.comboBookSkip) and proceed (with the item, R.id.comboBookProceed)
     * buttons.
     */
    public static BottomSheetDialog showBook(Activity activity, String title, String price, String image) {
        ComboBookBinding binding = ComboBookBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        dialog.setContentView((View) binding.pageView);
        ((TextView) binding.inverseMatrix).setText(title);
        ((TextView) binding.matrixHolder).setText(price);
        AppUtils.loadImage(activity, (ImageView) binding.imageView, image);
        dialog.show();
        return dialog;
    }

    /** Offers the course's book. */
    public static BottomSheetDialog showBook(Activity activity, CourseModel course) {
        return showBook(activity, course.getBookModel().getTitle(), course.getBookModel().getPrice(), course.getBookModel().getImage());
    }

    /** Offers the course's study material. */
    public static BottomSheetDialog showStudyMaterial(Activity activity, CourseModel course) {
        return showBook(activity, course.getStudyMaterial().getTitle(), course.getStudyMaterial().getDiscountPrice(), course.getStudyMaterial().getImage());
    }

    /** Adds or drops an add-on's price in the selection, keyed by its id. */
    public static void select(ArrayMap<String, String> selected, String id, String price, boolean isSelected) {
        if (isSelected) {
            selected.put(id, price);
        } else {
            selected.remove(id);
        }
    }

    /**
     * Shows the course on a course page (activity_slider_course): its name, its price and the
     * button that buys it, or opens it when it is bought.
     */
    public static void showCourse(View page, CourseModel course, View.OnClickListener button) {
        ((TextView) page.findViewById(R.id.course_name)).setText(course.getCourseName());
        ((TextView) page.findViewById(R.id.course_price)).setText(AppUtils.prefixRupee(course.getPrice()));
        TextView buy = page.findViewById(R.id.buy_now);
        buy.setText("1".equals(course.getIsPaid()) ? R.string.view_course : R.string.buy_now);
        buy.setOnClickListener(button);
    }
}
