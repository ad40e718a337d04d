/*
 * Draws one of many app screens, chosen by a stored integer, from two untyped slots, host and
 * data, that each case casts to the types its screen needs. Most cases pass a NavController and a
 * view model to a screen function. Others take a plain action and an m0.f_2 value, a highlight or
 * ticket with an action, or call method a on host. A value of the wrong type in either slot fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package player.ui;

import app.requests.ui.RequestComposables;
import app.requests.ui.RequestsViewModel;
import app.schedule.ScheduleViewModel;
import app.schedule.WeekScheduleUiKt;
import app.stories.ui.StoryHighlightsKt;
import app.support.ui.SupportViewModel;
import app.support.ui.TicketScreensKt;

import subscription.ui.PaymentsNavigation;
import subscription.ui.PaymentsScreenContent;
import subscription.ui.PaymentsViewModel;
import subscription.ui.SubscriptionScreenComponents;
import subscription.ui.SubscriptionScreensKt;
import subscription.ui.SubscriptionViewModel;
import subscription.ui.SubscriptionViewModel2;

import top.valromex.donghova.features.profile.presentation.DownloadUiKt;
import top.valromex.donghova.features.profile.presentation.ProfileScreensKt;
import top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel;
import top.valromex.donghova.features.profile.presentation.ProfileViewModel;
import top.valromex.donghova.features.profile.presentation.FaqViewModel;
import top.valromex.donghova.features.profile.presentation.SessionComponentsKt;
import top.valromex.donghova.features.stories.data.HighlightDto;
import top.valromex.donghova.features.support.data.TicketDto;

public final class ScreenRouter implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke: 0 to 12 each have their own branch, and any other value,
     * including negative ones, renders a ticket item.
     */
    public final int screenType;
    public final Object host;
    public final Object data;

    /**
     * Takes host before data; the second constructor takes them in the reverse order and requires
     * host to be a Function0.
     */
    public ScreenRouter(int i, int screenType, Object host, Object data) {
        this.screenType = screenType;
        this.host = host;
        this.data = data;
    }

    // Dispatches to the screen composable selected by screenType
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int screenType = this.screenType;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Every case gets the same flag input of 1 from d0.m_2.w except case 0, which uses 55.
        switch (screenType) {
            // host must be a Function0 and data an m0.f_2; both go to DraggableSheet with the
            // action first.
            case 0:
                int iUpdateChangedFlags = d0.m_2.w(55);
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.host;
                m0.f_2 sheetState = (m0.f_2) this.data;
                PlayerComposables.DraggableSheet(action, sheetState, composer, iUpdateChangedFlags);
                return v5.e0_2.a;
            case 1:
                int iUpdateChangedFlags2 = d0.m_2.w(1);
                // In cases 1 to 5 and 8 to 12, host must be an androidx.navigation.NavController. Only data changes type
                // between these cases.
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.host;
                RequestsViewModel requestsViewModel = (RequestsViewModel) this.data;
                RequestComposables.RequestsScreen(navController, requestsViewModel, composer, iUpdateChangedFlags2);
                return v5.e0_2.a;
            case 2:
                int iUpdateChangedFlags3 = d0.m_2.w(1);
                androidx.navigation.NavController navController2 = (androidx.navigation.NavController) this.host;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.data;
                WeekScheduleUiKt.WeekScheduleScreen(navController2, scheduleViewModel, composer, iUpdateChangedFlags3);
                return v5.e0_2.a;
            case 3:
                int iUpdateChangedFlags4 = d0.m_2.w(1);
                androidx.navigation.NavController navController3 = (androidx.navigation.NavController) this.host;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.data;
                DownloadUiKt.DownloadsScreen(navController3, profileViewModel, composer, iUpdateChangedFlags4);
                return v5.e0_2.a;
            case 4:
                int iUpdateChangedFlags5 = d0.m_2.w(1);
                androidx.navigation.NavController navController4 = (androidx.navigation.NavController) this.host;
                ProfileSessionsViewModel profileSessionsViewModel = (ProfileSessionsViewModel) this.data;
                SessionComponentsKt.SessionsScreen(navController4, profileSessionsViewModel, composer, iUpdateChangedFlags5);
                return v5.e0_2.a;
            case 5:
                int iUpdateChangedFlags6 = d0.m_2.w(1);
                androidx.navigation.NavController navController5 = (androidx.navigation.NavController) this.host;
                FaqViewModel profileViewModel2 = (FaqViewModel) this.data;
                ProfileScreensKt.FaqScreen(navController5, profileViewModel2, composer, iUpdateChangedFlags6);
                return v5.e0_2.a;
            // host is called as a v.d_2 with data cast to v.c_2, so the composable comes from
            // host's own method a rather than from a static function.
            case 6:
                int iUpdateChangedFlags7 = d0.m_2.w(1);
                ((v.d_2) this.host).a((v.c_2) this.data, composer, iUpdateChangedFlags7);
                return v5.e0_2.a;
            // Data comes first here, the reverse of the navigation cases: data must be a
            // HighlightDto and host a Function0.
            case 7:
                int iUpdateChangedFlags8 = d0.m_2.w(1);
                StoryHighlightsKt.renderHighlight((HighlightDto) this.data, (kotlin.jvm.functions.Function0) this.host, composer, iUpdateChangedFlags8);
                return v5.e0_2.a;
            // data is a plain String here, not a view model, and is passed as is to
            // PaymentsScreen.
            case 8:
                int iUpdateChangedFlags9 = d0.m_2.w(1);
                androidx.navigation.NavController navController6 = (androidx.navigation.NavController) this.host;
                String str = (String) this.data;
                PaymentsNavigation.PaymentsScreen(navController6, str, composer, iUpdateChangedFlags9);
                return v5.e0_2.a;
            case 9:
                int iUpdateChangedFlags10 = d0.m_2.w(1);
                androidx.navigation.NavController navController7 = (androidx.navigation.NavController) this.host;
                PaymentsViewModel paymentsViewModel = (PaymentsViewModel) this.data;
                PaymentsScreenContent.PaymentsContent(navController7, paymentsViewModel, composer, iUpdateChangedFlags10);
                return v5.e0_2.a;
            case 10:
                int iUpdateChangedFlags11 = d0.m_2.w(1);
                androidx.navigation.NavController navController8 = (androidx.navigation.NavController) this.host;
                SubscriptionViewModel2 subscriptionViewModel2 = (SubscriptionViewModel2) this.data;
                SubscriptionScreensKt.showSubscriptionScreen(navController8, subscriptionViewModel2, composer, iUpdateChangedFlags11);
                return v5.e0_2.a;
            case 11:
                int iUpdateChangedFlags12 = d0.m_2.w(1);
                androidx.navigation.NavController navController9 = (androidx.navigation.NavController) this.host;
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.data;
                SubscriptionScreenComponents.SubscriptionScreen(navController9, subscriptionViewModel, composer, iUpdateChangedFlags12);
                return v5.e0_2.a;
            case 12:
                int iUpdateChangedFlags13 = d0.m_2.w(1);
                androidx.navigation.NavController navController10 = (androidx.navigation.NavController) this.host;
                SupportViewModel supportViewModel = (SupportViewModel) this.data;
                TicketScreensKt.showSupportRoute(navController10, supportViewModel, composer, iUpdateChangedFlags13);
                return v5.e0_2.a;
            // Any screenType outside 0 to 12 lands here, so a wrong value quietly shows a ticket
            // item instead of failing; data must then be a TicketDto and host a Function0.
            default:
                int iUpdateChangedFlags14 = d0.m_2.w(1);
                TicketScreensKt.showTicketItem((TicketDto) this.data, (kotlin.jvm.functions.Function0) this.host, composer, iUpdateChangedFlags14);
                return v5.e0_2.a;
        }
    }

    /**
     * Used for the cases that pair a data object with an action, such as 7 and the default case;
     * host is typed as Function0 here, but screenType still decides how invoke reads it.
     */
    public ScreenRouter(Object data, kotlin.jvm.functions.Function0 host, int i, int screenType) {
        this.screenType = screenType;
        this.data = data;
        this.host = host;
    }
}
