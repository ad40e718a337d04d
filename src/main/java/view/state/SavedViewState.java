/*
 * Parcelable base that wraps a parent Parcelable. EMPTY_STATE marks "no parent": it turns into
 * null when passed to the constructor, and it replaces null when read from a parcel.
 */
package view.state;

import android.os.Parcel;
import android.os.Parcelable;

import q0.s_2;

public abstract class SavedViewState implements Parcelable {

	public static final EmptySuperState EMPTY_STATE = new EmptySuperState();
    public final Parcelable superState;
    
    public static final Parcelable.Creator<SavedViewState> CREATOR = new s_2(2);

	public SavedViewState() {
		superState = null;
	}

	/**
	 * Example: passing EMPTY_STATE leaves superState null, while passing null throws
	 * IllegalArgumentException.
	 */
	public SavedViewState(final Parcelable superState) {
		if (superState == null) {
			throw new IllegalArgumentException("superState must not be null");
		}
		this.superState = superState == EMPTY_STATE ? null : superState;
	}
	
	public SavedViewState(final Parcel parcel, final ClassLoader loader) {
		final Parcelable parcelable = parcel.readParcelable(loader);
		// A null read from the parcel becomes EMPTY_STATE, so writeToParcel later writes
		// EMPTY_STATE instead of null.
		superState = parcelable == null ? EMPTY_STATE : parcelable;
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		parcel.writeParcelable(superState, flags);
	}
}
