/*
 * Shows the course from the "course" extra with its installments sorted by
 * CourseInstallationComparator, and buys it through buy(). A Buy Now tap goes first to the add-on
 * sheet, else to the book sheet, else straight to the payment sheet. The course, the selected
 * installments and the chosen add-ons live in fields that these steps share. The direct path and
 * the book sheet's skip both end in startPurchase, which needs at least one selected installment.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.MainActivity2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.click.InstallmentAdapter;
import app.click.UpSellAdapter;
import app.listeners.ActionClickListener;
import app.listeners.CourseInstallationComparator;
import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * The installments of the "course" extra in installment order; the chosen consecutive
 * installments are bought, after the course's add-ons or book when it has them, with the number
 * of the last chosen installment.
 */
public class CourseInstallmentActivity extends MainActivity2 implements UpSellAdapter.UpSellSelectionListener {
    public CourseModel courseModel;
    /**
     * Set to the same object as courseModel; it is the course that every purchase step below uses.
     */
    public CourseModel selectedCourse;
    /**
     * Starts empty here. buy() refuses to go on while it is empty, and startPurchase reads its
     * last element, so its order decides which installment number is paid up to.
     */
    public List<CourseInstallationModel> selectedInstallments;
    public int selectedInstallmentNo;
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    /**
     * Add-on choices written through CourseFlow.select. This one map is handed to every add-on
     * sheet this screen opens and to each selection change, so it lasts for the life of the
     * activity.
     */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        sharedPreferences = AppUtils.getAppPreferences(this);
        // The extra must hold a CourseModel with an installment list, because the title and the
        // copy below read it with no null check.
        courseModel = (CourseModel) getIntent().getSerializableExtra("course");
        selectedCourse = courseModel;
        selectedInstallments = new ArrayList<>();
        ((TextView) findViewById(R.id.title)).setText(courseModel.getCourseName());
        // The list is copied before sorting, so Collections.sort reorders only the list shown here
        // and not the course model's own list.
        List<CourseInstallationModel> installments = new ArrayList<>(courseModel.getInstallationModels());
        Collections.sort(installments, new CourseInstallationComparator<CourseInstallationModel>());
        RecyclerView list = findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new InstallmentAdapter(this, installments));
        findViewById(R.id.buy_now).setOnClickListener(v -> buy());
    }

    private void buy() {
        // With no installment chosen, only a toast is shown, since startPurchase would have no
        // last installment to read.
        if (selectedInstallments.isEmpty()) {
            Toast.makeText(this, R.string.select_installment, Toast.LENGTH_SHORT).show();
        } else if (CourseFlow.hasUpSells(selectedCourse)) {
            upSellDialog = CourseFlow.showUpSells(this, selectedCourse, this, upSellSelectedItems, new ItemClickDispatcher(this, selectedCourse, 3));
        } else if (AppUtils.hasBook(selectedCourse)) {
            BottomSheetDialog bookSelectionDialog = CourseFlow.showBook(this, selectedCourse);
            bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(new ActionClickListener(bookSelectionDialog, this, 1));
            // Skip closes the book sheet first, then buys the course without the book.
            bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(b -> {
                bookSelectionDialog.dismiss();
                startPurchase(selectedCourse);
            });
        } else {
            startPurchase(selectedCourse);
        }
    }

    /**
     * Starts buying the course by showing its payment sheet, for the chosen installments up to the
     * last one.
     */
    public void startPurchase(CourseModel course) {
        // Needs a non-empty list, because get(size - 1) throws on an empty one. Example:
        // installments numbered 1, 2 and 3, chosen in that order, give last.getInsNo() 3, which is
        // sent as "3".
        CourseInstallationModel last = selectedInstallments.get(selectedInstallments.size() - 1);
        AppUtils.showCoursePayment(this, course, String.valueOf(last.getInsNo()));
    }

    /**
     * Does the same as startPurchase, for callers that use this name.
     */
    public void purchaseCourse(CourseModel course) {
        startPurchase(course);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        // Records the toggle under the item's id together with its discount price and whether it
        // is now selected.
        CourseFlow.select(upSellSelectedItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}
