/*
 * Each callback gets only the freelancer's id, so the implementer has to find that row itself.
 */
package com.torviro.util;

/**
 * Told the id of a freelancer once the backend has removed (onPositionChanged) or saved
 * (onPositionSelected) them as a favourite.
 */
public interface IndexListener {
    void onPositionChanged(int id);

    void onPositionSelected(int id);
}
