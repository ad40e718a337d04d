/*
 * Retrofit interface for support as suspend functions: list departments, page through the caller's
 * tickets, fetch one ticket by id, create a ticket, and post a message to a ticket. Each result
 * arrives through its Continuation.
 */
package top.valromex.donghova.features.support.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import retrofit2.http.Path;

import v5.w_2;

@w_2
public interface SupportApi {
    /**
     * Creating a ticket returns a TicketDetailEnvelope, a different type from the TicketDetailDto
     * that ticketDetail returns.
     */
    @POST("tickets")
    @Nullable
    Object createTicket(@Body @NotNull CreateTicketBody createTicketBody, @NotNull Continuation<? super TicketDetailEnvelope> continuation);

    @GET("departments")
    @Nullable
    Object departments(@NotNull Continuation<? super DepartmentsDto> continuation);

    /**
     * page and pageSize are sent unchanged as the page and page_size query parameters; nothing
     * here checks their range.
     */
    @GET("tickets/me")
    @Nullable
    Object myTickets(@Query("page") int page, @Query("page_size") int pageSize, @NotNull Continuation<? super TicketsDto> continuation);

    @POST("tickets/{id}/messages")
    @Nullable
    Object sendMessage(@Path("id") @NotNull String id, @Body @NotNull SendMessageBody sendMessageBody, @NotNull Continuation<? super SendMessageDto> continuation);

    @GET("tickets/{id}")
    @Nullable
    Object ticketDetail(@Path("id") @NotNull String id, @NotNull Continuation<? super TicketDetailDto> continuation);
}
