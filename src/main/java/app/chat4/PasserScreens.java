/*
 * Jetpack Compose UI for a chat-limit screen with a rewarded-ad option. chatLimitAdSection renders
 * only while the chat settings value is true. It gathers theme preferences, premium expiry,
 * remote-config switches, ad consent, the rewarded-ad load state and a cooldown countdown, then
 * hands them to ChatScaffold.showDialog inside a ChatScreenBlock lambda. PasserScreen wraps its
 * arguments in a Surface, passerStatusMessage shows a spinner or a PassError message with a retry
 * button, and PasserContent lays out the title, status text, buttons and a loading bar. All four
 * functions follow one pattern: build a dirty bitmask from the caller's changed flags, emit
 * content or skip it, then register a block that calls the function again with the same arguments.
 */
package app.chat4;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.u2;

import ads.admob.FailedToLoad;
import ads.admob.LoadedRewardedAd;
import ads.admob.LoadingState;
import ads.admob.NativeAdLoader;
import ads.admob.RewardedLoadState;
import app.billing.ui.ChatLimitAdSectionBlock;
import app.billing.ui.PasserStatusBlock;
import app.configurator.RemoteConfigurator;
import app.consent.ConsentFormFlow;
import app.consent.ConsentManager;
import app.samples.compose.ComponentSamples;
import app.theme.ChatScaffold;
import d.LocalActivityKt;
import g0.ColorScheme;
import g0.ColorSchemeKt;
import g0.ProgressIndicatorKt;
import g0.SurfaceKt;
import g0.TextKt;
import g0.Typography;
import g0.TypographyKt;
import g0.V1_2;
import G.Arrangement;
import G.ColumnKt;
import G.ColumnMeasurePolicy;
import G.RowKt;
import G.RowMeasurePolicy;
import J7.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import l0.ComposerImpl;
import l0.RecomposeScopeImpl;
import l0.Y0;
import l0.Z0_2;
import N0.DarkTheme_androidKt;
import pl.pellefen.net.client.passer.AppStatusError;
import pl.pellefen.net.client.passer.HttpError;
import pl.pellefen.net.client.passer.PassError;
import pl.pellefen.net.client.passer.ServiceError;
import pl.pellefen.net.client.passer.ServiceSuccess;
import pl.pellefen.net.client.passer.StatusError;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.NoBackupPreferences;
import pl.pellefen.preferences.PremiumStatus;
import t0.ComposableLambdaImpl;
import t0.ComposableLambdaKt;
import app.timing2.Duration;
import app.timing2.DurationUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import x0.ComposedModifierKt;
import x0.Modifier;

public abstract class PasserScreens {

    /**
     * Content lambdas built once and shared by every call, each under its own key and backed by a
     * ComponentSamples variant. loadingContent is passed to the primary button, chatLimitContent
     * to the rewarded button and retryContent to the retry button.
     */
    public static final ComposableLambdaImpl loadingContent = new ComposableLambdaImpl(964610242, new ComponentSamples(4), false);
    public static final ComposableLambdaImpl chatLimitContent = new ComposableLambdaImpl(1200575933, new ComponentSamples(5), false);
    public static final ComposableLambdaImpl retryContent = new ComposableLambdaImpl(1871094861, new ComponentSamples(6), false);

