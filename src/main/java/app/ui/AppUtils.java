/*
 * Static helpers shared across the app's screens: text, list and map checks, date and price
 * formatting, picking a stream quality or YouTube id, intents for mail, chat apps, downloads and
 * sharing, Glide image loading, and the tab and payment setup for courses. Much of the saved state
 * sits in the private file from getAppPreferences under fixed keys such as USER_QUALITY, CURRENCY,
 * PLAYED_VIDEO, PRICE_WITHOUT_GST and the referral-credit and payment keys, so a key renamed in a
 * writer must also be renamed in every reader here. Many helpers take no Context and use the
 * global Appx.context instead. Remote switches come from AppConfig.instance and are read only when
 * isConfigurationUpdated() is true; each helper has its own fallback before then. All payment
 * entry points end in one CoursePaymentFragment that is found or added by tag on the activity's
 * fragment manager.
 */
package app.ui;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.prinovex.AppConfig;
import app.prinovex.NotificationScheduler;
import app.ui.binding.PaymentsBinding;
import app.ui.fragment.CoursePaymentFragment;
import logging.Logger2;

/**
 * Every member is static and the class declares no fields, so all shared state lives in
 * preferences, Appx.context and AppConfig.
 */
public final class AppUtils {
    /**
     * Whitespace counts as content, so " " gives false.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** The name some callers use for isNullOrEmpty. */
    public static boolean isBlank(String str) {
        return isNullOrEmpty(str);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Reads a "1"/"0" setting flag; anything but "1" is false. */
    public static boolean readBooleanFlag(String flag) {
        return "1".equals(flag);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * A null context returns null, so callers that chain edit() or getString() straight onto the
     * result throw a NullPointerException in that case.
     */
    public static SharedPreferences getAppPreferences(Context context) {
        if (context == null) return null;
        return context.getSharedPreferences("sample_academy", Context.MODE_PRIVATE);
    }

    /**
     * This is a private file separate from the main app preferences, and it has the same name as
     * the TILES_CONFIG key that hasFolderCoursesTile reads from the preferences it is given.
     */
    public static SharedPreferences getTilesPreferences(Context context) {
        if (context == null) return null;
        return context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
    }

    /**
     * On API 26 and above this writes to the EncryptedSharedPreferences store. If opening it
     * throws, or on older APIs, the same key goes to the plain app preferences instead.
     */
    public static void saveSelectedRecordVideo(Context context, String video) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // This opens or creates the encrypted file named "preferences". That file is
                    // not the plain app file, so the two copies of SELECTED_RECORD_VIDEO are kept
                    // apart and each branch writes only one of them.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) ((EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                            "preferences",
                            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                            context,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )).edit();
                    editor.putString("SELECTED_RECORD_VIDEO", video);
                    editor.apply();
                } catch (GeneralSecurityException | IOException e) {
                    SharedPreferences.Editor preferences = getAppPreferences(context).edit();
                    preferences.putString("SELECTED_RECORD_VIDEO", video).apply();
                }
            } else {
                SharedPreferences.Editor preferences = getAppPreferences(context).edit();
                preferences.putString("SELECTED_RECORD_VIDEO", video).apply();
            }
        } catch (Exception ex) {
            SharedPreferences.Editor preferences = getAppPreferences(context).edit();
            preferences.putString("SELECTED_RECORD_VIDEO", video).apply();
            ex.printStackTrace();
        }
    }

    /**
     * Reads follow the same branch order as saveSelectedRecordVideo. A value that went to the
     * plain preferences is only found here when the EncryptedSharedPreferences store also fails to
     * open. Returns null when nothing is stored.
     */
    public static AllRecordModel getSelectedRecordVideo(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                EncryptedSharedPreferences sharedPreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                        "preferences",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );

                // The stored string is the caller's JSON, parsed into an AllRecordModel. A missing
                // key gives a null string, and Gson turns a null string into a null result.
                Type type = new EncryptedRecordTypeToken().getType();
                return new Gson().fromJson(sharedPreferences.getString("SELECTED_RECORD_VIDEO", null), type);
            } catch (GeneralSecurityException | IOException e) {

                Type type = new FallbackRecordTypeToken().getType();
                return new Gson().fromJson(getAppPreferences(context).getString("SELECTED_RECORD_VIDEO", null), type);
            }
        } else {
            Type type = new RecordTypeToken().getType();
            return new Gson().fromJson(getAppPreferences(context).getString("SELECTED_RECORD_VIDEO", null), type);
        }
    }

    public static void saveStudyPass(Context context, CourseModel courseModel) {
        // Nothing is saved unless the course has both a linked course id and an API URL; in that
        // case an earlier saved pass stays as it was.
        if (!isNullOrEmpty(courseModel.getLinkedCourseId()) && !isNullOrEmpty(courseModel.getApiUrl())) {
            StudyPassDataModel studyPassDataModel = new StudyPassDataModel(courseModel.getLinkedCourseId(), "", "");
            studyPassDataModel.setApiUrl(courseModel.getApiUrl());
            // The stored base URL always ends in '/', so "base" is saved as "base/" and a value
            // that already ends in '/' is left unchanged.
            if (!studyPassDataModel.getApiUrl().endsWith("/")) {
                studyPassDataModel.setApiUrl(studyPassDataModel.getApiUrl() + "/");
            }
            SharedPreferences.Editor preferences = getAppPreferences(context).edit();
            preferences.putString("SELECTED_STUDYPASS", new Gson().toJson(studyPassDataModel)).apply();
        }
    }

    public static StudyPassDataModel getSelectedStudyPass() {
        // This reads through Appx.context. It returns null when no pass was ever saved, and that
        // null is what hasStudyPass tests.
        String string = getAppPreferences(Appx.context).getString("SELECTED_STUDYPASS", null);
        return new Gson().fromJson(string, StudyPassDataModel.class);
    }

    public static boolean hasStudyPass() {
        StudyPassDataModel studyPass = getSelectedStudyPass();
        return studyPass != null;
    }

    /**
     * Large and extra-large layouts both count, because the masked size class is compared with >=
     * LARGE. A null context falls back to the application context.
     */
    public static boolean isTablet(Context context) {
        if (context != null) {
            return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } else {
            return (Appx.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
    }

    public static boolean isGooglePlayBillingEnabled() {
        // This is false until remote configuration has arrived. After that it is true only for the
        // exact string "1".
        return AppConfig.instance.isConfigurationUpdated() && "1".equals(AppConfig.instance.getConfiguration().getBasic().getGOOGLE_PLAY_BILLING());
    }

    /**
     * A null model, a missing flag and any value other than "1" all mean the limit is off.
     */
    public static boolean isVideoLimitEnabled(ConfigurationModel configurationModel) {
        if (configurationModel != null) {
            if (isNullOrEmpty(configurationModel.getEnableCheckVideoLimits())) {
                return false;
            }
            return "1".equals(configurationModel.getEnableCheckVideoLimits());
        } else {
            return false;
        }
    }

    /**
     * str is "-1" for no categories, a comma list such as "3,7", or a JSON array such as "[3,7]",
     * and parseIntList reads it. The do-while returns true at the first category whose numeric id
     * is in that set; for example "3,7" against ids "5" then "7" matches on the second. A
     * non-numeric category id throws NumberFormatException.
     */
    public static boolean isInAnyCategory(String str, List<AppCategoryDataModel> list) {
        if (str.equals("-1")) {
            return false;
        }

        List<Integer> list2 = parseIntList(str);

        Iterator<AppCategoryDataModel> iterator = list.iterator();

        AppCategoryDataModel appCategoryDataModel;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            appCategoryDataModel = iterator.next();
        } while (!list2.contains(Integer.parseInt(appCategoryDataModel.getId())));

        return true;
    }

    public static boolean isOnlinePayDisabled() {
        // This uses the same gate as isGooglePlayBillingEnabled: false before configuration
        // arrives, then true only for "1".
        return AppConfig.instance.isConfigurationUpdated() && "1".equals(AppConfig.instance.getConfiguration().getBasic().getDISABLE_ONLINE_PAY());
    }

    public static boolean hasStoragePermission(Activity activity) {
        // From API 33 (TIRAMISU) the image-media read permission replaces the legacy
        // external-storage read permission. requestStoragePermission makes the same version split,
        // so the check and the request always name the same permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The grant result arrives in the launcher's registered callback, not as a return value here.
     */
    public static void requestStoragePermission(ActivityResultLauncher<String> activityResultLauncher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activityResultLauncher.launch("android.permission.READ_MEDIA_IMAGES");
        } else {
            activityResultLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    public static void requestCameraPermission(ActivityResultLauncher<String> activityResultLauncher) {
        activityResultLauncher.launch("android.permission.CAMERA");
    }

    /**
     * A package counts as installed only if it has a launcher intent, so an installed package with
     * no launchable activity reports false.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
        return launchIntentForPackage != null;
    }

    public static void openMailApp(Context context) {
        try {
            // A bare mailto: URI opens a composer with no recipient. If no app handles it,
            // startActivity throws and a toast is shown instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
            context.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openWhatsApp(Activity activity, List<SocialLinksModel> list) {
        String url = "";

        // When several WHATSAPP entries exist, the last one wins. With none, url stays "", which
        // takes the phone-number path below.
        for (SocialLinksModel socialLinksModel : list) {
            if (socialLinksModel.getType().equals(SocialLinksType.WHATSAPP.getType())) {
                url = socialLinksModel.getUrl();
            }
        }

        Logger2.debug(url);
        // A value that contains "https" is treated as a ready link and opened by any handler.
        // Anything else is treated as a phone number.
        if (url.contains("https")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(browserIntent);
        } else {
            try {
                PackageManager packageManager = activity.getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // A number without the +91 prefix gets it added at the front, so "12345" becomes
                // "+9112345".
                if (!url.contains("+91")) {
                    url = "+91".concat(url);
                }

                String url2 = "https://api.whatsapp.com/send?phone=" + url;
                i.setData(Uri.parse(url2));
                // The intent is first pinned to one app package. If no activity resolves, it is
                // retried with a second package, and only when neither resolves is the toast
                // shown.
                i.setPackage("com.whatsapp");
                if (i.resolveActivity(packageManager) != null) {
                    activity.startActivity(i);
                } else {
                    i.setPackage("com.whatsapp.w4b");
                    if (i.resolveActivity(packageManager) != null) {
                        activity.startActivity(i);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.no_whatsapp_bussiness), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Logger2.debug(e.toString());
                Toast.makeText(activity, activity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
            }

        }
    }

    public static void dialPhoneNumber(Activity activity, List<SocialLinksModel> list) {
        String url = "";

        // This is the same last-match scan as openWhatsApp, but for PHONE entries.
        for (SocialLinksModel socialLinksModel : list) {
            if (socialLinksModel.getType().equals(SocialLinksType.PHONE.getType())) {
                url = socialLinksModel.getUrl();
            }
        }

        Logger2.debug(url);
        if (!isNullOrEmpty(url)) {
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + url));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This follows the same routing as openWhatsApp, but for one given string instead of a
     * social-links list. The string must be non-null, because contains() is called on it first.
     */
    public static void openWhatsAppChat(Context context, String number) {
        if (number.contains("https")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(number));
            context.startActivity(browserIntent);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);
                StringBuilder urlBuilder = (new StringBuilder()).append("https://api.whatsapp.com/send?phone=");
                String phone;
                if (number.contains("+91")) {
                    phone = number;
                } else {
                    phone = "+91" + number;
                }

                String url = urlBuilder.append(phone).toString();
                i.setPackage("com.whatsapp");
                i.setData(Uri.parse(url));
                if (i.resolveActivity(packageManager) != null) {
                    context.startActivity(i);
                } else {
                    i.setPackage("com.whatsapp.w4b");
                    if (i.resolveActivity(packageManager) != null) {
                        context.startActivity(i);
                    } else {
                        Toast.makeText(context, getResourceString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Logger2.debug(e.toString());
                Toast.makeText(context, context.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
            }

        }
    }

    public static void openUrl(Context context, String url) {
        // There is no try/catch here, so a URL that no app can handle makes startActivity throw to
        // the caller.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
    }

    public static void downloadFile(Context context, String url) {
        Toast.makeText(context, getResourceString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
        Uri uri = Uri.parse(url);
        // The name is everything after the last '/', including any query part. For example,
        // ".../docs/notes.pdf" gives "notes.pdf".
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        Logger2.debug("Url : %s", url);
        Logger2.debug("File Name : %s", fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(fileName);
        request.setDescription(fileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // DownloadManager saves into the public Downloads folder and shows a notification when the
        // download is done. The app-specific folder checked below is not the destination.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType("*/*");

        try {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (file != null && file.isDirectory()) {
                downloadManager.enqueue(request);
            } else {
                file.mkdir();
                downloadManager.enqueue(request);
            }
        } catch (Exception e) {
            Toast.makeText(context, getResourceString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
        }

    }

    public static void openTelegram(String url, Context context) {
        String telegramId = getResourceString(R.string.telegram_package);
        PackageManager packageManager = Appx.context.getPackageManager();
        boolean installed = false;

        try {
            // The app counts as installed when getPackageInfo succeeds for the package name held
            // in a string resource.
            packageManager.getPackageInfo(telegramId, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (installed) {
            StringTokenizer stringTokenizer = new StringTokenizer(url, "/");

            // The last path segment is the channel name or invite code
            String nameOrId = "";
            while (stringTokenizer.hasMoreTokens()) {
                nameOrId = stringTokenizer.nextToken();
            }

            Logger2.debug("Telegram ID - %s", nameOrId);
            // The last token is empty only when the URL is empty or made only of '/' characters,
            // and then the raw URL is opened as it is.
            if (isNullOrEmpty(nameOrId)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                context.startActivity(intent);
            } else {
                Intent intent;
                // A plain name becomes a resolve link. A segment containing '+' is treated as an
                // invite and loses its first character, so "+AbC" gives invite "AbC". A joinchat
                // URL passes its last segment as the invite unchanged.
                if (!url.contains("joinchat") && !nameOrId.contains("+")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=" + nameOrId));
                    context.startActivity(intent);
                } else if (nameOrId.contains("+")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://join?invite=" + nameOrId.substring(1)));
                    context.startActivity(intent);
                } else {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://join?invite=" + nameOrId));
                    context.startActivity(intent);
                }
            }
        } else {
            Toast.makeText(context, getResourceString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The list must have at least one entry, and two when the last one has resolution 0. With no
     * saved quality, the last entry is used, or the one before it when the last has res 0. With a
     * saved quality such as "720p", the first entry whose resolution digits appear in that text
     * wins (res 720 matches); no match falls back to the same last-entry rule.
     */
    public static String getStreamUrl(List<HlsQualityModel> list) {
        HlsQualityModel model;
        String userQuality = getUserQuality();
        if (isNullOrEmpty(userQuality)) {
            model = list.get(list.size() - 1);
            if (model.getRes() == 0) {
                model = list.get(list.size() - 2);
            }
            return model.getUrl();
        } else {
            Iterator<HlsQualityModel> iterator = list.iterator();

            while (iterator.hasNext()) {
                model = iterator.next();
                if (userQuality.contains(String.valueOf(model.getRes()))) {
                    return model.getUrl();
                }
            }
            model = list.get(list.size() - 1);
            if (model.getRes() == 0) {
                model = list.get(list.size() - 2);
            }

            return model.getUrl();
        }
    }

    /**
     * This never returns null; a missing key gives "".
     */
    public static String getUserQuality() {
        SharedPreferences mPrefs = getAppPreferences(Appx.context);
        String script = mPrefs.getString("USER_QUALITY", "");
        return !isNullOrEmpty(script) ? script : "";
    }

    public static void saveUserQuality(String quality) {
        getAppPreferences(Appx.context).edit().putString("USER_QUALITY", quality).apply();
    }

    public static void saveVideoQualities(List<CustomQualityModel> list) {
        // The list is stored as a JSON array under VIDEO_QUALITIES, replacing any earlier value.
        getAppPreferences(Appx.context).edit().putString("VIDEO_QUALITIES", (new Gson()).toJson(list)).apply();
    }

    /**
     * This mirrors getStreamUrl for labelled qualities. By default it takes the last entry, or the
     * one before it when the last label contains "audio" in any case. Here the saved quality must
     * be a substring of the label, so "480" matches "480p". The list needs two entries when the
     * last one is audio.
     */
    public static QualityModel selectQuality(List<QualityModel> list) {
        String userQuality = getUserQuality();
        if (isNullOrEmpty(userQuality)) {
            QualityModel qualityModel = list.get(list.size() - 1);
            return qualityModel.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? list.get(list.size() - 2) : qualityModel;
        } else {
            for (QualityModel qualityModel : list) {
                if (qualityModel.getQuality().contains(userQuality)) {
                    return qualityModel;
                }
            }

            QualityModel qualityModel = list.get(list.size() - 1);
            return qualityModel.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? list.get(list.size() - 2) : qualityModel;
        }
    }

    /**
     * The labels go up in speed, and the number before 'x' is the rate, so a caller that picks by
     * index finds 1.0x at index 2.
     */
    public static List<String> getPlaybackSpeeds() {
        ArrayList<String> values = new ArrayList<>();
        values.add("0.5x Speed");
        values.add("0.75x Speed");
        values.add("1.0x Speed");
        values.add("1.25x Speed");
        values.add("1.5x Speed");
        values.add("1.75x Speed");
        values.add("2.0x Speed");
        values.add("2.5x Speed");
        values.add("3.0x Speed");
        values.add("4.0x Speed");
        return values;
    }

    /**
     * This is a shorter set in the same format, with 1.0x at index 1.
     */
    public static List<String> playbackSpeedLabels() {
        ArrayList<String> values = new ArrayList<>();
        values.add("0.5x Speed");
        values.add("1.0x Speed");
        values.add("1.5x Speed");
        values.add("2.0x Speed");
        return values;
    }

    public static boolean isYoutubeUrl(String url) {
        // The pattern allows an optional http or https scheme and a www prefix, then a host
        // starting with "youtu", then '/' and at least one more character, so youtu.be/abc and
        // youtube.com/watch?v=abc both pass.
        return !isNullOrEmpty(url) && url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
    }

    /**
     * This returns the index of the occurrence-th ch, counting from 1. Occurrence 0 gives 0. When
     * the string holds exactly occurrence-1 copies of ch, the last index of the string is
     * returned, so ("a/b", '/', 2) gives 2. Otherwise the loop finds the copy, so ("a/b/c", '/',
     * 2) gives 3, or returns -1 when there are too few.
     */
    public static int indexOfNth(String string, char ch, int occurrence) {
        if (occurrence == 0) {
            return 0;
        } else if (countChar(string, ch) == occurrence - 1) {
            return string.length() - 1;
        } else {
            for (int i = 0; i < string.length(); ++i) {
                if (string.charAt(i) == ch && --occurrence == 0) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * The size starts from the display metrics, which can leave out system bars, then the
     * reflective getRealSize call tries to get the full panel size. If reflection fails, the
     * metrics size stays. Each axis in inches is pixels over that axis's dpi, so 1080x1920 at 420
     * dpi gives sqrt(2.571² + 4.571²) ≈ 5.24.
     */
    public static double getScreenDiagonalInches(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int realWidth = metrics.widthPixels;
        int realHeight = metrics.heightPixels;

        try {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            realWidth = realSize.x;
            realHeight = realSize.y;
        } catch (Exception ignored) {
        }

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(realWidth / dm.xdpi, 2.0D);
        double y = Math.pow(realHeight / dm.ydpi, 2.0D);
        return Math.sqrt(y + x);
    }

    public static String getAppMediaDirectory(Context context) {
        // This is a "gse" folder inside the app-specific external files folder. mkdir creates only
        // this last level, and the path is returned whether or not that works.
        File folder = new File((new StringBuilder()).append(context.getExternalFilesDir(null)).append(File.separator).append("gse").toString());
        if (!folder.exists()) {
            folder.mkdir();
        }

        return folder.getAbsolutePath();
    }

    public static File createTempImageFile(Context context) {
        try {
            // File.createTempFile puts random characters between the timestamp prefix and ".jpg",
            // so two calls in the same millisecond still get separate files in the cache folder.
            return File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", context.getCacheDir());
        } catch (Throwable throwable) {
            // The checked IOException is rethrown unchanged through rethrowUnchecked, so this
            // method declares no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This only builds a path and creates no file. The name is the current Unix time in seconds,
     * so two calls within the same second give the same path, such as ".../gse/<seconds>.mp4".
     * When isVideo is false there is no extension.
     */
    public static String createTempMediaPath(boolean isVideo, Context context) {
        String directory = getAppMediaDirectory(context);
        String seconds = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
        String fileName;
        if (isVideo) {
            fileName = "/" + seconds + ".mp4";
        } else {
            fileName = "/" + seconds;
        }
        return directory + fileName;
    }

    /**
     * This builds a path the same way as createTempMediaPath, with ".pdf" in place of ".mp4"; when
     * isPdf is false there is no extension.
     */
    public static String createTempPdfPath(boolean isPdf, Context context) {
        String directory = getAppMediaDirectory(context);
        String seconds = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
        String fileName;
        if (isPdf) {
            fileName = "/" + seconds + ".pdf";
        } else {
            fileName = "/" + seconds;
        }
        return directory + fileName;
    }

    /**
     * This fills the payment summary from the details model and from state that earlier screens
     * saved in preferences: the chosen price plan and its id, the available referral credits, and
     * a stored configuration. The amount goes through three stages: GST split, kicker surcharge,
     * then credit cap. The final amount and credits go to PaymentCheckedListener for the checkbox.
     * The model itself is first saved under CURRENT_PAYMENT_DETAIL_MODEL.
     */
    public static void bindPaymentDetails(PaymentsBinding binding, final PaymentDetailsModel paymentDetailsModel, String text, double amount) {
        SharedPreferences.Editor preferences = getAppPreferences(binding.paymentLayout.getContext()).edit();
        preferences.putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(paymentDetailsModel)).apply();
        binding.courseImage.setVisibility(View.VISIBLE);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.courseTitle.setVisibility(View.VISIBLE);
        binding.useCreditsCheckBox.setVisibility(View.GONE);
        binding.courseTitle.setText(text);
        CoursePricingPlansModel plansModel = new Gson().fromJson(getAppPreferences(binding.rootLayout.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        String priceid = getAppPreferences(binding.rootLayout.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        // Credits are stored as decimal text, and a missing key reads as 0.
        double creditsCost = Double.parseDouble(getAppPreferences(binding.rootLayout.getContext()).getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        ConfigurationModel configurationData = (new Gson()).fromJson(getAppPreferences(binding.rootLayout.getContext()).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        double priceDifference;
        String priceWithoutGst1;
        double newPrice;
        if (paymentDetailsModel != null) {
            priceWithoutGst1 = paymentDetailsModel.getPriceWithoutGst();
            binding.priceWithoutGstLayout.setVisibility(!isNullOrEmpty(priceWithoutGst1) && !priceWithoutGst1.equals("-1") ? View.VISIBLE : View.GONE);
            // The saved plan replaces the model's price and pre-GST price only when a plan id is
            // saved and it matches the saved plan model's own id.
            if (!priceid.equals("-1") && plansModel != null && priceid.equals(plansModel.getId())) {
                priceWithoutGst1 = plansModel.getPrice_without_gst();
                binding.priceWithoutGstLayout.setVisibility(!isNullOrEmpty(priceWithoutGst1) && !priceWithoutGst1.equals("-1") ? View.VISIBLE : View.GONE);
                amount = Double.parseDouble(plansModel.getPrice());
                binding.basePrice.setText(prefixRupee(plansModel.getPrice()));
            }

            // A pre-GST value of "-1" or empty means no GST split, so only the base price is
            // shown. Otherwise the base is the pre-GST price and the GST line is the difference.
            // For example, amount 1180 with pre-GST "1000" shows ₹ 1000.00, + ₹ 180.00 and a total
            // of ₹ 1180.00.
            if (isNullOrEmpty(priceWithoutGst1) || priceWithoutGst1.equals("-1")) {
                binding.gstLayout.setVisibility(View.GONE);
                binding.totalLayout.setVisibility(View.GONE);
                binding.basePrice.setText(formatRupees(amount));
            } else {
                binding.basePrice.setText(formatRupees(Double.parseDouble(priceWithoutGst1)));
                priceDifference = amount - Double.parseDouble(priceWithoutGst1);
                binding.gstAmount.setText((new StringBuilder()).append("+ ").append(formatRupees(priceDifference)).toString());
                newPrice = amount;
                binding.totalPrice.setText(formatRupees(newPrice));
                binding.gstLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
            }

            if (isNullOrEmpty(paymentDetailsModel.getImage())) {
                Glide.with(binding.rootLayout.getContext()).load(R.drawable.sample_image_placeholder).into(binding.courseImage);
            } else {
                binding.courseImage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(binding.rootLayout.getContext()).load(paymentDetailsModel.getImage()).into(binding.courseImage);
            }

            // The kicker is a percentage added on top and rounded up to a whole unit: kicker "5"
            // on 1180 gives ceil(59.0) = 59 and a total of 1239. An empty value, "0", "0.00" or
            // anything containing '-' hides the kicker row.
            if (!isNullOrEmpty(paymentDetailsModel.getKicker()) && !paymentDetailsModel.getKicker().equals("0") && !paymentDetailsModel.getKicker().contains("-") && !paymentDetailsModel.getKicker().equals("0.00")) {
                Logger2.debug("Kicker - %s", paymentDetailsModel.getKicker());
                priceDifference = Double.parseDouble(paymentDetailsModel.getKicker());
                newPrice = priceDifference / 100.0D * amount;
                double kicker = Math.ceil(newPrice);
                binding.kickerLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                binding.kickerAmount.setText((new StringBuilder()).append("+ ").append(formatRupees(kicker)).toString());
                amount += kicker;
                binding.totalPrice.setText(formatRupees(amount));
            } else {
                binding.kickerLayout.setVisibility(View.GONE);
                if (isNullOrEmpty(priceWithoutGst1) || priceWithoutGst1.equals("-1")) {
                    binding.totalLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Without a details model the amount is 0, so the credit cap below comes out at -10
            // and the credits stay hidden.
            amount = 0.0D;
        }

        // Credits are offered only when the stored configuration has refer-and-earn set to "1".
        // Every other path sets credits to 0, removes CURRENT_REFERRAL_CREDITS and hides the
        // checkbox.
        if (!Objects.equals(creditsCost, 0) && configurationData != null && !isNullOrEmpty(configurationData.getEnableReferEarn())) {
            if (configurationData.getEnableReferEarn().equals("1")) {
                // Credits are capped so that at least 10 is left to pay. With amount 100 and 95
                // credits, 100 - 95 < 10, so credits become 90. When the cap is 0 or less, as with
                // amount 8, the stored current credits are cleared and the checkbox is hidden.
                creditsCost = amount - creditsCost < 10.0D ? amount - 10.0D : creditsCost;
                if (creditsCost <= (double) 0) {
                    getAppPreferences(binding.rootLayout.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.useCreditsCheckBox.setVisibility(View.GONE);
                } else {
                    binding.useCreditsCheckBox.setVisibility(View.VISIBLE);
                    binding.useCreditsCheckBox.setText((new StringBuilder()).append("Use Credits : \u20b9 ").append(creditsCost).toString());
                }
            } else {
                creditsCost = 0.0D;
                getAppPreferences(binding.rootLayout.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.useCreditsCheckBox.setVisibility(View.GONE);
            }
        } else {
            creditsCost = 0.0D;
            getAppPreferences(binding.rootLayout.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.useCreditsCheckBox.setVisibility(View.GONE);
        }

        binding.useCreditsCheckBox.setOnCheckedChangeListener(new PaymentCheckedListener(binding, creditsCost, amount, paymentDetailsModel));
        // For a saved currency other than INR that has a known rate, the approximate total is
        // worked out by parsing the ₹ figure back out of whichever of the total or base views is
        // visible, then multiplying by the rate. For example, ₹ 1239.00 at rate 0.012 shows 14.87
        // after the currency symbol.
        if (!isNullOrEmpty(getCurrencyCode()) && !getCurrencyCode().equals("INR") && getCurrencyRate() != null) {
            binding.currencyLayout.setVisibility(View.VISIBLE);
            binding.currencyLabel.setText((new StringBuilder()).append("Total in ").append(getCurrencyCode()).append(" (approx.)").toString());
            priceDifference = binding.totalLayout.getVisibility() == View.VISIBLE ? Double.parseDouble(binding.totalPrice.getText().toString().replace("\u20b9 ", "")) : Double.parseDouble(binding.basePrice.getText().toString().replace("\u20b9 ", ""));
            binding.currencyTotal.setText((new StringBuilder()).append(getCurrencySymbol()).append(" ").append(String.format("%.2f", getCurrencyRate().doubleValue() * priceDifference)).toString());
        } else {
            binding.currencyLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A comma list is split and matched exactly, with case counting, so ("a,b", "b") is true and
     * ("a,B", "b") is false. A single value is compared ignoring case, so ("A", "a") is true.
     */
    public static boolean isValueInList(String apiUrlTypes, String type) {
        if (!isNullOrEmpty(apiUrlTypes) && !isNullOrEmpty(type)) {
            if (apiUrlTypes.contains(",")) {
                ArrayList<String> projectTypeData = new ArrayList<>();
                StringTokenizer st = new StringTokenizer(apiUrlTypes, ",");

                while (st.hasMoreTokens()) {
                    projectTypeData.add(st.nextToken());
                }

                return projectTypeData.contains(type);
            } else {
                return type.equalsIgnoreCase(apiUrlTypes);
            }
        } else {
            return false;
        }
    }

    public static void addReadMore(final TextView textView, final int maxLine, final String expandText, final boolean colorClickableText) {
        // The original text is saved in the tag only on the first call, so later calls do not
        // overwrite it with text that is already cut.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }

        ViewTreeObserver vto = textView.getViewTreeObserver();
        // Line breaks exist only after layout, so the cut runs once in a global-layout callback
        // that removes itself before changing the text. Without the removal, each setText would
        // trigger it again.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = textView.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                String line;
                TextView view;
                // maxLine 0 cuts inside the first line. A positive maxLine that the text reaches
                // cuts at the end of that line. Every other case, including a negative maxLine,
                // keeps all the text. In the cut cases the tail is shortened by the expand text's
                // length minus one, so a line ending at 50 with a 7-character expand text keeps 44
                // characters before the space and link.
                if (maxLine == 0) {
                    int lineEndIndex = textView.getLayout().getLineEnd(0);
                    line = textView.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    textView.setText(line);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    view = textView;
                    // The text is read again as HTML and the first expandText gets a clickable
                    // span. LinkMovementMethod, set just before, is what lets that span receive
                    // taps.
                    view.setText(AppUtils.applyClickableSpan(Html.fromHtml(view.getText().toString()), textView, expandText, colorClickableText), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
                    int lineEndIndex = textView.getLayout().getLineEnd(maxLine - 1);
                    line = textView.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    textView.setText(line);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    view = textView;
                    view.setText(AppUtils.applyClickableSpan(Html.fromHtml(view.getText().toString()), textView, expandText, colorClickableText), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    line = textView.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    textView.setText(line);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    view = textView;
                    view.setText(AppUtils.applyClickableSpan(Html.fromHtml(view.getText().toString()), textView, expandText, colorClickableText), TextView.BufferType.SPANNABLE);
                }

            }
        });
    }

    /**
     * Span positions come from the plain string of the same Spanned, so they line up with the
     * builder. Only the first occurrence is linked, and text without expandText comes back with no
     * span added.
     */
    public static SpannableStringBuilder applyClickableSpan(Spanned htmlString, TextView textView, String expandText, boolean colorClickableText) {
        String text = htmlString.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(htmlString);
        if (text.contains(expandText)) {
            ssb.setSpan(new ClickableLinkSpan(colorClickableText, textView), text.indexOf(expandText), text.indexOf(expandText) + expandText.length(), 0);
        }

        return ssb;
    }

    public static String getResolutionLabel(String url) {
        // The checks run from highest to lowest, so a URL naming both 480p and 360p reports 480p.
        // A URL with none of the three gives "".
        if (url.contains("480p")) {
            return "480p";
        } else if (url.contains("360p")) {
            return "360p";
        } else {
            return url.contains("240p") ? "240p" : "";
        }
    }

    public static int getDrawableId(Context context, String name) {
        // The name is looked up at runtime among this package's drawables, and 0 means no such
        // resource exists; getColorId does the same for colours.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static void shareImage(Context context, String text) {
        if (isNullOrEmpty(text)) {
            return;
        }

        // An empty VM policy is set first, which turns off any StrictMode VM checks for the rest
        // of the process.
        StrictMode.VmPolicy policy = (new StrictMode.VmPolicy.Builder()).build();
        StrictMode.setVmPolicy(policy);
        Bitmap myBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
        File imageFile = new File(getAppMediaDirectory(context), String.format("%s.jpg", "sample_academy"));
        // The logo is written as a JPEG only the first time, and later shares reuse that file. It
        // is shared through the FileProvider with authority "<package>.provider", which needs a
        // matching manifest entry covering the media folder.
        if (!imageFile.exists()) {
            OutputStream fileOutPutStream = null;

            try {
                fileOutPutStream = new FileOutputStream(imageFile);
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutPutStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                fileOutPutStream.flush();
                fileOutPutStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", imageFile);
        Logger2.debug(contentUri.toString());
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        shareIntent.setType("image/*");
        context.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }

        // When nothing has focus, a new View stands in so that hideSoftInputFromWindow still gets
        // a window-token argument.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getApiHost() {
        return "https://api.sample-academy.example/".split("/")[2];
    }

    /**
     * The text is parsed as "yyyy-MM-dd HH:mm:ss" in the IST zone, and only the largest non-zero
     * unit is reported: days, then hours, minutes, seconds, with the singular form for 1. A gap of
     * 1 day 5 hours shows "1 day ago", and 90 seconds shows "1 min ago".
     */
    public static String getTimeAgo(String dt) {
        java.text.DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        Date convertedDate = null;

        try {
            convertedDate = simpleDateFormat.parse(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long diff = System.currentTimeMillis() - convertedDate.getTime();
        long diffDays = diff / 86400000L;
        long diffDaysLeft = diff % 86400000L;
        long diffHours = diffDaysLeft / 3600000L;
        diffDaysLeft %= 3600000L;
        long diffMinutes = diffDaysLeft / 60000L;
        short diffSeconds = 1000;
        diffDaysLeft %= 60000L;
        // After whole days, hours and minutes are taken out, diffDaysLeft is reused to hold the
        // seconds that are left.
        diffDaysLeft /= (long) diffSeconds;

        StringBuilder message;
        if (diffDays > 0L) {
            if (diffDays == 1L) {
                message = (new StringBuilder()).append("").append(diffDays).append(" day ago");
            } else {
                message = (new StringBuilder()).append("").append(diffDays).append(" days ago");
            }

            return message.toString();
        } else if (diffHours > 0L) {
            if (diffHours == 1L) {
                message = (new StringBuilder()).append("").append(diffHours).append(" hr ago");
            } else {
                message = (new StringBuilder()).append("").append(diffHours).append(" hrs ago");
            }

            return message.toString();
        } else if (diffMinutes > 0L) {
            if (diffMinutes == 1L) {
                message = (new StringBuilder()).append("").append(diffMinutes).append(" min ago");
            } else {
                message = (new StringBuilder()).append("").append(diffMinutes).append(" mins ago");
            }

            return message.toString();
        } else if (diffDaysLeft > 0L) {
            if (diffDaysLeft == 1L) {
                message = (new StringBuilder()).append("").append(diffDaysLeft).append(" sec ago");
            } else {
                message = (new StringBuilder()).append("").append(diffDaysLeft).append(" secs ago");
            }

            return message.toString();
        } else {
            return "Just Now";
        }
    }

    public static void markVideoPlayed(AllRecordModel recordModel, Activity context, boolean isFolder) {
        // A normal video is keyed by id plus the yt flag, such as "42_1", under PLAYED_VIDEO. A
        // folder video uses the bare id under FOLDER_PLAYED_VIDEO. isVideoPlayed builds the same
        // keys, so both must change together.
        String id = recordModel.getId() + "_" + recordModel.getYtFlag();
        String key = "PLAYED_VIDEO";
        if (isFolder) {
            id = recordModel.getId();
            key = "FOLDER_PLAYED_VIDEO";
        }

        // The record is a JSON map of each id to itself. It is read, extended and written back in
        // full, and an id that is already there causes no write.
        if (!isVideoPlayed(recordModel, context, isFolder)) {
            Gson gson = new Gson();
            SharedPreferences mPrefs = getAppPreferences(context);
            String json = mPrefs.getString(key, (String) null);
            SharedPreferences.Editor preferences;
            HashMap playedVideo;
            String gsonHashMapString;
            if (json != null) {
                Type typeHashMap = new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {
                }.getType();
                playedVideo = (HashMap) gson.fromJson(json, typeHashMap);
                playedVideo.put(id, id);
                gsonHashMapString = gson.toJson(playedVideo);
                preferences = mPrefs.edit();
                preferences.putString(key, gsonHashMapString).apply();
            } else {
                playedVideo = new HashMap();
                playedVideo.put(id, id);
                gsonHashMapString = gson.toJson(playedVideo);
                preferences = mPrefs.edit();
                preferences.putString(key, gsonHashMapString).apply();
            }
        }

    }

    public static boolean isVideoPlayed(AllRecordModel recordModel, Activity context, boolean isFolder) {
        String id = recordModel.getId() + "_" + recordModel.getYtFlag();
        String key = "PLAYED_VIDEO";
        if (isFolder) {
            id = recordModel.getId();
            key = "FOLDER_PLAYED_VIDEO";
        }

        Gson gson = new Gson();
        SharedPreferences mPrefs = getAppPreferences(context);
        // A missing entry reads as "", which Gson parses to null, so the method returns false.
        String json = mPrefs.getString(key, "");
        Type typeHashMap = new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> playedVideo = (HashMap) gson.fromJson(json, typeHashMap);
        return playedVideo != null && playedVideo.containsKey(id);
    }

    public static void loadImage(Context context, ImageView image, String url) {
        // An empty URL shows the app logo. Otherwise the logo is the placeholder while loading and
        // the image shown on failure. DiskCacheStrategy.ALL caches both the source and the
        // transformed data.
        if (isNullOrEmpty(url)) {
            ((RequestBuilder) Glide.with(context)
                    .load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL)).into(image);
        } else {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(url).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .placeholder(R.drawable.app_logo))
                    .error(R.drawable.app_logo)).into(image);
        }

    }

    public static void loadThumbnail(Context context, ImageView image, String url) {
        // url may be a full YouTube link or a bare id, since extractYoutubeId returns any text of
        // up to 11 characters unchanged. That is also why the thumbnail helpers can safely run it
        // again on the id.
        String youtubeId = extractYoutubeId(url);
        Integer logo = R.drawable.app_logo;
        if (isNullOrEmpty(youtubeId)) {
            ((RequestBuilder) Glide.with(context).load(logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(image);
        } else {
            // The medium thumbnail is tried first, the high one is Glide's error fallback, and the
            // logo is the last fallback if both fail.
            try {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(youtubeMediumThumbnail(youtubeId))
                        .error((RequestBuilder) Glide.with(context).load(youtubeHighThumbnail(youtubeId))
                        .error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.app_logo)).into(image);
            } catch (Exception e) {
                ((RequestBuilder) Glide.with(context).load(logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(image);
            }
        }

    }

    /**
     * This reports whether the active network offers one of four transport types; it does not test
     * whether a server is reachable. A null context gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network nw = cm.getActiveNetwork();
            if (nw == null) {
                return false;
            }
            NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
            result = actNw != null && (actNw.hasTransport(1) || actNw.hasTransport(0) || actNw.hasTransport(3) || actNw.hasTransport(2));
        }

        return result;
    }

    public static String getFacebookUrlPrefix(Context context) {
        PackageManager packageManager = context.getPackageManager();

        try {
            // An installed app at or above a fixed version code gets the facewebmodal prefix, an
            // older one gets the page prefix, and no app gives "".
            if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=";
            }
            return "fb://page/";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The name some callers use for extractYoutubeId. */
    public static String getYoutubeVideoIdFromUrl(String url) {
        return extractYoutubeId(url);
    }

    public static String extractYoutubeId(String url) {
        if (isNullOrEmpty(url)) {
            return "";
        } else if (url.length() <= 11) {
            return url;
        } else {
            if (url.contains("shorts")) {
                try {
                    // Shorts links match only with the https scheme and the bare youtube.com host.
                    // The id is the run of letters, digits, '_' and '-' after "shorts/".
                    String pattern = "https://youtube\\.com/shorts/([a-zA-Z0-9_-]+).*";
                    Pattern compiledPattern = Pattern.compile(pattern);
                    Matcher matcher = compiledPattern.matcher(url);
                    if (matcher.find()) {
                        return matcher.group(1);
                    }
                } catch (Exception ignored) {
                }

                return "";
            } else {
                try {
                    // For other links, the id is the run of characters up to '&', '#', '?' or a
                    // newline after a known prefix such as youtu.be/, watch?v=, embed/, v/, e/,
                    // live/ or user paths. For example, youtu.be/abc123?t=5 gives abc123, and no
                    // match gives "".
                    String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|live\\/|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
                    Pattern compiledPattern = Pattern.compile(pattern);
                    Matcher matcher = compiledPattern.matcher(url);
                    if (matcher.find()) {
                        return matcher.group(1);
                    }
                } catch (Exception ignored) {

                }

                return "";
            }
        }
    }

    public static String youtubeMediumThumbnail(String url) {
        // This accepts a URL or an id and builds the mqdefault image URL. When no id is found it
        // gives "".
        String videoId = extractYoutubeId(url);
        return !isNullOrEmpty(videoId) ? "https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg" : "";
    }

    public static String youtubeHighThumbnail(String url) {
        String videoId = extractYoutubeId(url);
        return !isNullOrEmpty(videoId) ? "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg" : "";
    }

    /**
     * True only when findLastVisibleItemPosition() is not -1 and equals the item count minus 3. For example, 20 items gives
     * position 17. An empty adapter is never at the end.
     */
    public static boolean isAtLastItem(RecyclerView recyclerView) {
        int totalCount = recyclerView.getAdapter().getItemCount();
        if (totalCount == 0) {
            return false;
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            return lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 3;
        }
    }

    /**
     * The three patterns are tried in order and the first that parses is returned, or "" if none
     * does. The returned text is the same pattern string, so isDateExpired and parseToMillis can
     * pass it straight to SimpleDateFormat.
     */
    public static String detectDatePattern(String dateString) {
        DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a");
        DateTimeFormatter formatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss z");

        try {
            LocalDateTime.parse(dateString, formatter1);
            return "yyyy-MM-dd HH:mm:ss";
        } catch (DateTimeParseException e1) {
            try {
                LocalDateTime.parse(dateString, formatter2);
                return "dd-MM-yyyy hh:mm a";
            } catch (DateTimeParseException e2) {
                try {
                    LocalDateTime.parse(dateString, formatter3);
                    return "yyyy-MM-dd hh:mm:ss z";
                } catch (DateTimeParseException e3) {
                    return "";
                }
            }
        }
    }

    /**
     * Shows "h:mm aa" for a message of today, "Yesterday" for one of the day before, and the long
     * date otherwise. Any error returns an empty string.
     */
    public static String formatMessageTime(Long millis) {
        try {
            Calendar messageTime = Calendar.getInstance();
            messageTime.setTimeInMillis(millis);
            Calendar now = Calendar.getInstance();
            if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
                return DateFormat.format("h:mm aa", messageTime).toString();
            }
            // now is moved back one day in place, so each test after this compares against
            // yesterday.
            now.add(Calendar.DAY_OF_YEAR, -1);
            if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
                return "Yesterday";
            }
            if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {
                return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(millis);
            }
            return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(millis);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDateWithOrdinal(String date) {
        String formatted = "";
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            formatted = new SimpleDateFormat("EEE, MMM d, ''yy").format(parsed);
        } catch (ParseException ignored) {
        }
        // formatted looks like "Mon, Jan 5, '24"
        String[] parts = formatted.split(",");
        // parts[1] is " Jan 5" or " Jan 15". Taking from index 4 gives the day, and index 1 up to
        // two before the end gives "Jan" or "Jan ", which trimLeading trims to "Jan" in both
        // cases. parts[2] is " '24", so taking from index 2 leaves the two-digit year.
        String day = trimLeading(parts[1].substring(4));
        String month = trimLeading(parts[1].substring(1, parts[1].length() - 2));
        String year = trimLeading(parts[2].substring(2));
        StringBuilder builder = new StringBuilder();
        int dayOfMonth = Integer.parseInt(day);
        int lastDigit = dayOfMonth % 10;
        int lastTwoDigits = dayOfMonth % 100;
        // For the ordinal suffix, 11, 12 and 13 take "th". Otherwise a last digit of 1, 2 or 3
        // takes "st", "nd" or "rd", so 22 gives "22nd" and 12 gives "12th". The two-digit year
        // gets "20" in front.
        return builder.append(lastDigit == 1 && lastTwoDigits != 11 ? dayOfMonth + "st"
                : lastDigit == 2 && lastTwoDigits != 12 ? dayOfMonth + "nd"
                : lastDigit == 3 && lastTwoDigits != 13 ? dayOfMonth + "rd" : dayOfMonth + "th")
                .append(" ").append(month).append(" 20").append(year).toString();
    }

    public static boolean hasFolderCoursesTile(SharedPreferences tilePreferences) {
        // A missing, inactive or empty tile config returns true. Only an active config with tiles
        // but no folder-course type returns false.
        TilesModel tilesModel = new Gson().fromJson(tilePreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null && tilesModel.isActive() == 1 && !isEmptyList(tilesModel.getTiles())) {
            for (Tile tile : tilesModel.getTiles()) {
                if (TileType.INSTANCE.getFOLDER_COURSES().contains(tile.getType())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static String getSelectedInstallments() {
        // This returns "" when nothing was chosen, and the value is also logged.
        String string = getAppPreferences(Appx.context).getString("SELECTED_INSTALLMENTS", "");
        Logger2.debug(string);
        return string;
    }

    public static String encodeWithSalt(String value) {
        // The result is Base64 of the UTF-8 bytes of a fixed prefix plus the value. Flag 0 is
        // Base64.DEFAULT, which ends the output with a newline, and trim removes it. Empty input
        // gives "".
        if (!isNullOrEmpty(value)) {
            String salted = "SALT_PLACEHOLDER" + value;
            byte[] data = new byte[0];
            try {
                data = salted.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return Base64.encodeToString(data, 0).trim();
        }
        return "";
    }

    /**
     * Keys follow the map's iteration order, so a LinkedHashMap of a then b gives "a,b". The last
     * comma is cut off, so an empty map makes substring(0, -1) throw.
     */
    public static String joinKeys(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (String key : map.keySet()) {
            builder.append(key);
            builder.append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * This reads and deletes in one call, so a second call gets the default model with empty
     * strings, null fields and PurchaseType.None.
     */
    public static PurchaseNotificationModel consumePurchaseNotification() {
        Type type = new com.google.gson.reflect.TypeToken<PurchaseNotificationModel>() {
        }.getType();
        PurchaseNotificationModel model = new Gson().fromJson(getAppPreferences(Appx.context).getString("PURCHASE_NOTIFICATION_MODEL", null), type);
        PurchaseNotificationModel result = model == null
                ? new PurchaseNotificationModel("", "", "", null, null, null, "", PurchaseType.None) : model;
        getAppPreferences(Appx.context).edit().remove("PURCHASE_NOTIFICATION_MODEL").apply();
        return result;
    }

    public static String getDanceCategoryKey(String category) {
        String key;
        // Only exact, case-sensitive labels match, and any other label maps to "". A null category
        // throws from the string switch.
        switch (category) {
            case "Lavni Dance":
                key = "LAVNI_DANCE";
                break;
            case "Haryanvi Dance":
                key = "HARYANVI_DANCE";
                break;
            case "Bhojpuri Dance":
                key = "BHOJPURI_DANCE";
                break;
            case "Punjabi Dance":
                key = "PUNJABI_DANCE";
                break;
            case "Rajasthani Dance":
                key = "RAJASTHANI_DANCE";
                break;
            case "Dance For Kids":
                key = "DANCE_FOR_KIDS";
                break;
            case "Unique Method":
                key = "UNIQUE_METHOD";
                break;
            default:
                key = "";
                break;
        }
        return key;
    }

    /**
     * Both prices are summed as decimals. For example, "499" and "150" give "649".
     */
    public static String getPriceWithBook(CourseModel model) {
        BigDecimal price = new BigDecimal(model.getPrice());
        return new BigDecimal(model.getBookModel().getPrice()).add(price).toPlainString();
    }

    /**
     * The share message for a title or link text, the same one getCourseShareText builds.
     */
    public static String buildShareText(String text) {
        return getCourseShareText(text);
    }

    public static String getCourseShareText(String courseTitle) {
        // This joins two string resources resolved through Appx.context, the second formatted with
        // the app name, plus a fixed download line.
        return getResourceString(R.string.course_get) + " \"" + courseTitle + "\" "
                + getResourceStringWithArg(R.string.course_get_from, "sample academy")
                + "\n  Download the sample academy app now: https://play.google.com/store/apps/details?id=com.qadumq.rogwxgop";
    }

    public static int getGridSpanCount() {
        // Three columns when the configuration's fit-width flag is "1"; otherwise two, including
        // before configuration arrives.
        return AppConfig.instance.isConfigurationUpdated() && "1".equals(AppConfig.instance.getConfiguration().getCourse().getFIT_WIDTH_IN_VIDEOS()) ? 3 : 2;
    }

    /**
     * This is true only when the time parsed with "yyyy-MM-dd hh:mm:ss z" is in the future. A
     * parse failure also returns true.
     */
    public static boolean isNotYetStarted(String expiryDate) {
        boolean expired = true;

        try {
            java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss z");
            Date expDate = df.parse(expiryDate);
            return expDate.getTime() > System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return expired;
        }
    }

    /**
     * This returns true while 23:59:59 local time on the given yyyy-MM-dd day is still ahead, and
     * false once it has passed. A parse failure returns true.
     */
    public static boolean isEndOfDayPassed(String expiryDate) {
        boolean expired = true;

        try {
            java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date expDate = df.parse((expiryDate + " 23:59:59"));
            return expDate.getTime() > System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return expired;
        }
    }

    public static boolean isTwoYearsAway(String expiryDate) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // This is true only when the whole-day gap to a yyyy-MM-dd date is exactly 730. toDays
        // drops the fraction, so any gap from 730 days up to just under 731 counts. A parse
        // failure gives 0 millis, a large negative gap, and so false.
        return TimeUnit.MILLISECONDS.toDays(parseWithFormat(expiryDate, df) - System.currentTimeMillis()) == 730L;
    }

    public static boolean isDateExpired(String expiryDate) {
        boolean expired = true;

        try {
            // Empty input and any parse failure both count as expired.
            if (isNullOrEmpty(expiryDate)) {
                return true;
            }

            if (expiryDate.contains("at")) {
                // Text with "at" in it, such as a date, then " at ", then a time, is rebuilt from
                // the first 10 characters, trimmed, plus everything from index 13 on, which leaves
                // one space between date and time.
                expiryDate = expiryDate.substring(0, 10).trim() + expiryDate.substring(13);
            }

            // Pattern detection runs on an upper-cased copy, while the original string is the one
            // that gets parsed.
            java.text.DateFormat df = new SimpleDateFormat(detectDatePattern(expiryDate.toUpperCase(Locale.ROOT)));
            Date expDate = df.parse(expiryDate);
            return System.currentTimeMillis() > expDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return expired;
        }
    }

    /**
     * This does the same as isDateExpired, but uses the caller's pattern instead of detecting one.
     */
    public static boolean isDateExpiredWithPattern(String expiryDate, String pattern) {
        boolean expired = true;

        try {
            if (isNullOrEmpty(expiryDate)) {
                return true;
            }

            if (expiryDate.contains("at")) {
                expiryDate = expiryDate.substring(0, 10).trim() + expiryDate.substring(13);
            }

            java.text.DateFormat df = new SimpleDateFormat(pattern);
            Date expDate = df.parse(expiryDate);
            return System.currentTimeMillis() > expDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return expired;
        }
    }

    /**
     * Both values must be numeric strings, so "99.5" is read as is. True only when both are above 0
     * and mrp is higher.
     */
    public static boolean hasDiscount(CourseModel course) {
        return !isNullOrEmpty(course.getMrp()) && !isNullOrEmpty(course.getPrice()) && Double.parseDouble(course.getMrp()) > Double.parseDouble(course.getPrice()) && Double.parseDouble(course.getMrp()) > 0 && Double.parseDouble(course.getPrice()) > 0 && !course.getMrp().equals(course.getPrice());
    }

    /**
     * The format is chosen by detectDatePattern. Any failure returns 0, including no pattern
     * found, because an empty pattern cannot parse non-empty text.
     */
    public static long parseToMillis(String text) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(detectDatePattern(text));
            Date convertedDate = sdf.parse(text);
            return convertedDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * The caller's formatter sets the pattern and the time zone, and a failure gives 0, the epoch.
     */
    public static long parseWithFormat(String text, SimpleDateFormat simpleDateFormat) {
        try {
            Date convertedDate = simpleDateFormat.parse(text);
            return convertedDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * The percentage is worked out as a float, then rounded half-up to two places through a
     * BigDecimal of its decimal text. For example, 1000 and 750 give "25.00% off " with a trailing
     * space. An original price of 0 or less gives "".
     */
    public static String getDiscountPercent(String originalPrice, String discountedPrice) {
        float price = Float.parseFloat(originalPrice);
        float offer = Float.parseFloat(discountedPrice);
        float diff = price - offer;
        if (price > 0.0F) {
            String diffPercentageValue = Float.toString(diff / price * 100.0F);
            String percentage = (new BigDecimal(diffPercentageValue)).setScale(2, BigDecimal.ROUND_HALF_UP) + "% off ";
            return percentage;
        } else {
            return "";
        }
    }

    public static void scheduleMarketingNotification(Context context, PurchaseNotificationModel purchaseNotificationModel) {
        // The model is also saved under PURCHASE_NOTIFICATION_MODEL, which
        // consumePurchaseNotification later reads once and removes.
        SharedPreferences.Editor preferences = getAppPreferences(context).edit();
        preferences.putString("PURCHASE_NOTIFICATION_MODEL", (new Gson()).toJson(purchaseNotificationModel)).apply();
        NotificationScheduler notificationScheduler = new NotificationScheduler(context);
        String title = purchaseNotificationModel.getTitle();
        String courseId = purchaseNotificationModel.getId();
        String imageUrl = purchaseNotificationModel.getImage();
        // The price shown is the pre-GST price when one is set. resolvePrice is called with save
        // false, so it does not touch PRICE_WITHOUT_GST.
        String newPrice = resolvePrice(purchaseNotificationModel.getPrice(), purchaseNotificationModel.getPriceWithoutGst(), false);
        String oldPrice = purchaseNotificationModel.getMrp();
        Long expiryDate;
        // The expiry is now plus the configured number of days, or 7 days when there is no
        // configuration or the value is missing.
        if (AppConfig.instance.isConfigurationUpdated() && AppConfig.instance.getConfiguration().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() != null) {
            expiryDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(Long.parseLong(AppConfig.instance.getConfiguration().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME()));
        } else {
            expiryDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7L);
        }

        PurchaseType type = purchaseNotificationModel.getType();
        long triggerTimeMillis = notificationScheduler.addIntervalMinutes(0L);
        notificationScheduler.saveNotification(new MarketingNotification(title, courseId, imageUrl, newPrice, oldPrice, expiryDate, type, triggerTimeMillis, 0, false));
        notificationScheduler.scheduleMarketingNotifications();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * Minutes are not capped at 59, so 3725 seconds gives "62:05".
     */
    public static String formatMinutesSeconds(int secs) {
        int minutes = secs / 60;
        int seconds = secs % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public static String getFileExtension(Context context, Uri uri) {
        ContentResolver cR = context.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cR.getType(uri));
        return type == null ? "*/*" : type;
    }

    public static SpinnerAdapter createSpinnerAdapter(Context context, List<String> types, int textViewResId, int dropDownResId) {
        // textViewResId is the layout for the closed spinner, and dropDownResId is used for each
        // row of the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, textViewResId, types);
        adapter.setDropDownViewResource(dropDownResId);
        return adapter;
    }

    public static boolean hasStudyMaterial(CourseModel courseModel) {
        // The id must parse as an integer, so a non-numeric id throws NumberFormatException.
        // hasBook below also rejects an empty id before parsing.
        return courseModel.getStudyMaterialID() != null && Integer.parseInt(courseModel.getStudyMaterialID()) > 0 && courseModel.getStudyMaterial() != null;
    }

    public static boolean hasBook(CourseModel courseModel) {
        return courseModel.getBookId() != null && !courseModel.getBookId().isEmpty() && Integer.parseInt(courseModel.getBookId()) > 0 && courseModel.getBookModel() != null;
    }

    public static InputFilter[] createLengthFilter(int maxLength) {
        // setFilters on a view replaces all of its filters, so any other filters must go into this
        // same array.
        InputFilter[] filterArray = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        return filterArray;
    }

    /**
     * This expects yyyy-MM-dd, optionally followed by more text. It returns the day, the first
     * three letters of the month name from getMonthName, then the year. Any failure returns "",
     * including getMonthName's "" which makes substring(0, 3) throw.
     */
    public static String formatDateShort(String dateString) {
        try {
            String formattedDate;
            if (dateString.isEmpty()) {
                return "";
            } else if (dateString.length() > 10) {
                formattedDate = dateString.substring(5, 7) + "/" + dateString.substring(8, 10) + "/" + dateString.substring(0, 4);
                return dateString.substring(8, 10) + " " + getMonthName(formattedDate).substring(0, 3) + " " + dateString.substring(0, 4);
            } else {
                formattedDate = dateString.substring(5, 7) + "/" + dateString.substring(8) + "/" + dateString.substring(0, 4);
                return dateString.substring(8) + " " + getMonthName(formattedDate).substring(0, 3) + " " + dateString.substring(0, 4);
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Tiles whose type is in TileType's full list are kept in their original order, and the input
     * list is not changed.
     */
    public static List<Tile> filterTilesByType(List<Tile> tiles) {
        List<Tile> filteredTiles = new ArrayList<>();
        Iterator<Tile> iterator = tiles.iterator();

        while (iterator.hasNext()) {
            Tile tile = iterator.next();
            if (TileType.INSTANCE.getALL_TYPES().contains(tile.getType())) {
                filteredTiles.add(tile);
            }
        }

        return filteredTiles;
    }

    public static String getEncodedAppId() {
        byte[] data = new byte[0];

        try {
            data = SessionPrefs.getInstance().getPhone().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The stored phone from SessionPrefs is encoded with DEFAULT flags and not trimmed, so
        // unlike encodeWithSalt the result keeps its trailing newline.
        return Base64.encodeToString(data, 0);
    }

    /**
     * This counts whole days from one to two, dropping any part day. It is negative when two is
     * earlier, and 36 hours gives 1.
     */
    public static long daysBetween(Date one, Date two) {
        long difference = two.getTime() - one.getTime();
        return difference / 86400000L;
    }

    /**
     * A paid course with a real expiry date keeps the stored date. A price of "-3", a free course
     * (isPaid "0"), an expiry that is missing, "0" or all zeros, and a null model all get today
     * plus the configured download-expiry days, 7 by default, formatted by formatEpochDay.
     */
    public static String getExpiryDate(CourseModel model) {
        long expiryTime;

        if (AppConfig.instance.isConfigurationUpdated()) {
            if (AppConfig.instance.getConfiguration().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() == null) {
                expiryTime = TimeUnit.DAYS.toMillis(7L);
            } else {
                expiryTime = TimeUnit.DAYS.toMillis(Long.parseLong(AppConfig.instance.getConfiguration().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME()));
            }
        } else {
            expiryTime = TimeUnit.DAYS.toMillis(7L);
        }

        if (model != null) {
            if (model.getPrice().equals("-3")) {
                return formatEpochDay(System.currentTimeMillis() + expiryTime);
            }

            if (model.getIsPaid().equals("0")) {
                return formatEpochDay(System.currentTimeMillis() + expiryTime);
            }

            if (!isNullOrEmpty(model.getExpiryDate()) && !model.getExpiryDate().equals("0") && !model.getExpiryDate().equals("0000-00-00")) {
                return model.getExpiryDate();
            }

            return formatEpochDay(System.currentTimeMillis() + expiryTime);
        }

        return formatEpochDay(System.currentTimeMillis() + expiryTime);
    }

    /**
     * The saved currency code is looked up in the JSON rate map stored under
     * CURRENCY_CONVERSION_DATA. A code with no entry returns null, which bindPaymentDetails uses
     * to hide the converted total. With no code saved, the rate is 1.0.
     */
    public static Double getCurrencyRate() {
        Type type = new TypeToken<Map<String, Double>>() {
        }.getType();
        String json = getAppPreferences(Appx.context).getString("CURRENCY_CONVERSION_DATA", "{}");
        Map<String, Double> result = (Map) (new Gson()).fromJson(json, type);
        if (!isNullOrEmpty(getCurrencyCode())) {
            return result.get(getCurrencyCode());
        }
        return 1.0D;
    }

    public static String getCurrencySymbol() {
        if (!isNullOrEmpty(getCurrencyCode())) {
            // Currency.getSymbol uses the default locale, so some locales get the code back
            // instead of a sign. An unknown code throws IllegalArgumentException.
            Currency currency = Currency.getInstance(getCurrencyCode());
            return currency.getSymbol();
        } else {
            return "\u20b9";
        }
    }

    /**
     * Underscores become spaces first. Then each word gets a title-case first letter and the rest
     * in lower case, so "HELLO_WORLD" gives "Hello World".
     */
    public static String toTitleCase(String input) {
        StringBuilder titleCase = new StringBuilder(input.replace("_", " "));
        boolean nextTitleCase = true;
        int i = 0;

        for (int len = titleCase.length(); i < len; ++i) {
            char c = titleCase.charAt(i);
            if (nextTitleCase) {
                if (!Character.isWhitespace(c)) {
                    titleCase.setCharAt(i, Character.toTitleCase(c));
                    nextTitleCase = false;
                }
            } else if (Character.isWhitespace(c)) {
                nextTitleCase = true;
            } else {
                titleCase.setCharAt(i, Character.toLowerCase(c));
            }
        }

        return titleCase.toString();
    }

    public static String extractUrlParam(String url) {
        String eq = "";

        try {
            URL u = new URL(url);
            // This returns the text after the first '=' of the query, with any "&save_flag"
            // removed. A query id=12&save_flag=1 splits into [id, 12&save_flag, 1], which gives
            // "12".
            eq = u.getQuery().split("=")[1].replace("&save_flag", "");
            return eq;
        } catch (MalformedURLException e) {
            return eq;
        }
    }

    public static String escapeDollar(String text) {
        // Each '$' is doubled, so "$5" becomes "$$5"; text without '$' comes back unchanged.
        return text.contains("$") && !isNullOrEmpty(text) ? text.replace("$", "$$") : text;
    }

    public static List<String> extractUrls(String wallContent) {
        ArrayList<String> containedUrls = new ArrayList<>();
        Pattern p = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)", 42);
        Matcher m = p.matcher(wallContent);

        while (m.find()) {
            String urlStr = wallContent.substring(m.start(1), m.end());
            containedUrls.add(urlStr);
        }

        return containedUrls;
    }

    public static String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any transparency, and DEFAULT Base64 flags add line breaks to
        // the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b, 0);
    }

    /**
     * This takes MM/dd/yyyy text and returns the full month name in the default locale. Text that
     * cannot be parsed gives "".
     */
    public static String getMonthName(String dateFormat) {
        java.text.DateFormat dateFormatt = new SimpleDateFormat("MM/dd/yyyy");
        Date date = null;

        try {
            date = dateFormatt.parse(dateFormat);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        java.text.DateFormat simpleDateformat = new SimpleDateFormat("MMMM");
        return simpleDateformat.format(new Date(date.getTime()));
    }

    public static int countChar(String str, char ch) {
        int count = 0;

        for (int i = 0; i < str.length(); ++i) {
            if (str.charAt(i) == ch) {
                ++count;
            }
        }

        return count;
    }

    /**
     * All-whitespace input gives "". Otherwise the final trim also removes trailing whitespace.
     */
    public static String trimLeading(String input) {
        for (int i = 0; i < input.length(); ++i) {
            if (!Character.isWhitespace(input.charAt(i))) {
                return input.substring(i).trim();
            }
        }

        return "";
    }

    public static int getTabLayoutWidth(TabLayout tabLayout) {
        int totalWidth = 0;

        for (int i = 0; i < tabLayout.getChildCount(); ++i) {
            View view = tabLayout.getChildAt(i);
            // measure(0, 0) passes UNSPECIFIED specs, so each child reports its natural width, not
            // its laid-out width.
            view.measure(0, 0);
            totalWidth += view.getMeasuredWidth();
        }

        return totalWidth;
    }

    public static String formatEpochDay(long milliseconds) {
        // Whole-day division gives the UTC day number, so the date is the UTC calendar day, which
        // can differ from the local day near midnight.
        LocalDate date = LocalDate.ofEpochDay(milliseconds / 86400000L);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return date.format(formatter);
    }

    public static String formatDuration(long seconds) {
        // Hours are folded into minutes, so 3725 seconds gives "62:05", the same result as
        // formatMinutesSeconds.
        return String.format("%02d:%02d", seconds % 3600L / 60L + seconds / 3600L * 60L, seconds % 60L);
    }

    public static String extractHref(String input) {
        // This returns the first double-quoted href that follows "<a" and whitespace, or null when
        // there is none.
        Pattern pattern = Pattern.compile("<a\\s+href=\"(.*?)\"");
        Matcher matcher = pattern.matcher(input);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static int countCharacter(String str, Character find) {
        int count = 0;

        for (int i = 0; i < str.length(); ++i) {
            if (str.charAt(i) == find.charValue()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * The given list is sorted in place with TimeOrderComparator and the hh:mm aa format, and that
     * same list is returned. An exception is printed and not thrown.
     */
    public static List sortByTime(List allTiming) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
            Collections.sort(allTiming, new TimeOrderComparator(sdf));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return allTiming;
    }

    public static String truncateTo200(String description) {
        // At most 200 characters are kept, and text of exactly 200 comes back with the same
        // content.
        return description.length() >= 200 ? description.substring(0, 200) : description;
    }

    public static String formatWords(String content) {
        // The text is split on single whitespace characters and empty pieces are dropped, so runs
        // of spaces become one. Only the first letter is raised and the rest stay as they are, so
        // "  hello   wORLD" gives "Hello WORLD".
        return Stream.of(content.trim().split("\\s")).filter(word -> !word.isEmpty())
                .map(word -> word.substring(0, 1).toUpperCase() + word.substring(1))
                .collect(Collectors.joining(" "));
    }

    public static String normalizeSpaces(String input) {
        return input.replaceAll("\\s+", " ");
    }

    public static String formatRs(String val) {
        return "Rs. " + val + "/-";
    }

    /**
     * Two decimals in the default locale's format, so 1239.5 gives "₹ 1239.50". bindPaymentDetails
     * removes the "₹ " prefix to parse the number back.
     */
    public static String formatRupees(double price) {
        return "\u20b9 " + String.format("%.2f", price);
    }

    public static String prefixRupee(String number) {
        return "\u20b9 " + number;
    }

    public static String resolvePrice(String price, String priceWithoutGst, boolean save) {
        // The pre-GST price is preferred unless it is empty or "-1". With save set, the first such
        // value is kept in PRICE_WITHOUT_GST and later ones do not overwrite it, while falling
        // back to price removes the key.
        if (!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1")) {
            if (save && isNullOrEmpty(getAppPreferences(Appx.context).getString("PRICE_WITHOUT_GST", null))) {
                getAppPreferences(Appx.context).edit().putString("PRICE_WITHOUT_GST", priceWithoutGst).apply();
            }

            return priceWithoutGst;
        } else {
            if (save) {
                getAppPreferences(Appx.context).edit().remove("PRICE_WITHOUT_GST").apply();
            }

            return price;
        }
    }

    public static String getResourceString(int resId) {
        // Strings are resolved through Appx.context, so the application's resources and locale
        // apply, not a caller's context.
        return Appx.context.getResources().getString(resId);
    }

    /** The name some callers use for getResourceString. */
    public static String getString(int resId) {
        return getResourceString(resId);
    }

    public static String getResourceStringWithArg(int resId, String courseTitle) {
        return Appx.context.getResources().getString(resId, courseTitle);
    }

    public static double roundUpTwoDecimals(double value) {
        // This rounds toward positive infinity at two places, so 1.231 gives 1.24 and -1.239 gives
        // -1.23. The formatted text is parsed back into a double.
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        return Double.valueOf(df.format(value));
    }

    public static double roundDownTwoDecimals(double value) {
        // This rounds toward negative infinity at two places, so 1.239 gives 1.23 and -1.231 gives
        // -1.24.
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        return Double.valueOf(df.format(value));
    }

    public static String toIstDateTime(String dateTime) {
        // The fixed "+05:30" offset text is appended after a space. Null or empty input comes back
        // unchanged.
        return !isNullOrEmpty(dateTime) ? dateTime + " " + "+05:30" : dateTime;
    }

    /**
     * When the course's tab control is "1", each tab follows the course's own show flag. Otherwise
     * remote configuration decides, using the defaults written here when no configuration has
     * arrived. The telegram, doubts and groups tabs also need chatDisabled to be "1" and no saved
     * study pass. The demo tab needs chatDisabled to be "0".
     */
    public static PurchasedTabOrderingClass buildPurchasedTabs(String hasTest, String chatDisabled, CourseModel course) {
        PurchasedTabOrderingClass purchasedTabOrderingClass = new PurchasedTabOrderingClass(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        boolean firstTab = AppConfig.isVodCoursesInFolder();
        boolean showLiveTab = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getLIVE_TAB_ENABLED()) : true;
        boolean showLiveTabInFolder = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getLIVE_TAB_ENABLED_IN_FOLDER()) : true;
        boolean enableTelegramTabInMyCourseTab = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getTELEGRAM_TAB_IN_MY_COURSE()) : false;
        boolean enableAllDoubtsTabInMyCourseTab = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : false;
        boolean showMyDoubtsOnly = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : true;
        boolean enableTelegramInFolderCourses = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getTELEGRAM_TAB_IN_FOLDER_COURSE()) : false;
        boolean enableAllDoubtsInFolderCourses = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getALL_DOUBTS_IN_FOLDER_COURSE()) : false;
        boolean enableMyDoubtsInFolderCourses = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getMY_DOUBTS_IN_FOLDER_COURSE()) : false;
        boolean showFeeds = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getSHOW_FEED_IN_COURSE()) : false;
        boolean enabledChatInFolderCourses = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getCHAT_IN_FOLDER_COURSES()) : false;
        boolean enableDemoTab = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED()) : false;
        boolean enableCourseWebTab = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getCOURSE_WEB_TAB()) : false;
        String courseWebUrl = AppConfig.getCourseWebTabUrl();
        boolean enableQuiz = AppConfig.instance.isConfigurationUpdated() ? "1".equals(AppConfig.instance.getConfiguration().getCourse().getQUIZ_IN_PURCHASED_COURSE()) : false;
        purchasedTabOrderingClass.setVodAsFirst(false);
        purchasedTabOrderingClass.setVodInFolder(firstTab);
        if (course != null && !isNullOrEmpty(course.getEnableTabsControl()) && course.getEnableTabsControl().equals("1")) {
            purchasedTabOrderingClass.setRecorded(!isNullOrEmpty(course.getShowContentTab()) && course.getShowContentTab().equals("1"));
            purchasedTabOrderingClass.setRecordedInFolder(!isNullOrEmpty(course.getShowContentTab()) && course.getShowContentTab().equals("1"));
            purchasedTabOrderingClass.setLiveAndUpcoming(!isNullOrEmpty(course.getShowLiveUpcomingTab()) && course.getShowLiveUpcomingTab().equals("1"));
            purchasedTabOrderingClass.setLiveAndUpcomingInFolder(!isNullOrEmpty(course.getShowLiveUpcomingTab()) && course.getShowLiveUpcomingTab().equals("1"));
            // In this course-controlled branch, the test tab also needs hasTest to be set and not
            // "0", and the web tab also needs a configured course web URL.
            purchasedTabOrderingClass.setTest(!isNullOrEmpty(hasTest) && !hasTest.equals("0") && !isNullOrEmpty(course.getShowTestTab()) && course.getShowTestTab().equals("1"));
            purchasedTabOrderingClass.setTelegram(!hasStudyPass() && "1".equals(chatDisabled) && !isNullOrEmpty(course.getShowTelegramTab()) && course.getShowTelegramTab().equals("1"));
            purchasedTabOrderingClass.setAllDoubts(!hasStudyPass() && "1".equals(chatDisabled) && !isNullOrEmpty(course.getShowAllDoubtsTab()) && course.getShowAllDoubtsTab().equals("1"));
            purchasedTabOrderingClass.setMyDoubts(!hasStudyPass() && "1".equals(chatDisabled) && !isNullOrEmpty(course.getShowMyDoubtsTab()) && course.getShowMyDoubtsTab().equals("1"));
            purchasedTabOrderingClass.setTelegramInFolder(!hasStudyPass() && "1".equals(chatDisabled) && !isNullOrEmpty(course.getShowTelegramTab()) && course.getShowTelegramTab().equals("1"));
            purchasedTabOrderingClass.setAllDoubtsInFolder(!hasStudyPass() && "1".equals(chatDisabled) && !isNullOrEmpty(course.getShowAllDoubtsTab()) && course.getShowAllDoubtsTab().equals("1"));
            purchasedTabOrderingClass.setMyDoubtsInFolder(!hasStudyPass() && "1".equals(chatDisabled) && !isNullOrEmpty(course.getShowMyDoubtsTab()) && course.getShowMyDoubtsTab().equals("1"));
            purchasedTabOrderingClass.setGroups(!hasStudyPass() && "1".equals(chatDisabled) && !isNullOrEmpty(course.getIsGroupChatEnabled()) && course.getIsGroupChatEnabled().equals("1"));
            purchasedTabOrderingClass.setFeed(!isNullOrEmpty(course.getShowFeedTab()) && course.getShowFeedTab().equals("1"));
            purchasedTabOrderingClass.setDemoAsFirst("0".equals(chatDisabled) && !isNullOrEmpty(course.getShowDemoTab()) && course.getShowDemoTab().equals("1"));
            purchasedTabOrderingClass.setWeb(!isNullOrEmpty(courseWebUrl) && !isNullOrEmpty(course.getShowWebTab()) && course.getShowWebTab().equals("1"));
            purchasedTabOrderingClass.setQuiz(!isNullOrEmpty(course.getShowQuizTab()) && course.getShowQuizTab().equals("1"));
        } else {
            Logger2.debug("Start");
            purchasedTabOrderingClass.setRecorded(true);
            purchasedTabOrderingClass.setRecordedInFolder(true);
            purchasedTabOrderingClass.setLiveAndUpcoming(showLiveTab);
            purchasedTabOrderingClass.setLiveAndUpcomingInFolder(showLiveTabInFolder);
            purchasedTabOrderingClass.setTest(!isNullOrEmpty(hasTest) && !hasTest.equals("0"));
            purchasedTabOrderingClass.setTelegram(!hasStudyPass() && "1".equals(chatDisabled) && enableTelegramTabInMyCourseTab);
            purchasedTabOrderingClass.setAllDoubts(!hasStudyPass() && "1".equals(chatDisabled) && enableAllDoubtsTabInMyCourseTab);
            purchasedTabOrderingClass.setMyDoubts(!hasStudyPass() && "1".equals(chatDisabled) && showMyDoubtsOnly);
            purchasedTabOrderingClass.setTelegramInFolder(!hasStudyPass() && "1".equals(chatDisabled) && enableTelegramInFolderCourses);
            purchasedTabOrderingClass.setAllDoubtsInFolder(!hasStudyPass() && "1".equals(chatDisabled) && enableAllDoubtsInFolderCourses);
            purchasedTabOrderingClass.setMyDoubtsInFolder(!hasStudyPass() && "1".equals(chatDisabled) && enableMyDoubtsInFolderCourses);
            purchasedTabOrderingClass.setFeed(showFeeds);
            purchasedTabOrderingClass.setGroups(!hasStudyPass() && "1".equals(chatDisabled) && enabledChatInFolderCourses);
            purchasedTabOrderingClass.setDemoAsFirst("0".equals(chatDisabled) && enableDemoTab);
            purchasedTabOrderingClass.setWeb(enableCourseWebTab && !isNullOrEmpty(courseWebUrl));
            purchasedTabOrderingClass.setQuiz(enableQuiz);
            Logger2.debug("End");
        }

        // The recorded-upcoming, only-upcoming and live-doubts tabs are always off, whichever
        // branch ran above.
        purchasedTabOrderingClass.setRecordedUpcoming(false);
        purchasedTabOrderingClass.setOnlyUpcoming(false);
        purchasedTabOrderingClass.setLiveDoubts(false);
        // Video doubts keeps its constructor value of false unless the course has a non-empty
        // doubts flag.
        if (course != null && !isNullOrEmpty(course.getIsDoubtsAttached())) {
            purchasedTabOrderingClass.setVideoDoubts(course.getIsDoubtsAttached().equals("1"));
        }

        return purchasedTabOrderingClass;
    }

    /**
     * The order is kept, and each resolution number becomes its decimal text, so 720 gives "720".
     */
    public static List<CustomQualityModel> toCustomQualities(List<HlsQualityModel> list) {
        List<CustomQualityModel> customQualityModels = new ArrayList<>();
        Iterator<HlsQualityModel> iterator = list.iterator();

        while (iterator.hasNext()) {
            HlsQualityModel hlsQualityModel = iterator.next();
            String resolution = String.valueOf(hlsQualityModel.getRes());
            CustomQualityModel customQualityModel = new CustomQualityModel(resolution, hlsQualityModel.getUrl());
            customQualityModels.add(customQualityModel);
        }

        return customQualityModels;
    }

    public static List<CustomQualityModel> toCustomQualitiesFromQuality(List<QualityModel> list) {
        List<CustomQualityModel> customQualityModels = new ArrayList<>();
        Iterator<QualityModel> iterator = list.iterator();

        while (iterator.hasNext()) {
            QualityModel qualityModel = iterator.next();
            CustomQualityModel customQualityModel = new CustomQualityModel(qualityModel.getQuality(), qualityModel.getPath());
            customQualityModels.add(customQualityModel);
        }

        return customQualityModels;
    }

    /**
     * "-1" means no values. Text containing both '[' and ']' is parsed as a JSON array by Gson,
     * and anything else as comma-separated integers, so "3,7" and "[3,7]" both give [3, 7]. Tokens
     * are not trimmed, so "3, 7" throws NumberFormatException.
     */
    public static List<Integer> parseIntList(String input) {
        if (input.equals("-1")) {
            return new ArrayList<>();
        } else {
            boolean isJsonArray;
            if (input.contains("[") && input.contains("]")) {
                isJsonArray = true;
            } else {
                isJsonArray = false;
            }

            if (!isJsonArray) {
                List<Integer> values = new ArrayList<>();
                StringTokenizer st = new StringTokenizer(input, ",");

                while (st.hasMoreTokens()) {
                    values.add(Integer.parseInt(st.nextToken()));
                }

                return values;
            } else {
                Type type = (new com.google.gson.reflect.TypeToken<List<Integer>>() {
                }).getType();
                List<Integer> list = (List) (new Gson()).fromJson(input, type);
                return list;
            }
        }
    }

    public static String getReferralCredits() {
        SharedPreferences mPrefs = getAppPreferences(Appx.context);
        // Credits are stored as decimal text, and only the whole-number part is returned, so
        // "45.8" gives "45". A missing value or "0" gives "".
        String script = mPrefs.getString("CURRENT_REFERRAL_CREDITS", "0");
        if (!isNullOrEmpty(script) && !script.equals("0")) {
            int credits = (int) Double.parseDouble(script);
            return String.valueOf(credits);
        } else {
            return "";
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

    public static String wrapMathHtml(String formattedText) {
        // The page loads a script from the app's assets through a file URL, and formattedText goes
        // into the body as is, so its markup is rendered.
        return "<!DOCTYPE html><html lang=\"en\"><head><script type=\"text/javascript\" src=\"file:///android_asset/mathjaxscript.js\"></script></head><body>" + formattedText + "</body></html>";
    }

    public static long parseSizeToBytes(String size) {
        // The last two characters are taken as the unit and the rest is parsed as a whole number,
        // with 1024-based steps, so "5 MB" gives 5,242,880. A one-letter unit or a fraction such
        // as "1.5 GB" throws NumberFormatException.
        long value = Long.parseLong(size.substring(0, size.length() - 2).trim());
        Locale locale = Locale.ROOT;
        if (size.toLowerCase(locale).contains("kb")) {
            return value * 1024L;
        }
        if (size.toLowerCase(locale).contains("mb")) {
            return (long) (Math.pow(1024.0D, 2.0D) * value);
        }
        return size.toLowerCase(locale).contains("gb") ? (long) (Math.pow(1024.0D, 3.0D) * value) : value;
    }

    public static String getCurrencyCode() {
        // "" means none is saved. getCurrencyRate, getCurrencySymbol and bindPaymentDetails all
        // treat that as rupees.
        return getAppPreferences(Appx.context).getString("CURRENCY", "");
    }

    /**
     * Opens the payment sheet for a course bought from an activity's screen, through the
     * activity's CoursePaymentFragment (added the first time).
     */
    public static void showCoursePayment(Activity activity, CourseModel course) {
        showCoursePayment(activity, course, 0, 0);
    }

    /** The payment sheet for the course with its study material and its book when chosen (1). */
    public static void showCoursePayment(Activity activity, CourseModel course, int studyMaterial, int book) {
        coursePayment(activity).startCoursePayment(course, null, studyMaterial, book);
    }

    /** The payment sheet for the course's installments up to installmentNo. */
    public static void showCoursePayment(Activity activity, CourseModel course, String installmentNo) {
        coursePayment(activity).startCoursePayment(course, installmentNo, 0, 0);
    }

    /** Opens the same payment sheet for another item, with its store order when it has one. */
    public static void showItemPayment(Activity activity, DialogPaymentModel model, StoreOrderModel storeOrder) {
        coursePayment(activity).startPayment(model, storeOrder);
    }

    /**
     * The fragment tagged COURSE_PAYMENT is reused when present. Otherwise a new one with no view
     * is added with commitNow, so it is attached before the start call that follows. The activity
     * must be a FragmentActivity, or the cast throws.
     */
    private static CoursePaymentFragment coursePayment(Activity activity) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        CoursePaymentFragment fragment = (CoursePaymentFragment) manager.findFragmentByTag("COURSE_PAYMENT");
        if (fragment == null) {
            fragment = new CoursePaymentFragment();
            manager.beginTransaction().add(fragment, "COURSE_PAYMENT").commitNow();
        }
        return fragment;
    }

    public static void shareText(Context context, String text) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        // A null chooser title lets the system use its default title.
        context.startActivity(android.content.Intent.createChooser(intent, null));
    }
}
