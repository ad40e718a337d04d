/*
 * Builds the Compose screen for editing a profile, along with the small pieces it is drawn from:
 * an avatar with an edit badge, a two-tab switcher, labelled text fields, a read-only phone row
 * and a coloured status banner. EditProfileScreen collects uiState from a Hilt-provided view model
 * and keeps each form field in its own remembered MutableState. It hands those State objects, not
 * their values, to the save and password click handlers, so the handlers read what the user has
 * typed at click time. The view model's state seeds and refreshes the fields and drives the
 * loading, success and error displays, while text edits stay local until a button is pressed. The
 * selected tab decides whether the account fields or the three password fields are shown.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.mediacontrols.MultiActionCallback
import buttons.PrimaryButton
import app.ui.icons.AppIcons
import components.TopBar
import image.RemoteImage
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import theme.LocalDarkTheme

/**
 * Stacks three layers: a 120dp faded glow, a 100dp ringed circle holding the picture or an
 * initial, and a 32dp edit badge pinned to the bottom-end corner. The ring and the badge both call
 * onClick, so either one opens the same action. loading only adds an overlay and never hides the
 * picture underneath.
 */
@Composable
fun ProfileAvatar(
    avatarUrl: String?,
    name: String,
    isDark: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // A null avatarUrl short-circuits to null, so the helper is only called with a real string.
    // Its result is then tested with isNullOrEmpty, so a null or empty result falls back to the
    // initial.
    val imageUrl = if (avatarUrl != null) android.support.v4.media.session.h_2.H(avatarUrl) else null
    Box(contentAlignment = Alignment.BottomEnd) {
        Box(contentAlignment = Alignment.Center) {
            // Soft glow behind the avatar
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
                    .background(
                        Brush.verticalGradient(
                            listOf(AppColors.accent(isDark).copy(alpha = 0.18f), Color.Transparent)
                        )
                    )
            )
            // The 3dp padding inside the 100dp ring leaves 94dp, so the 92dp picture, fallback and
            // overlay sit with a thin gap inside the accent border. clickable comes after clip and
            // padding, so the ripple stays circular and the touch area is the inner 94dp.
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .border(1.5.dp, AppColors.accent(isDark).copy(alpha = 0.5f), CircleShape)
                    .padding(3.dp)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                // The branch is chosen once per composition from imageUrl, so an avatar that
                // arrives later replaces the initial on the next recomposition.
                if (!imageUrl.isNullOrEmpty()) {
                    RemoteImage(
                        imageUrl,
                        null,
                        Modifier.size(92.dp).clip(CircleShape),
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(92.dp)
                            .clip(CircleShape)
                            .background(
                                Brush.verticalGradient(
                                    listOf(AppColors.accent(isDark), AppColors.accentSecondary(isDark))
                                )
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Only the first non-space character is used: a name of "  abc" trims to
                        // "abc" and shows "A". An empty or all-space name has no first character
                        // and shows the fixed fallback glyph instead.
                        val initials = name.trim().firstOrNull()?.toString()?.uppercase() ?: "\u061f"
                        Text(
                            initials,
                            color = Color.White,
                            fontSize = 38.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
                // The overlay is drawn after the picture in the same centred Box, so the 45%-black
                // disc with a spinner covers it while loading is true.
                if (loading) {
                    Box(
                        modifier = Modifier
                            .size(92.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.45f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(28.dp),
                            color = Color.White,
                            strokeWidth = 2.5.dp,
                        )
                    }
                }
            }
        }
        // The badge's border uses the screen background colour, which cuts a visible ring between
        // the badge and the avatar. It repeats onClick so a tap on the small icon also works.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(Brush.linearGradient(AppColors.accentGradient(isDark)))
                .border(2.dp, AppColors.background(isDark), CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(AppIcons.Edit, null, Modifier.size(16.dp), tint = Color.White)
        }
    }
}

/**
 * Holds the whole edit form. The unchecked-cast suppression covers the MutableState<Any?> casts
 * passed to ProfileActionLambda below.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun EditProfileScreen(
    navController: NavController,
    viewModel: ProfileViewModel3 = hiltViewModel(),
) {
    val isDark = LocalDarkTheme.current
    // collectAsState triggers a recomposition on every new uiState the view model emits.
    val uiState by viewModel.uiState.collectAsState()
    // The holder is created once and then overwritten on every recomposition. Code that keeps the
    // holder, such as the sync effect below, therefore reads the newest uiState rather than the
    // one captured when that code was built.
    val uiHolder = remember { mutableStateOf(uiState) }.apply { value = uiState }
    val context = LocalContext.current

    // remember keeps only the first value. Each field starts from the user loaded at first
    // composition, or empty if there is none, and later user changes reach it only through the
    // LaunchedEffect. Both the State object and a delegated var are kept: composables edit through
    // the var, while the handlers receive the State itself.
    val nameState = remember { mutableStateOf(uiState.user?.name ?: "") }
    var name by nameState
    val usernameState = remember { mutableStateOf(uiState.user?.username ?: "") }
    var username by usernameState
    val emailState = remember { mutableStateOf(uiState.user?.email ?: "") }
    var email by emailState
    val nationalCodeState = remember { mutableStateOf(uiState.user?.nationalId ?: "") }
    var nationalCode by nationalCodeState
    // The password fields always start empty and are never seeded from the loaded user.
    val currentPasswordState = remember { mutableStateOf("") }
    var currentPassword by currentPasswordState
    val newPasswordState = remember { mutableStateOf("") }
    var newPassword by newPasswordState
    val confirmPasswordState = remember { mutableStateOf("") }
    var confirmPassword by confirmPasswordState
    // Holds a client-side password message. It is passed into the password handler, which can set
    // it, and it is shown ahead of the server's passwordError.
    val localPasswordErrorState = remember { mutableStateOf<String?>(null) }
    val localPasswordError by localPasswordErrorState

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        MultiActionCallback(context, viewModel, 18)(uri)
    }

    // Refill the form whenever the loaded profile changes; a null profile or field empties it.
    LaunchedEffect(
        uiState.user,
        block = ProfileFieldSyncAction(uiHolder, nameState, usernameState, emailState, nationalCodeState, null)
            as suspend CoroutineScope.() -> Unit,
    )

    // Index 0 shows the account fields and 1 shows the password fields, matching the order in
    // which AccountTabRow lays out its tabs.
    var selectedTab by remember { mutableStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background(isDark))
    ) {
        // The back action pops this screen off the navigation stack without saving anything typed.
        TopBar(
            "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644",
            null,
            { navController.popBackStack() },
            false,
        )
        AccountTabRow(selectedTab, { selectedTab = it }, isDark, currentComposer, 0)
        // weight(1f) gives this column all the height left under the top bar and the tabs, so it
        // scrolls on its own while they stay fixed. imePadding is applied before the 20dp padding,
        // so the soft keyboard pushes the content up instead of covering the focused field.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (selectedTab == 0) {
                // A tap on the avatar starts the image picker. loading mirrors uploadingAvatar,
                // and name is the live field value, so the initial shown changes as the user
                // types.
                actionItem(
                    avatarUrl = uiState.user?.avatar,
                    name = name,
                    isDark = isDark,
                    loading = uiState.uploadingAvatar,
                    onClick = { launcher.launch("image/*") },
                    currentComposer, 0,
                )
                Spacer(Modifier.height(24.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The mobile number comes straight from uiState and has no editable state of
                    // its own in this form.
                    headerText(uiState.user?.mobile, isDark, currentComposer, 0)
                    IconLabel(AppIcons.Person, "\u0646\u0627\u0645 \u0646\u0645\u0627\u06cc\u0634\u06cc", isDark)
                    accountField(
                        name,
                        { name = it },
                        "\u0646\u0627\u0645 \u0634\u0645\u0627",
                        false, isDark, false, currentComposer, 0, 40,
                    )
                    IconLabel(AppIcons.Person, "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc", isDark)
                    accountField(username, { username = it }, "username", true, isDark, false, currentComposer, 0, 32)
                    IconLabel(AppIcons.Info, "\u0627\u06cc\u0645\u06cc\u0644", isDark)
                    accountField(email, { email = it }, "email@example.com", true, isDark, false, currentComposer, 0, 32)
                    IconLabel(AppIcons.Lock, "\u06a9\u062f \u0645\u0644\u06cc", isDark)
                    accountField(nationalCode, { nationalCode = it }, "\u06f1\u06f0 \u0631\u0642\u0645", true, isDark, false, currentComposer, 0, 32)
                }
                Spacer(Modifier.height(24.dp))
                // The success and error banners are separate checks, so both can show at once,
                // each followed by a 12dp gap.
                if (uiState.saveSuccess) {
                    StatusMessage(
                        "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f",
                        AppColors.Success,
                        AppIcons.Check, currentComposer, 0,
                    )
                    Spacer(Modifier.height(12.dp))
                }
                val saveError = uiState.saveError
                if (saveError != null) {
                    StatusMessage(saveError, AppColors.Error, AppIcons.Info, currentComposer, 0)
                    Spacer(Modifier.height(12.dp))
                }
                // remember(viewModel) builds the click handler once per view model. It still sees
                // fresh input because it holds the State objects and reads their values when
                // invoked; passing plain strings here would freeze the values from the first
                // composition. isLoading follows uiState.saving.
                PrimaryButton(
                    text = "\u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a",
                    onClick = remember(viewModel) {
                        // The two buttons build ProfileActionLambda with different sets of State
                        // objects, with a final 0 here and 1 for the password button.
                        ProfileActionLambda(viewModel, nameState as MutableState<Any?>, usernameState as MutableState<Any?>, emailState, nationalCodeState, 0)
                    },
                    isLoading = uiState.saving,
                    color = AppColors.accent(isDark),
                )
            } else {
                // The password tab keeps its three fields in one column with 16dp spacing,
                // mirroring the account tab.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    IconLabel(
                        AppIcons.Lock,
                        "\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",
                        isDark,
                    )
                    accountField(
                        currentPassword,
                        { currentPassword = it },
                        "\u0631\u0645\u0632 \u0641\u0639\u0644\u06cc",
                        true,
                        isDark,
                        true, currentComposer, 0, 0,
                    )
                    accountField(
                        newPassword,
                        { newPassword = it },
                        "\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f (\u062d\u062f\u0627\u0642\u0644 \u06f6 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631)",
                        true,
                        isDark,
                        true, currentComposer, 0, 0,
                    )
                    accountField(
                        confirmPassword,
                        { confirmPassword = it },
                        "\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f",
                        true,
                        isDark,
                        true, currentComposer, 0, 0,
                    )
                }
                Spacer(Modifier.height(12.dp))
                // passwordSuccess is shown independently of any error below it.
                if (uiState.passwordSuccess) {
                    StatusMessage(
                        "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f",
                        AppColors.Success,
                        AppIcons.Check, currentComposer, 0,
                    )
                    Spacer(Modifier.height(12.dp))
                }
                // A local message wins over the server's. If localPasswordError holds one text and
                // passwordError another, only the local one is shown. The server error appears
                // only once the local one is null.
                val passwordError = localPasswordError ?: uiState.passwordError
                if (passwordError != null) {
                    StatusMessage(passwordError, AppColors.Error, AppIcons.Info, currentComposer, 0)
                    Spacer(Modifier.height(12.dp))
                }
                // The first failing check of the three fields goes into localPasswordError; when all pass, the
                // server is asked.
                PrimaryButton(
                    text = "\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",
                    onClick = remember(viewModel) {
                        // The handler receives localPasswordErrorState rather than its value, so
                        // it can write the message that is read above on the next recomposition.
                        ProfileActionLambda(
                            viewModel, currentPasswordState as MutableState<Any?>, newPasswordState as MutableState<Any?>,
                            confirmPasswordState, localPasswordErrorState, 1,
                        )
                    },
                    isLoading = uiState.passwordChanging,
                    color = AppColors.accent(isDark),
                )
            }
            // Adds space after the last button on top of the column's 20dp padding, so it does not
            // end flush with the scroll edge.
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Draws a segmented switch of equally wide tabs. It owns no state and reports taps through
 * onSelect, leaving the caller to store the index. A selected value outside 0..1 leaves both tabs
 * unhighlighted.
 */
@Composable
fun AccountTabRow(
    selected: Int,
    onSelect: (Int) -> Unit,
    isDark: Boolean,
) {
    val tabs = listOf(
        Pair("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628", AppIcons.Person),
        Pair("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631", AppIcons.Lock),
    )
    // The track gets a faint white tint on dark backgrounds and a faint black tint on light ones.
    val background = if (isDark) Color.White.copy(alpha = 0.05f) else Color.Black.copy(alpha = 0.04f)
    // The order of modifiers matters: the outer padding insets the track, clip and background then
    // shape it, and the inner 4dp padding keeps the tabs off its edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(background)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each Pair is destructured into title and icon, and its list position is the index
        // compared with selected and sent through onSelect.
        tabs.forEachIndexed { index, (title, icon) ->
            val active = index == selected
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(11.dp))
                    .background(if (active) AppColors.accent(isDark).copy(alpha = 0.16f) else Color.Transparent)
                    .clickable { onSelect(index) }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One tint is shared by the icon and the text, so the active tab switches both to
                // the accent colour together.
                val tint = if (active) AppColors.accent(isDark) else AppColors.textPrimary(isDark)
                Icon(icon, null, Modifier.size(15.dp), tint = tint)
                Spacer(Modifier.width(6.dp))
                Text(
                    title,
                    color = tint,
                    fontSize = 12.sp,
                    fontWeight = if (active) FontWeight.SemiBold else FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Renders a small caption row placed above a field, with the icon in the accent colour at 60%
 * alpha.
 */
@Composable
fun IconLabel(icon: ImageVector, text: String, isDark: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(13.dp), tint = AppColors.accent(isDark).copy(alpha = 0.6f))
        Spacer(Modifier.width(6.dp))
        Text(
            text,
            color = AppColors.textSecondary(isDark),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * A single-line outlined field in the app's colours. Focused and unfocused states differ only in
 * border colour.
 */
@Composable
fun ProfileTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    isLtr: Boolean = false,
    isDark: Boolean,
    isPassword: Boolean = false,
) {
    // The mask changes only what is drawn; onValueChange still receives the plain typed text.
    val visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
    // isLtr changes only the placeholder's alignment. Left is absolute and stays left in a
    // right-to-left layout, while Start follows the layout direction. The typed text keeps the
    // field's default alignment.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = {
            Text(
                placeholder,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textSecondary(isDark),
                textAlign = if (isLtr) TextAlign.Left else TextAlign.Start,
            )
        },
        visualTransformation = visualTransformation,
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = AppColors.fieldText(isDark),
            unfocusedTextColor = AppColors.fieldText(isDark),
            focusedContainerColor = AppColors.field(isDark),
            unfocusedContainerColor = AppColors.field(isDark),
            cursorColor = AppColors.accent(isDark),
            focusedBorderColor = AppColors.accent(isDark).copy(alpha = 0.4f),
            unfocusedBorderColor = AppColors.border(isDark),
        ),
    )
}

/**
 * Shows the phone number as a plain row with a lock icon, with no input or click handling.
 */
@Composable
fun ReadOnlyPhoneField(phone: String?, isDark: Boolean) {
    val shape = RoundedCornerShape(14.dp)
    // In dark mode the row uses a faint white fill instead of the surface colour used in light
    // mode.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (isDark) Color.White.copy(alpha = 0.04f) else AppColors.surface(isDark))
            .border(1.dp, AppColors.border(isDark), shape)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.Success.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(AppIcons.Phone, null, Modifier.size(18.dp), tint = AppColors.Success)
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 (\u063a\u06cc\u0631\u0642\u0627\u0628\u0644 \u062a\u063a\u06cc\u06cc\u0631)",
                color = AppColors.textSecondary(isDark),
                fontSize = 10.sp,
            )
            // A null, empty or whitespace-only phone falls back to a fixed dash character. Forcing
            // the Ltr text direction keeps the digits in order inside a right-to-left layout.
            Text(
                phone?.takeIf { it.isNotBlank() } ?: "\u2014",
                color = AppColors.textPrimary(isDark),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                style = TextStyle(textDirection = TextDirection.Ltr),
            )
        }
        // The trailing lock is tinted a faded success colour, matching the phone icon box on the
        // left.
        Icon(AppIcons.Lock, null, Modifier.size(18.dp), tint = AppColors.Success.copy(alpha = 0.4f))
    }
}

/**
 * One colour drives the whole banner: a 10% alpha fill, a 20% alpha border, and full colour for
 * the icon and text. Success and error banners differ only in the colour and icon passed in.
 */
@Composable
fun StatusMessage(message: String, color: Color, icon: ImageVector) {
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(color.copy(alpha = 0.1f))
            .border(1.dp, color.copy(alpha = 0.2f), shape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(18.dp), tint = color)
        Spacer(Modifier.width(10.dp))
        Text(message, color = color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}
