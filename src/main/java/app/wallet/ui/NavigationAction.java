/*
 * Zero-argument callback that performs one NavController operation, selected by the code given at
 * construction. Most codes, and any code outside 0 to 28, call navigateUp. Others navigate to a
 * fixed route string, and codes 6, 7, 11 and 15 navigate to "home" with a DispatchFunction as the
 * builder.
 */
package app.wallet.ui;

import app.dispatch.DispatchFunction;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class NavigationAction implements Function0 {
    /**
     * A selector code rather than a destination; only values 0 to 28 have their own cases.
     */
    public final int route;
    public final NavController navigator;


    /**
     * The controller comes first and the code second, the reverse of the field order.
     */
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
                // Code 2 opens the login route and code 8 the register route.
                this.navigator.navigate("auth/login");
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
                // Codes 6, 7, 11 and 15 pass DispatchFunction instances made with 8, 11, 16 and
                // 22, in that order, as the navigate options block.
                DispatchFunction builder = new DispatchFunction(8);
                this.navigator.navigate("home", (kotlin.jvm.functions.Function1) builder);
                return Unit.INSTANCE;
            case 7:
                DispatchFunction builder2 = new DispatchFunction(11);
                this.navigator.navigate("home", (kotlin.jvm.functions.Function1) builder2);
                return Unit.INSTANCE;
            case 8:
                this.navigator.navigate("auth/register");
                return Unit.INSTANCE;
            case 9:
                // Code 9 goes to "home" with no builder, unlike codes 6, 7, 11 and 15.
                this.navigator.navigate("home");
                return Unit.INSTANCE;
            case 10:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 11:
                DispatchFunction builder3 = new DispatchFunction(16);
                this.navigator.navigate("home", (kotlin.jvm.functions.Function1) builder3);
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
                this.navigator.navigate("home", (kotlin.jvm.functions.Function1) builder4);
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
                // Codes 23 to 28 open top-level routes, and both 23 and 26 go to "browse".
                this.navigator.navigate("browse");
                return Unit.INSTANCE;
            case 24:
                this.navigator.navigate("subscription");
                return Unit.INSTANCE;
            case 25:
                this.navigator.navigate("plans");
                return Unit.INSTANCE;
            case 26:
                this.navigator.navigate("browse");
                return Unit.INSTANCE;
            case 27:
                this.navigator.navigate("watching");
                return Unit.INSTANCE;
            case 28:
                this.navigator.navigate("schedule");
                return Unit.INSTANCE;
            // Negative codes and codes above 28 fall back to navigateUp.
            default:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
