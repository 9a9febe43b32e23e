/*
 * Callback pair through which a ChatList.Datum is reported as either rejected or accepted.
 */
package com.torviro.ui.chat.messaging;

import com.torviro.model.ChatList;

public interface ChatDatumListener {
    void onDatumRejected(ChatList.Datum datum);
    void onDatumAccepted(ChatList.Datum datum);
}
