package top.valromex.donghova.features.profile.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import top.valromex.donghova.features.auth.data.SessionDto
import top.valromex.donghova.features.profile.data.DownloadItemDto

/**
 * A link-history record of the downloads page: a tap opens its anime, the delete button puts its
 * Entry into [snackbarHostState], the page's pending removal.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DownloadsCard(dto: DownloadItemDto, navCtrl: NavController, snackbarHostState: MutableState<*>) =
    AnimeDownloadCard(
        dto,
        onOpen = { dto.animeSlug?.let { navCtrl.navigate("anime/$it") } },
        onDelete = { (snackbarHostState as MutableState<Any?>).value = Entry(dto.id ?: "") },
    )

/** A signed-in device of the sessions list, with its revoke button. */
@Composable
fun SessionCard(sdto: SessionDto, vm: ProfileSessionsViewModel, snackbarHostState: MutableState<*>) =
    SessionRow(sdto, vm.uiState.collectAsState().value.revokingId == sdto.id, { vm.revokeSession(sdto.id) }, currentComposer, 0)