    public static final void PasserScreen(boolean rewardedEnabled, RewardedLoadState rewardedLoadState, PassError passError,
            int remainingSeconds, Function0 onPrimaryClick, Function0 onRewardedClick, Function0 onRetryClick,
            x0.r_2 modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1497201368);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1: mask 6 for the
        // first, 0x30 for the second, 0x180 for the third, and so on. A slot the caller left at
        // zero is filled here by comparing with the stored value, using the higher code when it
        // changed (4, 32, 256, ...) and the lower when it did not (2, 16, 128, ...).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(rewardedEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(rewardedLoadState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(passError) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(remainingSeconds) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPrimaryClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRewardedClick) ? 131072 : 65536;
        }
        // The seventh parameter's slot is filled the same way, and 0xc00000 sets the modifier's
        // slot outright without comparing it.
        int dirtyAll = ((0x180000 & changed) == 0
                ? dirty | (composer.changedInstance(onRetryClick) ? 1048576 : 524288) : dirty) | 0xc00000;
        x0.r_2 resultModifier;
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots, and it equals 4793490
        // (0x492492) only when every slot reads unchanged and bit 0 is clear. The second argument
        // is false exactly then, and when the call returns false the else branch skips the
        // content.
        if (composer.T(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            long color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).I;
            // All seven screen arguments are captured in a ChatScreenBlock, remembered under key
            // -406683149 and given to Surface as its content.
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-406683149,
                    new ChatScreenBlock(passError, rewardedEnabled, rewardedLoadState, remainingSeconds, onPrimaryClick,
                            onRewardedClick, onRetryClick), composer);
            x0.o_2 companion = x0.o_2.b;
            // Surface gets the companion modifier, and the same companion is what the restart
            // block records when content was emitted.
            SurfaceKt.Surface(companion, null, color, 0L, 0.0F, 0.0F, null, content, composer, 12582918, 122);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            // When skipped, nothing is emitted and the caller's own modifier is recorded for the
            // next run.
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it, in which
        // case no restart block is needed.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatInputBlock(rewardedEnabled, rewardedLoadState, passError, remainingSeconds,
                    onPrimaryClick, onRewardedClick, onRetryClick, resultModifier, changed);
        }
    }

    public static final void chatLimitAdSection(ReviewManager viewModel, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // This value is read before the restart group starts, so it is fetched on every call,
        // including calls whose content is skipped.
        NoBackupPreferences noBackupPreferences = viewModel.getRemoteConfig();
        composer.startRestartGroup(2107667169);
        // Only the viewModel slot is tracked here, so dirty & 3 equals 2 exactly when viewModel is
        // unchanged and bit 0 is clear.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Object visibleFlow = viewModel.getChat().getSettings();
            Boolean initial = Boolean.FALSE;
            // The settings value starts as FALSE, so nothing is shown until it reports true. The
            // else branch opens a replace group of its own so the shared end call below matches
            // either path.
            if ((Boolean) s3.t_2.i(visibleFlow, initial, composer, 48).getValue()) {
                composer.startReplaceGroup(1386026267);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                Object activityValue = composer.consume(LocalActivityKt.LocalActivity);
                // LocalActivity must provide an Activity here; both the consent flow and the
                // cooldown timer are built around it.
                Intrinsics.checkNotNull(activityValue);
                Activity activity = (Activity) activityValue;
                AppPreferences appPreferences = (AppPreferences) AppPreferences.holder.get(context);
                Y0 themeAppearanceState = s3.t_2.k(appPreferences.themeAppearance, composer);
                Y0 darkBackgroundState = s3.t_2.k(appPreferences.darkBackground, composer);
                Y0 themeState = s3.t_2.k(appPreferences.theme, composer);
                // Ordinal 0 sets darkTheme to false, 1 sets it to true and 2 takes
                // isSystemInDarkTheme. Each branch opens and closes its own replace group, and an
                // unknown ordinal closes its group before throwing.
                int ordinal = ((PremiumStatus) themeAppearanceState.getValue()).ordinal();
                boolean darkTheme;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(-1756394031);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1756387562);
                        darkTheme = DarkTheme_androidKt.isSystemInDarkTheme(composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1386494666);
                        composer.end(false);
                        darkTheme = true;
                    }
                } else {
                    composer.startReplaceGroup(1386437167);
                    composer.end(false);
                    darkTheme = false;
                }
                RemoteConfigurator remoteConfigurator = (RemoteConfigurator) RemoteConfigurator.holder.get(context);
                // The delay is configured in days and converted at 86,400,000 ms per day, so a
                // value of 3 gives 259,200,000 ms.
                long premiumDelay = remoteConfigurator.getLong("chat_limit_ad_delay_days_for_gg_premium_buyer") * 86400000L;
                long currentTimeMillis = System.currentTimeMillis();
                int number = viewModel.getProfileContext().profile.number;
                // Premium counts as expired when more than that delay has passed since the end
                // time stored for this profile number. With no stored time, the default 0 makes
                // the elapsed time the current epoch milliseconds, which exceeds the delay unless
                // it is configured even larger.
                int premiumExpired = currentTimeMillis
                        - noBackupPreferences.prefs.getLong("gg_premium_end_time_" + number, 0L) > premiumDelay ? 1 : 0;
                ConsentManager consentManager = (ConsentManager) ConsentManager.holder.getInstance(context);
                ConsentFormFlow consentFormFlow = new ConsentFormFlow(consentManager, activity, null);
                // Consent starts as FALSE until the consent flow's source emits, so rewarded ads
                // stay off in the first compositions.
                boolean canRequestAds = (Boolean) s3.t_2.i(new B8.P_2(consentFormFlow), initial, composer, 48).getValue();
                // Rewarded ads need an expired premium, the remote switch, an ad unit and consent
                boolean rewardedEnabled;
                if (premiumExpired != 0 && remoteConfigurator.getBoolean("chat_limit_rewarded_enabled")
                        && remoteConfigurator.getString("chat_limit_rewarded_ad_unit_id").length() > 0 && canRequestAds) {
                    rewardedEnabled = true;
                } else {
                    rewardedEnabled = false;
                }
                // Both states are obtained through s3.t_2.k on every run, whether or not rewarded
                // ads are enabled, so the sequence of calls stays the same.
                l0.b0 rewardedState = s3.t_2.k(
                        NativeAdLoader.getInstance(context).adState.flow.flow, composer);
                l0.b0 limitState = s3.t_2.k(viewModel.getChatTracker().ioScope, composer);
                int remainingSeconds;
                // Without rewarded ads the countdown is 0, and PasserContent treats a value of 0
                // or less as no countdown. Each branch still opens and closes its own replace
                // group.
                if (rewardedEnabled) {
                    composer.startReplaceGroup(1387757648);
                    RewardedCooldownTimer cooldownTimer = new RewardedCooldownTimer(viewModel, activity);
                    // The initial value is the larger of two remainders: the seconds left in the
                    // rewarded interval, and the seconds left in a fixed 120,000 ms window since
                    // the last activity. Later values come from the RewardedCooldownTimer flow.
                    // Example: a 10-minute interval with the last reward 4 minutes ago gives
                    // (600000 - 240000) / 1000 = 360, activity 30 s ago gives (120000 - 30000) /
                    // 1000 = 90, so the start is 360. The interval minutes come from the account
                    // settings, not the remote configurator, and both terms go negative once their
                    // windows pass.
                    remainingSeconds = ((Number) s3.t_2.i(B8.V_2.l(new B8.P_2((kotlin.jvm.functions.Function2<Object, Object, Object>) (collector, continuation) -> cooldownTimer.run(
                            (kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)), y8.H_2.a),
                            Math.max((int) ((viewModel.getAccountSettings().getLong("chat_limit_rewarded_interval_minutes") * 60000L
                            - (System.currentTimeMillis() - noBackupPreferences.chatLimitLastRewardTime)) / 1000),
                            (int) ((120000L - (System.currentTimeMillis() - viewModel.getLastActivityTime())) / 1000)), composer, 0)
                            .getValue()).intValue();
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1387934472);
                    composer.end(false);
                    remainingSeconds = 0;
                }
                // The dialog gets the three theme values and a content lambda that captures the ad
                // states, the countdown, context, viewModel and activity.
                ChatScaffold.showDialog(darkTheme, (PremiumInfo) darkBackgroundState.getValue(),
                        (PremiumLevel) themeState.getValue(), null,
                        ComposableLambdaKt.rememberComposableLambda(400324534, new ChatScreenBlock(rewardedEnabled,
                                rewardedState, limitState, remainingSeconds, context, viewModel, activity), composer),
                        composer, 24576, 8);
            } else {
                composer.startReplaceGroup(1383555009);
            }
            // Closes the replace group opened by either visibility branch.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatLimitAdSectionBlock(changed, 3, viewModel);
        }
    }

    /**
     * Shows a spinner while passError is null; otherwise shows a message for the error with a
     * retry button under it, all inside a padded column.
     */
    public static final void passerStatusMessage(PassError passError, Function0 onRetryClick, x0.r_2 modifier,
            ComposerImpl composer, int changed) {
        x0.h_2 centerHorizontally = x0.c_2.CenterHorizontally;
        Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
        composer.startRestartGroup(1423245659);
        // Both tracked parameters are compared whatever the caller's flags, and 0x180 fixes the
        // modifier's slot. The skip test below masks bit 0 and the low bits of slots 0 to 2 with
        // 0x93 and compares the result with 146, the all-unchanged pattern.
        int dirty = changed | (composer.changed(passError) ? 4 : 2) | (composer.changedInstance(onRetryClick) ? 32 : 16) | 0x180;
        x0.r_2 resultModifier;
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The same value of 16 serves as the column's padding and as the spinner's bottom
            // padding further down.
            float padding = 16;
            x0.o_2 companion = x0.o_2.b;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(companion, padding, padding, padding, 0.0F, 8);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, x0.c_2.Start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            l0.n0_2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, paddedModifier);
            V0.B_2 constructor = V0.h_2.b;
            // A node is created on first composition and reused afterwards. columnPolicy, localMap
            // and materialized are applied on every run, while the key hash is written only when
            // inserting or when it differs from the remembered value.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.b_2.y(V0.h_2.e, columnPolicy, composer);
            l0.b_2.y(V0.h_2.d, localMap, composer);
            V0.g_2 setKeyHash = V0.h_2.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                r4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            l0.b_2.y(V0.h_2.c, materialized, composer);
            if (passError != null) {
                composer.startReplaceGroup(939119178);
                String message;
                // ServiceError uses a fixed resource. The three code-carrying errors share one
                // format resource, whose argument u2.g builds from the code and a label:
                // 'appStatus ', 'status ' or 'HTTP '.
                if (passError instanceof ServiceError) {
                    composer.startReplaceGroup(93396510);
                    message = StringResources_androidKt.stringResource(2131886343, composer);
                    composer.end(false);
                } else if (passError instanceof AppStatusError) {
                    composer.startReplaceGroup(-1399582174);
                    message = StringResources_androidKt.stringResource(2131886918,
                            new Object[]{u2.g(((AppStatusError) passError).appStatus, "appStatus ")}, composer);
                    composer.end(false);
                } else if (passError instanceof StatusError) {
                    composer.startReplaceGroup(-1399428600);
                    message = StringResources_androidKt.stringResource(2131886918,
                            new Object[]{u2.g(((StatusError) passError).status, "status ")}, composer);
                    composer.end(false);
                } else {
                    if (!(passError instanceof HttpError)) {
                        // A ServiceSuccess is rejected with IllegalArgumentException, so callers
                        // must pass only failures or null, and any other PassError subtype throws
                        // NoWhenBranchMatchedException. Both paths close the replace group they
                        // opened before throwing.
                        if (passError instanceof ServiceSuccess) {
                            composer.startReplaceGroup(93413749);
                            composer.end(false);
                            throw new IllegalArgumentException();
                        }
                        composer.startReplaceGroup(93395000);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1399282776);
                    message = StringResources_androidKt.stringResource(2131886918,
                            new Object[]{u2.g(((HttpError) passError).httpCode, "HTTP ")}, composer);
                    composer.end(false);
                }
                // The message is centered horizontally and takes its color from field w of the
                // current color scheme.
                TextKt.Text(message, new HorizontalAlignElement(centerHorizontally),
                        ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).w, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262136);
                x0.h_2 end = x0.c_2.End;
                // dirty >> 3 & 0xe moves onRetryClick's slot (bits 4 to 6) into the first slot of
                // the button call, so the button learns whether the callback changed; for example,
                // 0x20 becomes 0x4.
                V1_2.t(onRetryClick, new HorizontalAlignElement(end), false, null, null, null, retryContent, composer,
                        dirty >> 3 & 0xe | 0x30000000, 508);
                composer.end(false);
            } else {
                composer.startReplaceGroup(939580179);
                ProgressIndicatorKt.CircularProgressIndicator(
                        androidx.compose.foundation.layout.a_2.<modifier.Modifier2>l(companion, 0.0F, 0.0F, 0.0F, padding, 7)
                                .then(new HorizontalAlignElement(centerHorizontally)),
                        0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                composer.end(false);
            }
            // end(true) closes the column node opened with startReusableNode.
            composer.end(true);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PasserStatusBlock(passError, onRetryClick, resultModifier, changed, 4);
        }
    }

    /**
     * Lays out a padded column holding a title, a description chosen by rewardedEnabled, a status
     * row, a row of buttons and a row for a loading bar.
     */
    public static final void PasserContent(boolean rewardedEnabled, RewardedLoadState rewardedLoadState,
            int remainingSeconds, Function0 onPrimaryClick, Function0 onRewardedClick, x0.r_2 modifier,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1226543521);
        // All five tracked parameters are compared unconditionally, and 0x30000 fixes the
        // modifier's slot. Skipping needs every slot from 0 to 5 to read unchanged, which means
        // 0x12493 & dirty == 74898 (0x12492).
        int dirty = changed | (composer.changed(rewardedEnabled) ? 4 : 2) | (composer.changed(rewardedLoadState) ? 32 : 16)
                | (composer.changed(remainingSeconds) ? 256 : 128) | (composer.changedInstance(onPrimaryClick) ? 2048 : 1024)
                | (composer.changedInstance(onRewardedClick) ? 16384 : 8192) | 0x30000;
        x0.r_2 resultModifier;
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            float spacing = 16;
            x0.o_2 companion = x0.o_2.b;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(companion, spacing, spacing, spacing, 0.0F, 8);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, x0.c_2.Start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            l0.n0_2 columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, paddedModifier);
            V0.B_2 constructor = V0.h_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters and the node constructor are captured once and reused for the column
            // and all three nested rows.
            V0.g_2 setMeasurePolicy = V0.h_2.e;
            l0.b_2.y(setMeasurePolicy, columnPolicy, composer);
            V0.g_2 setLocals = V0.h_2.d;
            l0.b_2.y(setLocals, columnLocals, composer);
            V0.g_2 setKeyHash = V0.h_2.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                r4.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            V0.g_2 setModifier = V0.h_2.c;
            l0.b_2.y(setModifier, columnModifier, composer);
            String title = StringResources_androidKt.stringResource(2131886457, composer);
            Z0_2 localTypography = TypographyKt.LocalTypography;
            TextKt.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(localTypography)).j_2, composer, 0, 0, 131070);
            G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion, 8));
            // The description resource depends only on rewardedEnabled, not on the load state.
            TextKt.Text(StringResources_androidKt.stringResource(rewardedEnabled ? 2131886459 : 2131886458, composer), null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(localTypography)).j_2, composer, 0, 0, 131070);
            G.h_2 statusArrangement = Arrangement.spacedBy(spacing);
            x0.i_2 centerVertically = x0.c_2.CenterVertically;
            Modifier statusRowModifier = androidx.compose.foundation.layout.c_2.b(companion, 0.0F, spacing, 1);
            RowMeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(statusArrangement, centerVertically, composer, 54);
            int statusKeyHash = Long.hashCode(composer.T);
            l0.n0_2 statusLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusModifier = ComposedModifierKt.materialize(composer, statusRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.b_2.y(setMeasurePolicy, statusRowPolicy, composer);
            l0.b_2.y(setLocals, statusLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                r4.a_2.p(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            l0.b_2.y(setModifier, statusModifier, composer);
            G.d_2.a(composer, G.X_2.a());
            // Status text appears when a countdown remains or the rewarded ad failed to load.
            // Failure takes priority, so with a FailedToLoad state and 90 seconds left, the error
            // text is shown instead of the countdown.
            if (remainingSeconds <= 0 && !(rewardedLoadState instanceof FailedToLoad)) {
                composer.startReplaceGroup(-464355287);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-457280560);
                String status;
                if (rewardedLoadState instanceof FailedToLoad) {
                    composer.startReplaceGroup(-457201169);
                    int errorCode = ((FailedToLoad) rewardedLoadState).errorCode;
                    // Error codes 2 and 3 each get their own resource, and code 2 reuses the
                    // resource passerStatusMessage shows for a ServiceError. Any other code is
                    // inserted as the argument of a generic resource; for example, code 1 is
                    // passed as 1.
                    if (errorCode != 2) {
                        if (errorCode != 3) {
                            composer.startReplaceGroup(-1294186556);
                            status = StringResources_androidKt.stringResource(2131886937, new Object[]{errorCode}, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1294188618);
                            status = StringResources_androidKt.stringResource(2131886942, composer);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1294191248);
                        status = StringResources_androidKt.stringResource(2131886343, composer);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-457105503);
                    Object[] formatArgs = new Object[1];
                    // The seconds become a Duration, so 90 is passed to the countdown resource as
                    // a 90-second Duration.
                    long duration = app.math.SaturatedMath.toDuration(remainingSeconds, DurationUnit.SECONDS);
                    formatArgs[0] = new Duration(duration);
                    status = StringResources_androidKt.stringResource(2131886733, formatArgs, composer);
                    composer.end(false);
                }
                TextKt.Text(status, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).w, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).l, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Closes the status row.
            composer.end(true);
            x0.h_2 centerHorizontally = x0.c_2.CenterHorizontally;
            HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
            RowMeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacing), x0.c_2.Top, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.T);
            l0.n0_2 buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.b_2.y(setMeasurePolicy, buttonsPolicy, composer);
            l0.b_2.y(setLocals, buttonsLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                r4.a_2.p(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            l0.b_2.y(setModifier, buttonsModifier, composer);
            G.P_2 contentPadding = g0.w_2.b;
            Modifier primaryModifier;
            // The primary button's modifier depends on whether the rewarded button will sit beside
            // it in the same row.
            if (rewardedEnabled) {
                primaryModifier = G.X_2.a();
            } else {
                primaryModifier = androidx.compose.foundation.layout.c_2.n(companion, 192, 0.0F, 2);
            }
            // dirty >> 9 & 0xe moves onPrimaryClick's slot (bits 10 to 12) into the callee's first
            // slot. The rewarded button below uses dirty >> 12 in the same way for onRewardedClick
            // at bits 13 to 15.
            int primaryFlags = dirty >> 9 & 0xe | 0x30000000;
            V1_2.h(onPrimaryClick, primaryModifier, false, null, null, null, contentPadding, PasserScreens.loadingContent,
                    composer, primaryFlags, 380);
            if (rewardedEnabled) {
                composer.startReplaceGroup(1029641883);
                // The rewarded button's third argument is true only once the state is a
                // LoadedRewardedAd, while the primary button always passes false in that position.
                boolean adLoaded = rewardedLoadState instanceof LoadedRewardedAd;
                V1_2.o(onRewardedClick, G.X_2.a(), adLoaded, null, null, null, contentPadding,
                        PasserScreens.chatLimitContent, composer, dirty >> 12 & 0xe | 0x30000000, 376);
            } else {
                composer.startReplaceGroup(1021248850);
            }
            // Closes the replace group from either branch, then end(true) closes the buttons row.
            composer.end(false);
            composer.end(true);
            G.h_2 progressArrangement = Arrangement.spacedBy(spacing);
            Modifier progressRowModifier = androidx.compose.foundation.layout.c_2.c(companion, spacing);
            RowMeasurePolicy progressPolicy = RowKt.rowMeasurePolicy(progressArrangement, centerVertically, composer, 54);
            int progressKeyHash = Long.hashCode(composer.T);
            l0.n0_2 progressLocals = composer.getCurrentCompositionLocalMap();
            Modifier progressModifier = ComposedModifierKt.materialize(composer, progressRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.b_2.y(setMeasurePolicy, progressPolicy, composer);
            l0.b_2.y(setLocals, progressLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), progressKeyHash)) {
                r4.a_2.p(progressKeyHash, composer, progressKeyHash, setKeyHash);
            }
            l0.b_2.y(setModifier, progressModifier, composer);
            G.d_2.a(composer, G.X_2.a());
            // The loading bar is emitted only while the state is a LoadingState; any other state
            // leaves the row holding just its leading element.
            if (rewardedLoadState instanceof LoadingState) {
                composer.startReplaceGroup(46129318);
                ProgressIndicatorKt.LinearProgressIndicator(
                        androidx.compose.foundation.layout.a_2.j(G.X_2.a(), 20, 0.0F, 2), 0L, 0L, 0, 0.0F, composer, 0, 30);
            } else {
                composer.startReplaceGroup(36764497);
            }
            composer.end(false);
            // The first end(true) closes the progress row, the second the outer column.
            composer.end(true);
            composer.end(true);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // When invalidated, the block calls PasserContent again with the same arguments, the
            // recorded modifier and the original changed flags.
            scope.block = new ChatInputSectionBlock(rewardedEnabled, rewardedLoadState, remainingSeconds, onPrimaryClick,
                    onRewardedClick, resultModifier, changed);
        }
    }
}
