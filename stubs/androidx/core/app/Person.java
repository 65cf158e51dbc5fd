// Stands in for AndroidX core's Person: a notification participant (a name, b icon, c key, d important, and their accessors) handed on as a framework Person.
package androidx.core.app;

import android.content.Context;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Unlike AndroidX's Person, which cannot change once built, this one has public fields and
 * setters, so it can be changed after build().
 */
public class Person extends people.Person {
    public CharSequence a;
    public IconCompat b;
    public String c;
    public boolean d;
    private boolean bot;

    public Person() {}

    public CharSequence getName() { return a; }

    public void setName(CharSequence name) { a = name; }

    public IconCompat getIcon() { return b; }

    public void setIcon(IconCompat icon) { b = icon; }

    public String getKey() { return c; }

    public void setKey(String key) { c = key; }

    public boolean isBot() { return bot; }

    public void setBot(boolean value) { bot = value; }

    public android.app.Person toAndroidPerson(Context context) {
        return new android.app.Person.Builder().setName(a).setKey(c).setImportant(d).setBot(bot)
                .setIcon(b == null ? null : b.toIcon(context)).build();
    }

    public static class Builder {
        private final Person person = new Person();

        public Builder setName(CharSequence name) { person.a = name; return this; }

        public Builder setIcon(IconCompat icon) { person.b = icon; return this; }

        public Builder setKey(String key) { person.c = key; return this; }

        public Builder setImportant(boolean important) { person.d = important; return this; }

        public Person build() { return person; }
    }
}
