package app.wallet.ui;

import app.dispatch.DispatchFunction;
import kotlin.jvm.functions.Function0;
import app.navigation.NavController;
import app.kotlin.Unit;

/**
 * Click handler that picks a destination by route code. Codes 0, 1, 3-5, 10, 12-14, 16-22 and any
 * unknown code navigate up; the rest open a named route.
 */
public final class NavigationAction implements Function0 {
    public final int route;
    public final NavController navigator;


    public NavigationAction(NavController navController, int i) {
        this.route = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.route) {
            case 0:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 1:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 2:
                // Codes 2 and 8 open the login and registration routes without a builder.
                NavController.navigate(this.navigator, "auth/login", null, 6);
                return Unit.INSTANCE;
            case 3:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 4:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 5:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 6:
                // Codes 6, 7, 11 and 15 all go to "home"; they differ only in the DispatchFunction
                // code passed as the navigation builder.
                DispatchFunction builder = new DispatchFunction(8);
                this.navigator.navigateWith("home", builder);
                return Unit.INSTANCE;
            case 7:
                DispatchFunction builder2 = new DispatchFunction(11);
                this.navigator.navigateWith("home", builder2);
                return Unit.INSTANCE;
            case 8:
                NavController.navigate(this.navigator, "auth/register", null, 6);
                return Unit.INSTANCE;
            case 9:
                NavController.navigate(this.navigator, "home", null, 6);
                return Unit.INSTANCE;
            case 10:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 11:
                DispatchFunction builder3 = new DispatchFunction(16);
                this.navigator.navigateWith("home", builder3);
                return Unit.INSTANCE;
            case 12:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 13:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 14:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 15:
                DispatchFunction builder4 = new DispatchFunction(22);
                this.navigator.navigateWith("home", builder4);
                return Unit.INSTANCE;
            case 16:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 17:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 18:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 19:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 20:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 21:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 22:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 23:
                // Codes 23 and 26 are interchangeable; both open "browse".
                NavController.navigate(this.navigator, "browse", null, 6);
                return Unit.INSTANCE;
            case 24:
                NavController.navigate(this.navigator, "subscription", null, 6);
                return Unit.INSTANCE;
            case 25:
                NavController.navigate(this.navigator, "plans", null, 6);
                return Unit.INSTANCE;
            case 26:
                NavController.navigate(this.navigator, "browse", null, 6);
                return Unit.INSTANCE;
            case 27:
                NavController.navigate(this.navigator, "watching", null, 6);
                return Unit.INSTANCE;
            case 28:
                NavController.navigate(this.navigator, "schedule", null, 6);
                return Unit.INSTANCE;
            // Out-of-range codes, negatives included, go up rather than failing.
            default:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
