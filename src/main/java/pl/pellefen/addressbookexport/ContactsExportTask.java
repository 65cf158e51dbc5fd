package pl.pellefen.addressbookexport;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import app.adapter.ContactInfo;
import app.configurator.RemoteConfigurator;
import im.session.ClientCache;
import payload.AddressBookPayload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Reads the phone's address book (names, company, nickname, phones and e-mails of each contact
 * that is one person) and posts it to the export API of the account; then lets the next export
 * start.
 */
public final class ContactsExportTask implements Runnable {
    public final AddressBookExporter exporter;
    public final long profileId;
    public final int number;

    public ContactsExportTask(AddressBookExporter exporter, long profileId, int number) {
        this.exporter = exporter;
        this.profileId = profileId;
        this.number = number;
    }

    @Override
    public void run() {
        try {
            List<ContactInfo> contacts = new ArrayList<>();
            Context context = exporter.appContext;
            Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts._ID}, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String contactId = cursor.getString(0);
                        if (exporter.hasDuplicateContacts(contactId)) {
                            continue;
                        }
                        ContactInfo info = new ContactInfo();
                        exporter.loadContactNames(info, contactId);
                        exporter.loadContactPhones(info, contactId);
                        if (info.phones != null || info.emails != null) {
                            contacts.add(info);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
            AddressBookExportService service = new Retrofit.Builder()
                    .baseUrl(((RemoteConfigurator) RemoteConfigurator.Companion.getInstance(context)).getString("unicontacterUrl"))
                    .client(((ClientCache) ClientCache.PROVIDER.getOrCreate(context)).getClient(profileId))
                    .build()
                    .create(AddressBookExportService.class);
            Response<Void> response = service.uploadAddressBook(number, new AddressBookPayload(gzip(contacts))).execute();
            if (!response.isSuccessful()) {
                dk.ErrorReporter.report("Address book export failed: HTTP " + response.code());
            }
        } catch (Exception e) {
            app.log.ErrorLog.report(e);
        } finally {
            exporter.exportRunning = false;
        }
    }

    /** {"contacts":[{givenName, familyName, middleName, namePrefix, nameSuffix, company, nickname, phones, emails}]}, gzipped. */
    static byte[] gzip(List<ContactInfo> contacts) throws JSONException, IOException {
        JSONArray array = new JSONArray();
        for (ContactInfo info : contacts) {
            array.put(new JSONObject()
                    .put("givenName", info.givenName)
                    .put("familyName", info.familyName)
                    .put("middleName", info.middleName)
                    .put("namePrefix", info.namePrefix)
                    .put("nameSuffix", info.nameSuffix)
                    .put("company", info.company)
                    .put("nickname", info.nickname)
                    .put("phones", entries(info.phones))
                    .put("emails", entries(info.emails)));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(new JSONObject().put("contacts", array).toString().getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static JSONArray entries(List<ContactEntry> entries) throws JSONException {
        JSONArray array = new JSONArray();
        if (entries != null) {
            for (ContactEntry entry : entries) {
                array.put(new JSONObject().put("value", entry.value).put("primary", entry.primary));
            }
        }
        return array;
    }
}
