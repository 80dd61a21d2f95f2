/*
 * Bridges a Play services task to the database token callback: on success, the result is cast to
 * GetTokenResult and its field a is passed to the stored listener's onSuccess.
 */
package com.google.firebase.database.android;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;

public final class b_2 implements OnSuccessListener {
    public final TokenProvider.GetTokenCompletionListener a;

    public b_2(TokenProvider.GetTokenCompletionListener getTokenCompletionListener) {
        this.a = getTokenCompletionListener;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        this.a.onSuccess(((GetTokenResult) result).a);
    }
}
