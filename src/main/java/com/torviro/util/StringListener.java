/*
 * Two callbacks that hand implementers only a gig id string and nothing else.
 */
package com.torviro.util;

/**
 * Told the id of a gig once the backend has saved (onTextChanged) or removed (onValueSelected) it
 * as a favourite.
 */
public interface StringListener {
    void onTextChanged(String id);

    void onValueSelected(String id);
}
