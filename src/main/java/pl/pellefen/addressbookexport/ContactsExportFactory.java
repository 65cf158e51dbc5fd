package pl.pellefen.addressbookexport;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Builds the address book exporter of a context (the exporter's one-instance holder calls it). */
public final class ContactsExportFactory implements Function1<Object, Object> {
    public static final ContactsExportFactory instance = new ContactsExportFactory();

    @Override
    public Object invoke(Object context) {
        return new AddressBookExporter((Context) context);
    }
}
