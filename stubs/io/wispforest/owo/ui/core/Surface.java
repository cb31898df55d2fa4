// Stand-in for owo-lib's Surface: a component's background (drawing is the renderer's).
package io.wispforest.owo.ui.core;

public interface Surface {
    Surface VANILLA_TRANSLUCENT = new Surface() {};
    Surface PANEL = new Surface() {};
    Surface PANEL_INSET = new Surface() {};
}
