/*
 * Layer button kinds; StyledButton colours ACCEPT_ALL, OK and SAVE as primary.
 */
package com.usercentrics.sdk.ui.components

enum class ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    OK,
    SAVE
}
