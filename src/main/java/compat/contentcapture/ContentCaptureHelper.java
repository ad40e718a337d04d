/*
 * Each method forwards its arguments unchanged to one framework call and returns any result. These
 * framework calls are Android 10 (API 29) methods, so callers check the SDK level first, as
 * ContentCaptureDelegate does.
 */
package compat.contentcapture;

import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Static wrappers around the Android Content Capture APIs, notification
 * builders and ViewGroup layout suppression.
 */
public abstract class ContentCaptureHelper {

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    /**
     * Returns getOpPackageName() rather than Context.getPackageName().
     */
    public static String getPackageName(final Context context) {
        return context.getOpPackageName();
    }

    /**
     * The new id is a virtual child of hostId, identified within it by virtualId.
     */
    public static AutofillId newAutofillId(ContentCaptureSession session,
                                           AutofillId hostId, long virtualId) {
        return session.newAutofillId(hostId, virtualId);
    }

    /**
     * id is the parent's AutofillId and virtualId names the child within it.
     */
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session,
                                                        AutofillId id, long virtualId) {
        return session.newVirtualViewStructure(id, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
        session.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id,
                                             String text) {
        session.notifyViewTextChanged(id, text);
    }

    /**
     * ids are virtual child ids under the parent given by id.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession session,
                                              AutofillId id, long[] ids) {
        session.notifyViewsDisappeared(id, ids);
    }

    public static void enableSystemContextualActions(final Notification.Builder builder,
                                                     final boolean enabled) {
        builder.setAllowSystemGeneratedContextualActions(enabled);
    }

    /**
     * Passing null removes any bubble metadata set on the builder.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    /**
     * Always marks the action as not contextual; this helper offers no way to set true.
     */
    public static void disableContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    /**
     * true suppresses layout passes on the group, and false resumes them.
     */
    public static void setLayoutSuppressed(ViewGroup group, boolean flag) {
        group.suppressLayout(flag);
    }
}
