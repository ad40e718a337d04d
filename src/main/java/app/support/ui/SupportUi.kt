package app.support.ui

import top.valromex.donghova.features.support.data.DepartmentDto
import top.valromex.donghova.features.support.data.TicketDto

/**
 * UI state of the support screen
 * */
data class SupportUi (
    val loading: Boolean,
    val tickets: List<TicketDto>,
    val departments: List<DepartmentDto>,
    val creating: Boolean,
    val message: String?,
    val ticketCreated: Boolean
)
