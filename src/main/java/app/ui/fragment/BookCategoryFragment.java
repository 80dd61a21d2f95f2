/*
 * Shows one level of a three-level book browser per fragment instance, chosen from its arguments.
 * With no category it fetches the categories; with a category alone it fetches that category's
 * sub-categories; with both it fetches the books. The store view model calls back into the
 * setters, which fill the shared list view. Tapping a row pushes a new instance of this fragment,
 * with deeper arguments, onto the back stack.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import app.click.ProductAdapter;
import app.click.RowAdapter;
import app.click.RowHolder;
import app.ui.ClassListView;
import app.view.BookView;

/**
 * The categorized books: the book categories, then a tapped category's sub-categories (argument
 * "category"), then a tapped sub-category's books (argument "subcategory"), each level over the one
 * before it; a book opens as the store's do.
 */
public class BookCategoryFragment extends BaseViewFragment implements BookView {
    public ClassListView bookList;
    /**
     * Kept so a tapped sub-category can be opened together with the category it belongs to.
     */
    public String category;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments count as the top level: with an empty Bundle both keys read as null,
        // so the categories are fetched and the list gets a null title.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        category = arguments.getString("category");
        String subCategory = arguments.getString("subcategory");
        bookList = new ClassListView(inflater, container, subCategory != null ? subCategory : category);
        // The view model is scoped to this fragment, so each level has its own. Because fetching
        // happens in onCreateView, a level whose view is rebuilt on Back fetches again.
        StoreViewModel viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        if (category == null) {
            viewModel.fetchBookCategories(this);
        } else if (subCategory == null) {
            viewModel.fetchSubCategories(this, category);
        } else {
            viewModel.fetchCategoryBooks(this, category, subCategory);
        }
        return bookList.root;
    }

    /** Shows the next level, which Back leaves. */
    private void open(String category, String subCategory) {
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        arguments.putString("subcategory", subCategory);
        BookCategoryFragment next = new BookCategoryFragment();
        next.setArguments(arguments);
        // getId is the container this fragment sits in, so the next level takes its place there.
        // With a null subCategory, the new instance reads it back as null and fetches
        // sub-categories.
        getParentFragmentManager().beginTransaction().replace(getId(), next).addToBackStack(null).commit();
    }

    private <T> void showRows(List<T> items, Function<T, String> name, Consumer<T> onTap) {
        RowAdapter<T> rows = new RowAdapter<T>() {
            @Override
            public void onBindViewHolder(RowHolder holder, int position) {
                T item = items.get(position);
                holder.title.setText(name.apply(item));
                // The listener is set on every bind, so a recycled holder taps the item now at its
                // position.
                holder.itemView.setOnClickListener(v -> onTap.accept(item));
            }
        };
        rows.items = items;
        bookList.show(rows);
    }

    @Override
    public void setBookCategories(List<CategorizedBookDataModel> categories) {
        showRows(categories, CategorizedBookDataModel::getCategory, item -> open(item.getCategory(), null));
    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> subCategories) {
        showRows(subCategories, SubCategoryDataModel::getSubcategory, item -> open(category, item.getSubcategory()));
    }

    public void setBooks(List<ProductDataItem> books) {
        ProductAdapter adapter = new ProductAdapter(bookList.root.getContext());
        adapter.items.addAll(books);
        bookList.show(adapter);
    }

    @Override
    public void showBookError(String message) {
        bookList.showError(message);
    }

    @Override
    public void showSubCategoryError(String message) {
        bookList.showError(message);
    }
}
