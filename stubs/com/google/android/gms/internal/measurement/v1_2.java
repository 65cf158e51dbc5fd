// Stand-in for a class of Play services under its shrunk name; m carries okhttp's MultipartBody.Part.createFormData.
package com.google.android.gms.internal.measurement;

public class v1_2 {
    // MultipartBody.Part.createFormData(name, name, body)
    public static httpclient.FilePart m(String name, okhttp3.RequestBody body) {
        return new httpclient.FilePart(okhttp3.MultipartBody.Part.createFormData(name, name, body));
    }
}
