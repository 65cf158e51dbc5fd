// Stand-in for androidx.core.app.Person (fields set by the callers), handed on as a framework Person.
package app.notification;

import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

public class Person {
    public CharSequence name;
    public IconCompat icon;
    public String key;
    public boolean isBot;

    android.app.Person toPerson(Context context) {
        return new android.app.Person.Builder().setName(name).setKey(key).setBot(isBot)
                .setIcon(icon == null ? null : icon.toIcon(context)).build();
    }
}
