package features

import app.support.ui.SupportViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.support.data.SupportApi

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val stub = StubSession()
    private val vm = SupportViewModel(stub.api<SupportApi>()).also { vm -> idleUntil { !vm.uiState.value.loading } }

    @After fun stop() = stub.stop()

    @Test fun ticketIsCreatedAndItsThreadTakesAReply() {
        val department = vm.uiState.value.departments.first()
        vm.createTicket(department, "پخش قطع می‌شود", "قسمت دوم بعد از یک دقیقه می‌ایستد")
        idleUntil { vm.uiState.value.createSuccess && vm.uiState.value.tickets.isNotEmpty() }
        val ticket = vm.uiState.value.tickets.single()
        assertEquals("پخش قطع می‌شود", ticket.subject)

        vm.sendReply(ticket.id, "هنوز درست نشده است")
        idleUntil { vm.detailState.value.messages.any { it.content == "هنوز درست نشده است" } }
        assertTrue(!vm.detailState.value.sending)
    }

    @Test fun shortSubjectIsRefused() {
        vm.createTicket(vm.uiState.value.departments.first(), "خطا", "قسمت دوم بعد از یک دقیقه می‌ایستد")
        idleUntil { vm.uiState.value.toastMessage != null }
        assertEquals("موضوع باید حداقل ۵ کاراکتر باشد", vm.uiState.value.toastMessage)
    }
}
