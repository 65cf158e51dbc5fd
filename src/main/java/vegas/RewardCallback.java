package vegas;

import android.content.SharedPreferences;

import app.roulette.RouletteViewModel;

/**
 * Hears that a rewarded ad's reward was earned. Kind 4: the roulette's reward for an ad the user
 * chose to watch (its voluntary-ad coins), stored first and then shown.
 */
public final class RewardCallback {
    public final int kind;
    public final Object owner;

    public RewardCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onUserEarnedReward(Object reward) {
        if (kind == 4) {
            RouletteViewModel model = (RouletteViewModel) owner;
            Integer value = model.coinsAmount.getValue();
            int coins = (value == null ? 0 : value) + model.getVoluntaryAdReward();
            SharedPreferences.Editor editor = model.roulettePreferences.prefs.edit();
            editor.putInt("roulette_coins_amount", coins);
            editor.apply();
            model.coinsAmount.setValue(coins);
        }
    }
}
