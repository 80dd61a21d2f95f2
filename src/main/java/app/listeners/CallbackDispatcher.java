/*
 * Forwards callbacks from several libraries to one host screen held in ref, with the integer type
 * choosing which cast and branch runs. The callbacks are PDF load and error events, activity
 * results, swipe-to-refresh, bottom navigation, chat image loading and spinner selection. The
 * constructor stores both values once, and each callback switches on type and casts ref, so a
 * mismatched pair fails with ClassCastException only when that callback fires. In a method with a
 * default branch, every type value not listed there lands on that branch's host class, while the
 * navigation and spinner callbacks ignore type entirely. Each branch reads and writes the host's
 * fields directly (bindings, view models, adapters, fragment transactions) instead of calling
 * through an interface.
 */
package app.listeners;

import logging.Logger2;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ChatAndBroadcastActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qadumq.rogwxgop.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.click.CourseItemAdapter;
import app.click.CourseListAdapter;
import app.click.FeedAdapter;
import app.click.NewCourseListAdapter;
import adapter.QuickLinksAdapter;
import callback.ImageLoader;
import app.prinovex.AppConfig;
import databinding.AadhaarBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.StreamingBinding;
import app.ui.binding.TestOmrBinding;
import app.ui.fragment.CheckoutFragment;
import fragments.ContentListFragment;
import app.ui.fragment.CourseCategoryListFragment;
import app.ui.fragment.CourseTestSeriesFragment;
import fragments.DanceLiveClassesFragment;
import app.ui.fragment.DialogHelper;
import app.ui.fragment.CustomDoubtsFragment;
import app.ui.fragment.FeedFragment;
import app.ui.fragment.FolderAllCoursesFragment;
import fragments.FreeCourseFragment;
import fragments.FreeCourseListFragment;
import fragments.HelpFragment;
import fragments.JobAlertsFragment;
import fragments.ListRefreshFragment;
import app.ui.fragment.MyPurchasesFragment;
import fragments.NotificationFragment;
import fragments.ShortsFragment;
import fragments.SpecialClassesFragment;
import app.ui.fragment.SubscriptionCoursesFragment;
import fragments.TeacherCoursesFragment;
import app.ui.fragment.TestSeriesFragment2;
import fragments.TimetableFragment;
import fragments.UserChatFragment;
import fragments.WebViewFragment;
import bundle.BundleFactory;
import app.ui.AppUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@code type} selects which host ({@code ref}) the callback acts on.
 */
