// Stand-in for AWS Amplify's developer menu (Amplify is not served by any registry): the screen
// from which an issue is filed.
package com.amplifyframework.devmenu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The developer menu's file-issue screen. */
public class DevMenuFileIssueFragment extends Fragment {
    /** The file-issue button: opens the page where a new issue is written. */
    public static void W(DevMenuFileIssueFragment fragment, Context context, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/aws-amplify/amplify-android/issues/new"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
