/*
 * Gives one interface to a content URI, its clip description and an optional link URI, so callers
 * can read them the same way on any Android version. The three-argument constructor picks a
 * wrapper around the platform InputContentInfo on API 25 and later, and a plain holder of the
 * three values below it. The other constructor takes any ready implementation. Callers reach the
 * data through the public impl field.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {
    public final InputContentSource impl;

    /**
     * The branch decides how unwrap and requestPermission behave. On API 25 and later they reach a
     * real platform object; below it unwrap gives null and requestPermission does nothing.
     */
    public InputContentHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentApi25(uri, clipDescription, uri2);
        } else {
            this.impl = new InputContentLegacy(uri, clipDescription, uri2);
        }
    }

    public InputContentHolder(InputContentSource inputContentSource) {
        this.impl = inputContentSource;
    }

    public static final class InputContentApi25 implements InputContentSource {
        public final InputContentInfo info;

        /**
         * The cast is unchecked, so an object that is not an InputContentInfo throws
         * ClassCastException here rather than at first use.
         */
        public InputContentApi25(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        @Override // InputContentHolder.InputContentSource
        public final Object unwrap() {
            return this.info;
        }

        @Override // InputContentHolder.InputContentSource
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override // InputContentHolder.InputContentSource
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override // InputContentHolder.InputContentSource
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override // InputContentHolder.InputContentSource
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        public InputContentApi25(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    /**
     * Keeps the three values exactly as given, nulls included, and returns them unchanged.
     */
    public static final class InputContentLegacy implements InputContentSource {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentLegacy(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override // InputContentHolder.InputContentSource
        public final Object unwrap() {
            return null;
        }

        @Override // InputContentHolder.InputContentSource
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * With no platform object there is nothing to grant, so this returns without doing
         * anything.
         */
        @Override // InputContentHolder.InputContentSource
        public final void requestPermission() {
        }

        @Override // InputContentHolder.InputContentSource
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override // InputContentHolder.InputContentSource
        public final ClipDescription getDescription() {
            return this.description;
        }
    }

    public interface InputContentSource {
        Object unwrap();

        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();
    }
}
