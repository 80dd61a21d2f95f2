package app.view;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.List;

/**
 * Receives the blogs list; null or empty when there are none.
 */
public interface BlogListener extends BaseView {
    void showBlogs(List<NewBlogsDataModel> blogList);
}
