/*
 * A content observer with two behaviours chosen by constructor. Mode 0 requeries a cursor
 * adapter's cursor on change, and mode 1 forwards each URI change to a signal. The mode field
 * picks the branch in every overridden callback, and delegate holds the matching target.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class CursorChangeObserver
	extends ContentObserver {

	public final int mode;
    public final Object delegate;

    public CursorChangeObserver(CursorListAdapter state) {
        super(new Handler());
        this.mode = 0;
        this.delegate = state;
    }
	
	public CursorChangeObserver(ChangeSignal listener, Handler handler) {
		super(handler);
		this.mode = 1;
		this.delegate = listener;
	}

	@Override
	public boolean deliverSelfNotifications() {
		switch (mode) {
			// Mode 0 also receives changes that it triggered itself.
			case 0:
				return true;
			default:
				return super.deliverSelfNotifications();
		}
	}
	
	@Override
	public void onChange(boolean selfChange) {
		switch (mode) {
			case 0:
				CursorListAdapter state = (CursorListAdapter)delegate;
				if (state.autoRequery) {
					Cursor c = state.cursor;
					// Only a live cursor is requeried; dataValid records whether requery
					// succeeded.
					if (!(c == null) && !c.isClosed()) {
						state.dataValid = state.cursor.requery();
					}
				}
				break;
			default:
				super.onChange(selfChange);	
		}
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		switch (mode) {
			case 1:
				ChangeSignal listener = (ChangeSignal)delegate;
				listener.emit(Unit.INSTANCE);
				break;
			default:
				// For mode 0 the base class routes this call on to the single-argument onChange
				// above.
				super.onChange(selfChange, uri);
		}
	}
}