public final class CallbackDispatcher implements ActivityResultCallback, OnLoadCompleteListener,
        SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, ImageLoader,
        OnErrorListener, MaterialSpinner.OnItemSelectedListener {
    /**
     * Branch selector, read separately by each callback's switch. The same value can mean
     * different hosts in different methods: 6 means NewStreamingActivity in loadComplete, but in
     * onActivityResult it falls to the CheckoutFragment default.
     */
    public final int type;
    /**
     * Host object that every branch casts to its own concrete class. Some branches check it for
     * null through Intrinsics or Objects.requireNonNull, which throw NullPointerException on null;
     * the others fail on the first field access instead.
     */
    public final Object ref;

    /**
     * Runs after the PDF view finishes loading a document. The page count is ignored, and the
     * player-controls loading layout is swapped for the primary and secondary icons.
     */
    @Override
    public void loadComplete(int nbPages) {
        switch (type) {
            case 6: {
                NewStreamingActivity activity = (NewStreamingActivity) ref;
                // Kotlin's Intrinsics check throws NullPointerException naming this$0 when the
                // host is null, before any field is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StreamingBinding streamingBinding = activity.binding;
                // A null binding means the host's late-initialised property was never set, so
                // Intrinsics throws UninitializedPropertyAccessException; the throw null after it
                // can never run and only ends the path for the compiler.
                if (streamingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) ((PlayerControlsBinding) streamingBinding.playerControls).loadingLayout).setVisibility(View.GONE);
                // The binding field is read again and rechecked before each use, so a binding
                // cleared between steps still stops with the same exception.
                StreamingBinding bindingForPrimaryIcon = activity.binding;
                if (bindingForPrimaryIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ((PlayerControlsBinding) bindingForPrimaryIcon.playerControls).primaryIcon).setVisibility(View.VISIBLE);
                StreamingBinding bindingForSecondaryIcon = activity.binding;
                if (bindingForSecondaryIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ((PlayerControlsBinding) bindingForSecondaryIcon.playerControls).secondaryIcon).setVisibility(View.VISIBLE);
                break;
            }

            default: {
                // This branch reads the binding with no initialisation check, so a missing binding
                // ends in a plain NullPointerException.
                VideoDownloadActivity activity = (VideoDownloadActivity) ref;
                ((LinearLayout) ((PlayerControlsBinding) activity.binding.playerControls).loadingLayout).setVisibility(View.GONE);
                ((ImageView) ((PlayerControlsBinding) activity.binding.playerControls).primaryIcon).setVisibility(View.VISIBLE);
                ((ImageView) ((PlayerControlsBinding) activity.binding.playerControls).secondaryIcon).setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * The result type depends on which launcher delivered it: type 0 receives the picked file's
     * Uri, while type 3 and the default receive a Boolean permission result.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (type) {
            case 0: {
                AadhaarActivity activity = (AadhaarActivity) ref;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Uri comes back when no file was picked, so the only effect is a toast and
                // the host's file state is left untouched.
                if (uri == null) {
                    Toast.makeText(activity, "Failed to get the file", Toast.LENGTH_SHORT).show();
                } else {
                    // The extension is stored on the host before it is checked, so an unsupported
                    // type still replaces any earlier value of fileExtension.
                    String extension = AppUtils.getFileExtension(activity, uri);
                    activity.fileExtension = extension;
                    // Matching is exact and case-sensitive: "pdf", "jpg" and "png" are handled,
                    // while "PDF" or "jpeg" fall to the unsupported-type toast.
                    switch (extension) {
                        // A PDF is previewed in place: the PDF container and view are shown, the
                        // upload layout and image preview are hidden, and only then is the
                        // document loaded.
                        case "pdf": {
                            AadhaarBinding aadhaarBinding = activity.binding;
                            if (aadhaarBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) aadhaarBinding.pdfContainer).setVisibility(View.VISIBLE);
                            AadhaarBinding bindingForUpload = activity.binding;
                            if (bindingForUpload == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) bindingForUpload.uploadLayout).setVisibility(View.GONE);
                            AadhaarBinding bindingForPreview = activity.binding;
                            if (bindingForPreview == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) bindingForPreview.imagePreview).setVisibility(View.GONE);
                            AadhaarBinding bindingForPdfView = activity.binding;
                            if (bindingForPdfView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((PDFView) bindingForPdfView.pdfView).setVisibility(View.VISIBLE);
                            // The chosen Uri is kept on the host before loading starts, so the
                            // host holds the document's Uri even if rendering it fails.
                            activity.pdfUri = uri;
                            AadhaarBinding bindingForPdfLoad = activity.binding;
                            if (bindingForPdfLoad == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            PDFView pdfView = (PDFView) bindingForPdfLoad.pdfView;
                            // fromUri builds a configurator for this Uri and load() starts
                            // rendering it into the view; no load or error listener is attached
                            // here.
                            pdfView.fromUri(uri).load();
                            break;
                        }
                        // Images are not previewed directly; they are first sent through the crop
                        // screen of the Android Image Cropper library.
                        case "jpg":
                        case "png": {
                            CropImageOptions options = new CropImageOptions();
                            options.h = true;
                            // Guidelines set to ON draw the crop grid over the image for the whole
                            // crop session.
                            options.guidelines = CropImageView.Guidelines.ON;
                            // validate() checks the option values and throws
                            // IllegalArgumentException for invalid settings, so a bad option fails
                            // here before the crop screen is launched.
                            options.validate();
                            options.validate();
                            Intent cropImage = new Intent();
                            cropImage.setClass(activity, CropImageActivity.class);
                            // The source Uri and the options travel inside one nested bundle under
                            // CROP_IMAGE_EXTRA_BUNDLE, keyed by CROP_IMAGE_EXTRA_SOURCE and
                            // CROP_IMAGE_EXTRA_OPTIONS, which is the layout CropImageActivity
                            // reads its input from.
                            cropImage.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                    BundleFactory.createBundle("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options));
                            // The cropped result does not come back through this callback; it
                            // arrives in the activity's own onActivityResult carrying request code
                            // 203, which that handler must match.
                            activity.startActivityForResult(cropImage, 203);
                            break;
                        }
                        default:
                            Toast.makeText(activity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                break;
            }

            // A permission result for sharing: on grant the pending dynamic link is generated, and
            // on denial a toast asks for storage permission.
            case 3: {
                ShareableActivity activity = (ShareableActivity) ref;
                Boolean isGranted = (Boolean) obj;
                Objects.requireNonNull(activity);
                if (isGranted) {
                    // The link waiting in pendingDynamicLink is what gets generated; if none is
                    // pending, a grant does nothing.
                    DynamicLinkModel dynamicLinkModel = activity.pendingDynamicLink;
                    if (dynamicLinkModel != null) {
                        activity.dynamicLinksViewModel.generateDynamicLink(activity, dynamicLinkModel);
                    }
                } else {
                    // On denial pendingDynamicLink is left as it is, so a later grant through this
                    // callback still generates the same link.
                    Toast.makeText(activity, AppUtils.getResourceString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Any type other than 0 and 3 reaches this branch, which repeats the type 3 flow for a
            // CheckoutFragment host.
            default: {
                CheckoutFragment fragment = (CheckoutFragment) ref;
                Boolean isGranted = (Boolean) obj;
                Objects.requireNonNull(fragment);
                if (isGranted) {
                    DynamicLinkModel dynamicLinkModel = fragment.pendingDynamicLink;
                    if (dynamicLinkModel != null) {
                        // The link is generated with the fragment's stored context, while the
                        // denial toast uses getContext().
                        fragment.dynamicLinksViewModel.generateDynamicLink(fragment.context, dynamicLinkModel);
                    }
                } else {
                    Toast.makeText(fragment.getContext(), AppUtils.getResourceString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Loads a chat image URL into the given view. A null or empty URL skips the load entirely, so
     * the view keeps whatever it showed before, which matters when views are recycled.
     */
    @Override
    public void loadImage(ImageView imageView, String str) {
        switch (type) {
            case 1: {
                AdminUserChatActivity activity = (AdminUserChatActivity) ref;
                Objects.requireNonNull(activity);
                if (!AppUtils.isNullOrEmpty(str)) {
                    // DiskCacheStrategy.ALL keeps both the original download and the resized
                    // result on disk, so repeated chat images load from cache without refetching.
                    Glide.with(activity).load(str).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                }
                break;
            }

            default: {
                // The default branch binds the request to the fragment through
                // Glide.with(fragment), so Glide manages the load with the fragment's lifecycle,
                // and it uses Glide's default disk caching.
                UserChatFragment fragment = (UserChatFragment) ref;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The image view is checked for null here, while the activity branch hands it to
                // Glide unchecked.
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                if (!AppUtils.isNullOrEmpty(str)) {
                    Glide.with(fragment).load(str).into(imageView);
                }
                break;
            }
        }
    }

    /**
     * Bottom navigation handler for MainActivity. Returning true tells the navigation bar the item
     * was handled, and false for an unknown ID leaves the current selection unchanged.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity activity = (MainActivity) ref;
        Objects.requireNonNull(activity);
        if (menuItem.getItemId() == R.id.navigation_home) {
            activity.openBottomNavHome(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_shorts) {
            // Most fragment branches follow one sequence: mark the item checked, build a new
            // fragment, store it as currentFragment, then replace the R.id.content container in a
            // fresh transaction that is also kept on the activity.
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new ShortsFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            // The tags are not unique: "MyPurchases" is used by both the purchases and markets
            // fragments, and "WebViewFragment" by both code lab and code help, so looking a
            // fragment up by those tags can return either one.
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, ShortsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_feed) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FeedFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "FeedFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_special_classes) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new SpecialClassesFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            // The special classes fragment is added under the tag "MyCourseFragment", not a tag
            // derived from its own class name.
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "MyCourseFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_my_courses) {
            activity.openBottomNavMyCourses(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_purchases) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new MyPurchasesFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "MyPurchases");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_profile) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The profile fragment receives the container ID as its "container" argument, so it
            // knows which view it was placed into.
            Bundle bundle = new Bundle();
            bundle.putInt("container", R.id.content);
            activity.currentFragment = new DialogHelper();
            activity.currentFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            // getTag() on a fragment that has not been added yet returns null, so this fragment is
            // placed without a tag.
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, activity.currentFragment.getTag());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_markets) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new MarketFragmentFinance();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "MyPurchases");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_downloads) {
            activity.openBottomNavDownloads(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_free_course) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FreeCourseFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, FreeCourseFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_zone) {
            activity.openBottomNavZone(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_notifications) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new NotificationFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "NotificationFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_subscriptions) {
            activity.openBottomNavSubscriptions(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_folder_subscriptions) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new SubscriptionCoursesFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, SubscriptionCoursesFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_help) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new HelpFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "HelpFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_whatsapp_help) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // WhatsApp help only marks the item and opens WhatsApp with the social links from the
            // view model; the content fragment stays the same.
            AppUtils.openWhatsApp(activity, activity.viewModel.getSocialLinks());
        } else if (menuItem.getItemId() == R.id.navigation_chat) {
            // The showChatAndBroadcast flag picks the combined chat-and-broadcast screen over the
            // one-to-one admin chat; neither path marks a menu item checked here.
            if (activity.showChatAndBroadcast) {
                activity.startActivity(new Intent(activity, ChatAndBroadcastActivity.class));
            } else {
                activity.startActivity(new Intent(activity, AdminUserChatActivity.class));
            }
        } else if (menuItem.getItemId() == R.id.navigation_timetable) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new TimetableFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, TimetableFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE. It is set while screenshot protection is
            // on, and no branch in this method clears it. The window therefore stays secure after
            // the user leaves the timetable.
            if (AppConfig.screenshotProtection) {
                // setFlags(8192, 8192) uses the value as both the flag and the mask, so only that
                // single bit is changed and every other window flag is left as it was.
                activity.getWindow().setFlags(8192, 8192);
            }
        } else if (menuItem.getItemId() == R.id.navigation_discuss) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            CustomDoubtsFragment fragment = new CustomDoubtsFragment();
            // newInstance is called on a throwaway instance, and its third argument is a flag read
            // from the activity's settings.
            activity.currentFragment = fragment.newInstance(false, false, AppUtils.readBooleanFlag(activity.settings));
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, CustomDoubtsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_lab) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // When codeLabUrl is null or empty, a fixed editor address is loaded instead, so the
            // tab always opens some page.
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(activity.codeLabUrl) ? "https://codeeditor.academy.example/code-editor123" : activity.codeLabUrl);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_help) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The same fallback rule as code lab applies, using codeHelpUrl and its own fixed
            // address.
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(activity.codeHelpUrl) ? "https://codeeditor.academy.example/code-fixer123" : activity.codeHelpUrl);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_broadcast) {
            activity.startActivity(new Intent(activity, BroadcastActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_folder_filter) {
            // SharedPreferences.apply() updates the in-memory values at once and writes to disk in
            // the background, so the fragment created next already reads the current courseFilter.
            activity.sharedPreferences.edit().putString("NEW_COURSE_FILTER", activity.courseFilter).apply();
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FolderAllCoursesFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, FolderAllCoursesFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_folder_level) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The item is marked checked even though a separate activity is launched, so the bar
            // shows it selected after the user returns.
            activity.startActivity(new Intent(activity, FolderLevelCoursesActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_courses) {
            // Courses opens the paid-course list, as the home's paid-courses tile does.
            activity.startActivity(new Intent(activity, CourseActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_job_alerts) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new JobAlertsFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, JobAlertsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else {
            // An unrecognised menu ID leaves all state as it was and reports it as unhandled.
            return false;
        }
        return true;
    }

    /**
     * Pull-to-refresh handler. Each branch re-runs its host's list fetch and usually passes the
     * host, or one of its listeners, so the results are delivered back to that host.
     */
    @Override
    public void onRefresh() {
        switch (type) {
            case 2: {
                AudioActivity activity = (AudioActivity) ref;
                activity.audioViewModel.fetchAudioList(activity.audioListener);
                break;
            }

            case 4: {
                FreeCourseTopicActivity activity = (FreeCourseTopicActivity) ref;
                activity.refreshTopics();
                break;
            }

            case 7: {
                PaidCourseConceptActivity activity = (PaidCourseConceptActivity) ref;
                // The refetch scope comes from the activity's stored course, subject and topic
                // IDs.
                activity.conceptViewModel.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
                break;
            }

            case 8: {
                PaidCourseRecordActivity activity = (PaidCourseRecordActivity) ref;
                // The same pattern one level deeper, with the concept ID added to the scope.
                activity.recordViewModel.getAllRecorded(activity.courseId, activity.subjectId, activity.topicId, activity.conceptId, activity);
                break;
            }

            case 10: {
                QuickLinksActivity activity = (QuickLinksActivity) ref;
                QuickLinksAdapter adapter = activity.quickLinksAdapter;
                // The list is emptied and redrawn before page 0 is requested, so stale links
                // disappear at once and the screen stays empty until the new results arrive.
                adapter.quickLinks.clear();
                adapter.notifyDataSetChanged();
                activity.quickLinksViewModel.getQuickLinks(activity, 0);
                break;
            }

            case 13: {
                TestSectionActivity activity = (TestSectionActivity) ref;
                activity.testSectionViewModel.fetchTestSectionList(activity.sectionListener);
                break;
            }

            case 15: {
                TeacherCoursesFragment fragment = (TeacherCoursesFragment) ref;
                String teacherId = fragment.teacherId;
                // Worked cases: teacherId "t1" with courseParam null fetches by teacher; "t1" with
                // courseParam "x" fetches by param; "t1" with courseParam "" fetches nothing; a
                // null teacherId fetches nothing whatever the param is.
                if (teacherId == null || fragment.courseParam != null) {
                    if (teacherId != null) {
                        String courseParam = fragment.courseParam;
                        if (courseParam != null && !courseParam.isEmpty()) {
                            fragment.courseViewModel.fetchAllCoursesByParam(fragment, fragment.courseParam);
                        }
                    }
                } else {
                    fragment.courseViewModel.fetchAllCoursesByTeacherId(fragment, teacherId);
                }
                break;
            }

            case 17: {
                CourseCategoryListFragment fragment = (CourseCategoryListFragment) ref;
                fragment.courseViewModel.fetchAllCourses(fragment);
                break;
            }

            case 18: {
                FreeCourseListFragment fragment = (FreeCourseListFragment) ref;
                fragment.courseViewModel.fetchFreeCourseList(fragment.freeCourseListener);
                break;
            }

            case 19: {
                CourseTestSeriesFragment fragment = (CourseTestSeriesFragment) ref;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = fragment.viewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The fetch is scoped by the fragment's course ID and whether that course is a
                // folder course.
                testSeriesViewModel.fetchTestSeriesByCourseID(fragment, fragment.courseId, fragment.isFolderCourse);
                break;
            }

            case 20: {
                ContentListFragment fragment = (ContentListFragment) ref;
                fragment.loadData();
                break;
            }

            case 22: {
                DanceLiveClassesFragment fragment = (DanceLiveClassesFragment) ref;
                Objects.requireNonNull(fragment);
                // Refresh always restarts at page 0 for the fragment's course.
                fragment.liveClassesViewModel.fetchDanceLiveClasses(fragment, 0, fragment.courseId);
                break;
            }

            case 23: {
                FeedFragment fragment = (FeedFragment) ref;
                FeedAdapter adapter = fragment.feedAdapter;
                adapter.feedItems.clear();
                adapter.notifyDataSetChanged();
                // An empty courseId is sent as "-1" together with a true flag. For example, ""
                // becomes getFeed("-1", fragment, true, 0, …), while "42" becomes getFeed("42",
                // fragment, false, 0, …).
                String feedCourseId = AppUtils.isNullOrEmpty(fragment.courseId) ? "-1" : fragment.courseId;
                fragment.feedViewModel.getFeed(feedCourseId, fragment, AppUtils.isNullOrEmpty(fragment.courseId), 0, fragment.isFolderCourse);
                break;
            }

            case 25: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) ref;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Paging is reset before the list is cleared, so the fetch below and any later
                // page loads start again from page 0.
                fragment.currentPage = 0;
                // Grid UI takes precedence over isNewUI, and only the one matching adapter is
                // cleared. A null adapter stops with NullPointerException before the fetch runs.
                if (fragment.isGridUI) {
                    CourseItemAdapter gridCourseAdapter = fragment.gridCourseAdapter;
                    if (gridCourseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridCourseAdapter");
                        throw null;
                    }
                    gridCourseAdapter.items.clear();
                    gridCourseAdapter.notifyDataSetChanged();
                } else if (!fragment.isNewUI) {
                    CourseListAdapter courseAdapter = fragment.courseAdapter;
                    if (courseAdapter != null) {
                        courseAdapter.items.clear();
                        courseAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                } else {
                    NewCourseListAdapter newUICourseAdapter = fragment.newUICourseAdapter;
                    if (newUICourseAdapter != null) {
                        newUICourseAdapter.items.clear();
                        newUICourseAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                }
                // The view model must already be initialised, or the refresh stops after the list
                // has been emptied and nothing is refetched.
                FolderCourseViewModel folderCourseViewModel = fragment.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    folderCourseViewModel.getFolderCourses(fragment, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                break;
            }

            case 26: {
                TestSeriesFragment2 fragment = (TestSeriesFragment2) ref;
                fragment.viewModel.fetchFreeTestSeries(fragment);
                break;
            }

            case 27: {
                DialogHelper fragment = (DialogHelper) ref;
                fragment.refreshProfile();
                break;
            }

            default: {
                // Every type not listed in this switch reaches this branch, so any such value must
                // be paired with a ListRefreshFragment host.
                ListRefreshFragment fragment = (ListRefreshFragment) ref;
                fragment.refresh();
                break;
            }
        }
    }

    /**
     * Spinner selection for stream quality. The label is taken from the activity's qualityOptions
     * at the selected position rather than from the item object passed in, so that list has to
     * match the spinner's entries.
     */
    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int i2, long j5, Object obj) {
        StreamingActivity activity = (StreamingActivity) ref;
        String selected = (String) obj;
        String qualityLabel = (String) activity.qualityOptions.get(i2);
        // Only the exact label "Low Quality" picks the low-quality URL; any other label, including
        // a differently cased one, plays the high-quality stream.
        if (qualityLabel.equals("Low Quality")) {
            activity.playStream(activity.lowQualityUrl, true);
        } else {
            activity.playStream(activity.highQualityUrl, true);
        }
    }

    /**
     * PDF load failure handler. The PdfViewerActivity branch either retries or shows an error
     * state, and the default branch shows the error for TestOmrMainActivity.
     */
    @Override
    public void onError(Throwable th) {
        switch (type) {
            case 9: {
                PdfViewerActivity activity = (PdfViewerActivity) ref;
                if (activity.retryOnError) {
                    // While retryOnError is set, the failure is handed to the retry button's click
                    // handler and none of the error views below are shown.
                    activity.binding.retryButton.callOnClick();
                } else {
                    ((ExtendedFloatingActionButton) activity.binding.extendedFab).setVisibility(View.GONE);
                    ((FloatingActionButton) activity.binding.fabPrimary).setVisibility(View.GONE);
                    ((FloatingActionButton) activity.binding.fabSecondary).setVisibility(View.GONE);
                    ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                    activity.binding.errorImage.setVisibility(View.VISIBLE);
                    activity.binding.errorText.setVisibility(View.VISIBLE);
                    // A Snackbar duration of 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make((RelativeLayout) activity.binding.rootLayout, activity.getResources().getString(R.string.invalid_url), 0).show();
                    // The throwable's text is logged for debugging and is not shown to the user.
                    Logger2.debug("PDF LOAD ERROR : %s", th.toString());
                }
                break;
            }

            default: {
                // Here an error only hides the progress bar and shows the snackbar; no retry path
                // or error views are involved.
                TestOmrMainActivity activity = (TestOmrMainActivity) ref;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TestOmrBinding testOmrBinding = activity.binding;
                if (testOmrBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) testOmrBinding.progressBar).setVisibility(View.GONE);
                TestOmrBinding bindingForSnackbar = activity.binding;
                if (bindingForSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Snackbar.make((RelativeLayout) bindingForSnackbar.rootLayout, activity.getResources().getString(R.string.invalid_url), 0).show();
                Logger2.debug("PDF LOAD ERROR : %s", th.toString());
                break;
            }
        }
    }

    /**
     * The pair is fixed for the instance's lifetime and is not checked here, so any type/host
     * mismatch only shows up when a callback casts ref.
     */
    public CallbackDispatcher(Object ref, int type) {
        this.type = type;
        this.ref = ref;
    }
}
