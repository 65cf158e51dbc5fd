// Stands in for appcompat's MenuBuilder under another name (the shrunk n.k_2).
package menu;

import android.view.Menu;

public class MenuBuilder extends n.k_2 {
    public MenuBuilder(Menu menu) {
        super(menu);
    }
}
