// Stand-in for a Play services request parcel (shrunk name).
package d5;

public class m_2 implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
