// Replacement of Crystal Range Seekbar's listener (no registry serves the library; see CrystalSeekbar).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
