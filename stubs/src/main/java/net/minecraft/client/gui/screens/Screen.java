// Stand-in for the game's class.
package net.minecraft.client.gui.screens;

public class Screen {
}
