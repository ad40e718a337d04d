/*
 * State holder for the suspend state machine of LoginViewModel.requestCaptchaProof. On resume it
 * records the result and sets the sign bit of label, which tells the function it is being resumed,
 * then re-enters the function with itself.
 */
package app.login;

public final class ViewModelContinuation extends D5.c_2 {

    public LoginViewModel viewModel;

    public Object result;

    public int label;

    public final LoginViewModel owner;

    public ViewModelContinuation(LoginViewModel loginViewModel, D5.c_2 completion) {
        super(completion);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoginViewModel.requestCaptchaProof(this.owner, this);
    }
}
