/*
 * Contract for producing a SelectionResult from a Context, a string and a ModuleVersionSource.
 */
package app.util4;

import android.content.Context;

import loading.SelectionResult;

public interface ModuleFactory {
    SelectionResult createModule(Context context, String str, ModuleVersionSource moduleVersionSource);
}
