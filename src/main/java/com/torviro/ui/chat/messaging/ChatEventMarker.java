/*
 * Declares an interface with no members, usable only as a type marker for chat events.
 */
package com.torviro.ui.chat.messaging;

public interface ChatEventMarker {
}
