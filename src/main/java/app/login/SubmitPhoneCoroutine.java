/*
 * Coroutine body that stores a phone number in the LoginViewModel through setPhoneNumber. invoke
 * creates a new instance through create and runs invokeSuspend directly, so the number is set
 * before invoke returns Unit; the body never suspends.
 */
package app.login;

import kotlin.coroutines.Continuation;

import v5.e0_2;

public final class SubmitPhoneCoroutine extends D5.k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LoginViewModel viewModel;

    public final String phone;

    /**
     * phone is captured at construction and copied into every instance that create makes.
     */
    public SubmitPhoneCoroutine(LoginViewModel loginViewModel, String phone, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.phone = phone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitPhoneCoroutine(this.viewModel, this.phone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitPhoneCoroutine submitPhoneCoroutine = (SubmitPhoneCoroutine) create((Z5.C_2) obj, (Continuation) obj2);
        Object unit = e0_2.a;
        submitPhoneCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
        k6.c_2.y(obj);
        this.viewModel.setPhoneNumber(this.phone);
        return e0_2.a;
    }
}
