// Stand-in for a library-internal selectable item delegate (not served); only the members SignInAdapter implements and calls.
package events;

import items.ItemHandle;
import payload.ItemPayload;
import support.ItemListener;

public interface ItemEvents {
    void onIndexChanged(int index);

    void onItemMoved(int index);

    void onItemInserted(int index, ItemPayload payload);

    void onItemRemoved(int index, ItemPayload payload);

    ItemHandle getItemAt(int index);

    void addListener(ItemListener listener);

    void removeListener(ItemListener listener);
}
