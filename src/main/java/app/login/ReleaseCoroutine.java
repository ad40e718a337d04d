/*
 * Coroutine body that requests a first captcha when none is present. It refreshes the controller
 * only when no captchaId is held and the UI state is not already loading. invoke builds a fresh
 * instance through create and runs invokeSuspend on the calling thread; the body has no suspension
 * point, so it completes within that call.
 */
package app.login;

import app.auth.repo.CaptchaController;

import app.auth.repo.CaptchaUi;

import kotlin.coroutines.Continuation;

import v5.e0_2;

public final class ReleaseCoroutine extends D5.k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CaptchaController controller;

    public ReleaseCoroutine(CaptchaController captchaController, Continuation continuation) {
        super(2, continuation);
        this.controller = captchaController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create((Z5.C_2) obj, (Continuation) obj2);
        Object unit = e0_2.a;
        releaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
        k6.c_2.y(obj);
        CaptchaController captchaController = this.controller;
        // The loading check keeps a second refresh from starting while the UI state already shows
        // loading.
        if (captchaController.captchaId == null && !((CaptchaUi) captchaController.uiState.getValue()).loading) {
            captchaController.refresh();
        }
        return e0_2.a;
    }
}
