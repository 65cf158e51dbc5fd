// Stands in for AndroidX core's Person: a notification participant handed on as a framework Person.
package androidx.core.app;

import android.content.Context;
import androidx.core.graphics.drawable.IconCompat;

public class Person {
    public CharSequence a;
    public IconCompat b;
    public String c;
    public boolean d;

    public Person() {}

    public static class Builder {
        private final Person person = new Person();

        public Builder setName(CharSequence name) { person.a = name; return this; }

        public Builder setIcon(IconCompat icon) { person.b = icon; return this; }

        public Builder setKey(String key) { person.c = key; return this; }

        public Builder setImportant(boolean important) { person.d = important; return this; }

        public Person build() { return person; }
    }
}
