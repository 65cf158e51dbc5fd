/*
 * Unlike PickMultipleVisualMedia, the input is ignored: always images, with no item limit.
 */
package g;

// Stand-in for activity-result's PickMultipleVisualMedia contract (shrunk name): the system photo picker; its result is the picked uris.
public class b_2 extends j5.a_2 {
    public b_2() {
    }

    @Override
    public android.content.Intent o(android.content.Context context, Object input) {
        return new android.content.Intent(android.provider.MediaStore.ACTION_PICK_IMAGES).setType("image/*");
    }

    @Override
    public Object E(int resultCode, android.content.Intent intent) {
        java.util.List<android.net.Uri> uris = new java.util.ArrayList<>();
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) return uris;
        android.content.ClipData clip = intent.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        if (uris.isEmpty() && intent.getData() != null) uris.add(intent.getData());
        return uris;
    }
}
