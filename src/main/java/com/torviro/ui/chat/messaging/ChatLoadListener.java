/*
 * Callbacks that report loading state, newly loaded data of any type, and whether the result is
 * empty.
 */
package com.torviro.ui.chat.messaging;

public interface ChatLoadListener {

    void setLoading(boolean isLoading);

    void onDataUpdated(Object pData);

    void setEmpty(boolean isEmpty);
}
