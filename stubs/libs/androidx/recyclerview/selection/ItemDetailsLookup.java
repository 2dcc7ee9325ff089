package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Stand-in for recyclerview-selection's ItemDetailsLookup: finds the item under a touch. */
public abstract class ItemDetailsLookup<K> {

    /** The adapter position and selection key of one item. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();
    }

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);
}
