/*
 * Relays ID token changes to the database. Each change is not handled on the notifying thread; it
 * is submitted to the stored executor as an m1.a_2 task built from the token-change listener, the
 * token result and the value 21.
 */
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.concurrent.ExecutorService;

public final class c_2 implements IdTokenListener {
    public final ExecutorService a;
    public final TokenProvider.TokenChangeListener b;

    public c_2(ExecutorService executorService, TokenProvider.TokenChangeListener tokenChangeListener) {
        this.a = executorService;
        this.b = tokenChangeListener;
    }

    @Override // com.google.firebase.auth.internal.IdTokenListener
    public final void a(InternalTokenResult internalTokenResult) {
        this.a.execute(new m1.a_2(this.b, internalTokenResult, 21));
    }
}
