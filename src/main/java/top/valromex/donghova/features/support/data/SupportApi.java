package top.valromex.donghova.features.support.data;

import E6.r_2;
import E6.s_2;

import H6.a_2;
import H6.f_2;
import H6.o_2;
import H6.t_2;

import kotlin.coroutines.Continuation;

import v5.w_2;

@w_2
public interface SupportApi {
    /**
     * createTicket returns TicketDetailEnvelope, a different type from the TicketDetailDto that
     * ticketDetail returns.
     */
    @o_2("tickets")
    @s_2
    Object createTicket(@a_2 @r_2 CreateTicketBody createTicketBody, @r_2 Continuation<? super TicketDetailEnvelope> continuation);

    @f_2("departments")
    @s_2
    Object departments(@r_2 Continuation<? super DepartmentsDto> continuation);

    /**
     * page and pageSize are primitive ints, so both names are always sent, as page and page_size.
     */
    @f_2("tickets/me")
    @s_2
    Object myTickets(@t_2("page") int page, @t_2("page_size") int pageSize, @r_2 Continuation<? super TicketsDto> continuation);

    @o_2("tickets/{id}/messages")
    @s_2
    Object sendMessage(@H6.s_2("id") @r_2 String id, @a_2 @r_2 SendMessageBody sendMessageBody, @r_2 Continuation<? super SendMessageDto> continuation);

    @f_2("tickets/{id}")
    @s_2
    Object ticketDetail(@H6.s_2("id") @r_2 String id, @r_2 Continuation<? super TicketDetailDto> continuation);
}
