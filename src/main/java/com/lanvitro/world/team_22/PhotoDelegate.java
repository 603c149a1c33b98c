/*
 * Callback interface with a single close-click notification method.
 */
package com.lanvitro.world.team_22;

public interface PhotoDelegate {
    void onClickClose();
}
