/*
 * invoke builds a fresh instance through create and runs invokeSuspend once. That run reads the
 * current user from uiState and writes four strings into the four target states. The body contains
 * no suspension point, so it finishes within the invoke call.
 */
package top.valromex.donghova.features.profile.presentation;

import app.session.SessionState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that copies the user's name, username, email and national id (bio) from uiState into the four
 * editable text states.
 */
public final class ProfileFieldSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState uiState;

    public final MutableState nameState;

    public final MutableState usernameState;

    public final MutableState emailState;

    public final MutableState bioState;

    public ProfileFieldSyncAction(MutableState uiState, MutableState nameState, MutableState usernameState, MutableState emailState, MutableState bioState, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.uiState = uiState;
        this.nameState = nameState;
        this.usernameState = usernameState;
        this.emailState = emailState;
        this.bioState = bioState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs on a new instance that holds the same five states and the given
        // continuation, not on this one.
        ProfileFieldSyncAction action = (ProfileFieldSyncAction) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to k6.c_2.y before any state is read.
        k6.c_2.y(result);
        State uiState = this.uiState;
        SessionState nameUser = ((ProfileUiState) uiState.getValue()).getUser();
        String bio = "";
        String name;
        // A missing user or a null name both give an empty string. For example, a user whose name
        // is null sets nameState to "".
        if (nameUser == null || (name = nameUser.getName()) == null) {
            name = "";
        }
        this.nameState.setValue(name);
        // uiState is read again for each field rather than once, so each field reflects the value
        // current at its own read.
        SessionState usernameUser = ((ProfileUiState) uiState.getValue()).getUser();
        String username;
        if (usernameUser == null || (username = usernameUser.getUsername()) == null) {
            username = "";
        }
        this.usernameState.setValue(username);
        SessionState emailUser = ((ProfileUiState) uiState.getValue()).getUser();
        String email;
        if (emailUser == null || (email = emailUser.getEmail()) == null) {
            email = "";
        }
        this.emailState.setValue(email);
        // bio starts empty and is replaced only when both the user and its national id are non-null.
        SessionState bioUser = ((ProfileUiState) uiState.getValue()).getUser();
        if (bioUser != null) {
            // The fourth state is filled from getNationalId, not from any bio getter.
            String userBio = bioUser.getNationalId();
            if (userBio != null) {
                bio = userBio;
            }
        }
        this.bioState.setValue(bio);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the five captured states into a new instance tied to the supplied continuation.
        return new ProfileFieldSyncAction(this.uiState, this.nameState, this.usernameState, this.emailState, this.bioState, continuation);
    }
}
