/*
 * Action that asks the shared CaptchaController to refresh. Variant 0 and every other value run
 * the same call, so the variant does not change behavior.
 */
package app.login;

import app.auth.repo.CaptchaController;

import v5.e0_2;

public final class ReleaseAction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final CaptchaController controller;

    public ReleaseAction(CaptchaController captchaController, int variant) {
        this.variant = variant;
        this.controller = captchaController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.controller.refresh();
                return e0_2.a;
            default:
                this.controller.refresh();
                return e0_2.a;
        }
    }
}
