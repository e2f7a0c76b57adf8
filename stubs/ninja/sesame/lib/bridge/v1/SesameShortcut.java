// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// a shortcut the Sesame app returns, read from and written to parcels. Only the members the
// launcher uses.
package ninja.sesame.lib.bridge.v1;

import android.os.Parcel;
import android.os.Parcelable;

public class SesameShortcut implements Parcelable {
    public String id;
    public ShortcutAction[] actions;

    public SesameShortcut() {
        this.actions = new ShortcutAction[0];
    }

    public SesameShortcut(Parcel in) {
        this.id = in.readString();
        this.actions = in.createTypedArray(ShortcutAction.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeTypedArray(this.actions, flags);
    }

    public static final Creator<SesameShortcut> CREATOR = new Creator<SesameShortcut>() {
        @Override
        public SesameShortcut createFromParcel(Parcel in) {
            return new SesameShortcut(in);
        }

        @Override
        public SesameShortcut[] newArray(int size) {
            return new SesameShortcut[size];
        }
    };
}
