// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// one action of a Sesame shortcut, sent to the Sesame app as a parcel.
package ninja.sesame.lib.bridge.v1;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortcutAction implements Parcelable {
    public String id;

    public ShortcutAction() {
    }

    public ShortcutAction(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    public static final Creator<ShortcutAction> CREATOR = new Creator<ShortcutAction>() {
        @Override
        public ShortcutAction createFromParcel(Parcel in) {
            return new ShortcutAction(in);
        }

        @Override
        public ShortcutAction[] newArray(int size) {
            return new ShortcutAction[size];
        }
    };
}
