package app.requests.ui

import androidx.compose.runtime.Composer
import app.theme.LocalThemeFlag
import top.valromex.donghova.features.requests.data.RequestDto
import Y.run

/** A request's row in a list, as a restartable block: its vote button votes for it. */
class RequestItemLambda(private val item: RequestDto, private val index: Int, private val viewModel: RequestsViewModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.run {
        RequestRow(item, LocalThemeFlag.current) { viewModel.voteRequest(item.id) }
    }
}
