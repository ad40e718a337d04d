/*
 * Forwards content capture events for one view to an Android ContentCaptureSession through
 * ContentCaptureHelper. Every method acts only on SDK 29 and above; below that, the two factory
 * methods return null and the notifiers do nothing. The methods that need the host's AutofillId
 * get a MainThreadHolder for the view through l_2.h and use its value.
 */
package compat.contentcapture;

import A0.l0_2;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

import app.ui.compat.l_2;

import v0.i;

public final class ContentCaptureDelegate implements i {
	
	/**
	 * Stored as Object and cast at each use, always inside the SDK 29 checks.
	 */
	public final Object session;
	public final View view;

	public ContentCaptureDelegate(ContentCaptureSession session, View view) {
		this.session = session;
		this.view = view;
	}

	@Override
	public final l0_2 a(AutofillId id, long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure structure = ContentCaptureHelper.newVirtualViewStructure((ContentCaptureSession) this.session, id, virtualId);
        	return new l0_2(18, structure);
        }
		return null;
	}
	
	@Override
	public final AutofillId c(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
        	ContentCaptureSession session = (ContentCaptureSession) this.session;
        	MainThreadHolder holder = l_2.h(view);
        	// Throws NullPointerException if l_2.h finds no holder for the view. holder.value must
        	// be an AutofillId, or the cast fails.
        	Objects.requireNonNull(holder);
            return ContentCaptureHelper.newAutofillId(session, (AutofillId) holder.value, virtualId);
        }
		return null;
	}
	
	@Override
	public final void b(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureHelper.notifyViewAppeared((ContentCaptureSession) this.session, viewStructure);
        }
	}
	
	@Override
	public final void e(AutofillId autofillId, String text) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureHelper.notifyViewTextChanged((ContentCaptureSession) this.session, autofillId, text);
        }
	}

	@Override
	public final void d(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureHelper.notifyViewDisappeared((ContentCaptureSession) this.session, autofillId);
        }
	}
	
	@Override
	public final void flush() {
        if (Build.VERSION.SDK_INT >= 29) {
        	ContentCaptureSession session = (ContentCaptureSession) this.session;
        	MainThreadHolder holder = l_2.h(view);
        	Objects.requireNonNull(holder);
            // Reports a single-element id array holding Long.MIN_VALUE against the host
            // AutofillId.
            ContentCaptureHelper.notifyViewsDisappeared(session, (AutofillId) holder.value, new long[]{Long.MIN_VALUE});
        }
	}
}
