/*
 * Lists the remote config keys the app uses and turns a key into its prefixed storage form. Both
 * static helpers take an instance only to reject a null one.
 */
package app.ads2;

import app.widget.LazyValue;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigDefaults extends LazyValue {
    public RemoteConfigDefaults(Function1 function1, int i) {
        super(function1, i);
    }

    // All remote config keys, none of them with a local default value.
    public static final Map defaultValues(RemoteConfigDefaults remoteConfigDefaults) {
        // getClass() is called only so that a null receiver throws NullPointerException.
        remoteConfigDefaults.getClass();
        Pair[] pairs = {new Pair("interstitial_on_activity_start", null), new Pair("interstitial_on_message_send", null), new Pair("interstitial_muted", null), new Pair("admob_banner_unit_id", null), new Pair("admob_chat_interstitial_unit_id", null), new Pair("admob_chat_interstitial_interval", null), new Pair("admob_roulette_banner_unit_id", null), new Pair("admob_roulette_interstitial_enabled", null), new Pair("admob_roulette_interstitial_unit_id", null), new Pair("admob_roulette_interstitial_interval", null), new Pair("banner_close_button_visible", null), new Pair("review_delay_days", null), new Pair("chat_limit_rewarded_enabled", null), new Pair("chat_limit_rewarded_ad_unit_id", null), new Pair("chat_limit_rewarded_interval_minutes", null), new Pair("chat_limit_reward_amount", null), new Pair("chat_limit_ad_delay_days_for_gg_premium_buyer", null), new Pair("first_ad_delay_minutes", null)};
        // mapOf builds a new map on each call, keeping the 18 keys in the order listed, each
        // mapped to null.
        return MapsKt.mapOf(pairs);
    }

    public static final String prefixedKey(RemoteConfigDefaults remoteConfigDefaults, String str) {
        remoteConfigDefaults.getClass();
        // For example, review_delay_days becomes remote_config_review_delay_days, and a null str
        // gives remote_config_null.
        return "remote_config_" + str;
    }
}
